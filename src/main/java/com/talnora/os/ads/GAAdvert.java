/*
 * Handles the GAListener callback by logging the intent's "referrer" extra, or a note that the
 * extra is missing.
 */
package com.talnora.os.ads;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.talnora.ads.callback.GAListener;

/**
 * 
 *         type:google广告分析:{@link GAAdvert}
 * 
 */
public class GAAdvert implements GAListener {
	private static final String TAG = "efun";

	@Override
	public void GAonReceive(Context context, Intent intent) {
		// When the intent or its action is null, the method returns without logging anything.
		if (intent != null && intent.getAction() != null) {

			String referralCode = intent.getStringExtra("referrer");
			if (referralCode == null) {
				Log.d(TAG, "referrer is null");
			} else {
				Log.d(TAG, "referrer = " + referralCode);
			}
		}

	}

}
