/*
 * Implements the S2SListener lifecycle hooks by logging the hook's name and then passing control
 * to helper classes. The every-run hook calls the AppsFlyer and Chartboost helpers, sets up push
 * notifications, runs two ping checks and starts a dynamic URL fetch. The run-once hook calls the
 * Facebook helper. The destroy and stop-service hooks call Chartboost teardown. The install hook
 * stores the install time.
 */
package com.talnora.os.ads;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.talnora.ads.callback.S2SListener;
import com.talnora.checknet.entrance.EfunCheckPing;
import com.talnora.core.res.EfunResConfiguration;
import com.talnora.core.task.EfunCommandCallBack;
import com.talnora.core.task.command.abstracts.EfunCommand;
import com.talnora.core.task.command.impl.EfunDynamicUrlCmd;
import com.talnora.core.tools.EfunLogUtil;
import com.talnora.core.url.EfunDynamicUrl;
import com.talnora.pushnotification.task.EfunPushManager;

/**
 * 
 *         type:S2S广告
 * 
 */

public class S2SAdvert implements S2SListener {
	private static final String TAG = "efun";
	/*
	 * s2s切没入app后，安装广告只触发一次
	 */
	@Override
	public void s2sResultRunOnlyOne(Context context) {
		Log.i(TAG, "s2sRunOnlyOne");
		AdvertUtil$AdsFacebook.facebook(context);
	}

	/*
	 * s2s切没入app后，安装广告每次触发
	 */
	@Override
	public void s2sRunEvery(Context context, Intent intent, int starId) {
		Log.i(TAG, "s2sRunEvery");
		AdvertUtil$AdsAppflyer.appFlyer(context);
		AdvertUtil$AdsChartboost.init();
		EfunPushManager.getInstance().setNotifitionIcon(context,
				"efun_push_icon");
		EfunPushManager.getInstance().setPushTimer(context);
		// The two checks differ only in their last argument, so each call happens twice per run.
		EfunCheckPing.getInstance().check(context, "", "", "", "OnAppStart");
		EfunCheckPing.getInstance().check(context, "", "", "", "1");
		// The game code comes from resources, followed by the two base hosts. The callback
		// consumes no result here. When the result is null, it only logs a warning.
		EfunDynamicUrl.initDynamicUrl(context, EfunResConfiguration.getGameCode(context), "http://sdk.download.example", "http://sdksea.downloadsea.example", new EfunCommandCallBack() {

            @Override
            public void cmdCallBack(EfunCommand efunCommand) {
                EfunDynamicUrlCmd _cmd = (EfunDynamicUrlCmd) efunCommand;
                if (_cmd.getResult() == null) {
                	EfunLogUtil.logW("urlbean is null in response");
                }
            }
        });
	}

	/*
	 * app被销毁触发
	 */
	@Override
	public void s2sonDestroy(Context context) {
		Log.i(TAG, "s2sonDestroy");
		AdvertUtil$AdsChartboost.destory();
	}

	/*
	 * app停止服务触发
	 */
	@Override
	public void s2sonStopServic(Context context, Intent intent) {
		Log.i(TAG, "s2sonStopServic");
		AdvertUtil$AdsChartboost.stopService();
	}

	/*
	 * 安装广告只触发一次，记录首次安装时间
	 */
	@Override
	public void onlyOnceForADS(Context context, Intent intent, int starId) {
		// The value is wall-clock epoch milliseconds, so it depends on the device clock at the
		// moment of the call.
		EfunPushManager.getInstance().saveInstallTime(context,System.currentTimeMillis());
	}
}
