package com.talnora.ads.callback;

import android.content.Context;
import android.content.Intent;

/**
 * Server-to-server ad listener. EfunAdsPlatform creates it by the class name in the string
 * resource efunS2SListenerName.
 */
public interface S2SListener {
    void s2sResultRunOnlyOne(Context context);

    void s2sRunEvery(Context context, Intent intent, int starId);

    void s2sonDestroy(Context context);

    void s2sonStopServic(Context context, Intent intent);

    void onlyOnceForADS(Context context, Intent intent, int starId);
}
