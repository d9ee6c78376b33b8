/*
 * Stand-in for the Facebook ads SDK wrapper (an ad service, not rebuilt): it logs the install event
 * it is asked to report. Named with '$' as its only caller, S2SAdvert, names it.
 */
package com.talnora.os.ads;

import android.content.Context;
import android.util.Log;

public class AdvertUtil$AdsFacebook {

    public static void facebook(Context context) {
        Log.i("efun", "ads stand-in: Facebook install event for " + context.getPackageName());
    }
}
