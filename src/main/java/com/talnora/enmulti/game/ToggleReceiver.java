/*
 * Finishes a login when the platform toggle broadcast arrives: it copies the stored uid into the
 * activity, marks the login as made inside the platform, reloads fragment data and opens the
 * screen recorded in loginFrom.
 */
package com.talnora.enmulti.game;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.talnora.enmulti.game.ui.fragment.BaseFragment;
import com.talnora.enmulti.game.utils.LoginInfoSaveUtil;

class ToggleReceiver extends BroadcastReceiver {

    final EfunPlatformMainActivity activity;

    ToggleReceiver(EfunPlatformMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.uid = LoginInfoSaveUtil.getInstanse().getUid();
        EfunPlatformMainActivity.isFromPlatform = true;
        // A changed uid reloads all six listed fragments; a null oldUid or an unchanged uid
        // reloads only login and home.
        if ((activity.oldUid != null && !activity.oldUid.equals(activity.uid))) {
            ((BaseFragment) activity.mainHomeFgt).initDatas();
            ((BaseFragment) activity.mainAccountInfoFgt).initDatas();
            ((BaseFragment) activity.mainLoginFgt).initDatas();
            ((BaseFragment) activity.mainSysMsgFgt).initDatas();
            ((BaseFragment) activity.mainCustomServiceFgt).initDatas();
            ((BaseFragment) activity.mainGashaponFgt).initDatas();
            activity.toggleAfterLogin(activity.loginFrom);
        } else {
            ((BaseFragment) activity.mainLoginFgt).initDatas();
            ((BaseFragment) activity.mainHomeFgt).initDatas();
            activity.toggleAfterLogin(activity.loginFrom);
        }
    }

}
