package com.talnora.ads.call;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.talnora.ads.callback.GAListener;
import com.talnora.ads.callback.S2SListener;
import com.talnora.core.db.EfunDatabase;
import com.talnora.core.tools.EfunResourceUtil;

/**
 * Ads start. Creates the listeners that the string resources efunS2SListenerName and
 * efunGAListenerName name. The S2S listener runs its once-only steps on the app's first start and
 * its every-start steps on each start; the GA listener gets the install referrer broadcasts.
 */
public class EfunAdsPlatform {
    private static final String ONLY_ONCE_KEY = "EFUN_ADS_ONLY_ONCE";

    public static void initEfunAdsS2S(Activity activity) {
        S2SListener s2s = (S2SListener) createListener(activity, "efunS2SListenerName");
        if (s2s != null) {
            if (EfunDatabase.getSimpleString(activity, "Efun.db", ONLY_ONCE_KEY).isEmpty()) {
                EfunDatabase.saveSimpleInfo(activity, "Efun.db", ONLY_ONCE_KEY, "done");
                s2s.s2sResultRunOnlyOne(activity);
                s2s.onlyOnceForADS(activity, activity.getIntent(), 0);
            }
            s2s.s2sRunEvery(activity, activity.getIntent(), 0);
        }
        final GAListener ga = (GAListener) createListener(activity, "efunGAListenerName");
        if (ga != null) {
            activity.getApplicationContext().registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    ga.GAonReceive(context, intent);
                }
            }, new IntentFilter("com.android.vending.INSTALL_REFERRER"));
        }
    }

    private static Object createListener(Context context, String resName) {
        try {
            return Class.forName(EfunResourceUtil.findStringByName(context, resName)).newInstance();
        } catch (Exception e) {
            Log.w("efun", "no listener from " + resName + ": " + e);
            return null;
        }
    }
}
