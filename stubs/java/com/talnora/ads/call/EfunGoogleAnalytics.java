/*
 * Stand-in for the Google Analytics wrapper (an analytics service, not rebuilt): it logs the
 * session and each event it is asked to track, with the tracking id of the open session.
 */
package com.talnora.ads.call;

import android.content.Context;
import android.util.Log;

public class EfunGoogleAnalytics {

    private static String trackingId;

    public static synchronized void startNewSession(Context context, String trackingId) {
        EfunGoogleAnalytics.trackingId = trackingId;
        Log.i("efun", "analytics stand-in: session " + trackingId + " started");
    }

    public static synchronized void stopSession() {
        Log.i("efun", "analytics stand-in: session " + trackingId + " stopped");
        trackingId = null;
    }

    public static synchronized void trackEvent(String category, String action, String label) {
        Log.i("efun", "analytics stand-in: " + (trackingId == null ? "no session, " : trackingId + ": ")
                + category + "/" + action + "/" + label);
    }
}
