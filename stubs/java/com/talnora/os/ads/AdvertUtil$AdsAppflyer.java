/*
 * Stand-in for the AppsFlyer SDK wrapper (an ad service, not rebuilt): it logs the start it is
 * asked to report. Named with '$' as its only caller, S2SAdvert, names it.
 */
package com.talnora.os.ads;

import android.content.Context;
import android.util.Log;

public class AdvertUtil$AdsAppflyer {

    public static void appFlyer(Context context) {
        Log.i("efun", "ads stand-in: AppsFlyer start for " + context.getPackageName());
    }
}
