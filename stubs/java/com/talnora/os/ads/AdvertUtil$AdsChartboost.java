/*
 * Stand-in for the Chartboost SDK wrapper (an ad service, not rebuilt): it logs each step it is
 * asked for. Named with '$' as its only caller, S2SAdvert, names it.
 */
package com.talnora.os.ads;

import android.util.Log;

public class AdvertUtil$AdsChartboost {

    public static void init() {
        Log.i("efun", "ads stand-in: Chartboost init");
    }

    public static void destory() {
        Log.i("efun", "ads stand-in: Chartboost destroy");
    }

    public static void stopService() {
        Log.i("efun", "ads stand-in: Chartboost stop service");
    }
}
