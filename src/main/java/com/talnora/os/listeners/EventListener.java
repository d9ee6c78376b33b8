/*
 * Handles the register and login events from the base listener. Each event logs the login type,
 * stores it in the shared static loginType, then records the current time as the last login time
 * with the push manager and starts a ping check.
 */
package com.talnora.os.listeners;

import android.content.Context;
import android.util.Log;

import com.talnora.checknet.entrance.EfunCheckPing;
import com.talnora.os.control.AdsEventListener;
import com.talnora.pushnotification.task.EfunPushManager;

public class EventListener extends AdsEventListener {

    /**
     * Last login type passed to either event; static, so it is shared across instances and stays
     * set until the next event.
     */
    public static int loginType = 0;

    private void initPush(Context context) {
        //上次登录时间
        EfunPushManager.getInstance().saveLastLoginTime(context,
                System.currentTimeMillis());

        //PING启动
        EfunCheckPing.getInstance().check(context, "", "", "", "2");
    }

    @Override
    public void registerEvent(Context context, int loginType) {
        Log.i("efun", loginType + "===========================event_reg");
        EventListener.loginType = loginType;
        initPush(context);

    }

    @Override
    public void loginEvent(Context context, int loginType) {
        Log.i("efun", loginType + "=============================login");
        EventListener.loginType = loginType;
        initPush(context);
    }
}
