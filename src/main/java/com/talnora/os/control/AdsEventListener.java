package com.talnora.os.control;

import android.content.Context;

/**
 * 登录/注册事件的监听。PageContainer makes the subclass named by the string resource
 * efunEventListenerName and calls it when a login or register succeeds.
 */
public abstract class AdsEventListener {

	public abstract void registerEvent(Context context, int loginType);

	public abstract void loginEvent(Context context, int loginType);
}
