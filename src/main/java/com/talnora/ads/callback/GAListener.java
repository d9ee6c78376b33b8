package com.talnora.ads.callback;

import android.content.Context;
import android.content.Intent;

/**
 * Install-referrer listener. EfunAdsPlatform creates it by the class name in the string resource
 * efunGAListenerName and hands it each referrer broadcast.
 */
public interface GAListener {
    void GAonReceive(Context context, Intent intent);
}
