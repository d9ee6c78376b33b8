/*
 * Opens a URL with a view intent from any Context. The Play variant pins the store package only
 * when the store is installed. Both variants add a new-task flag and log, rather than throw, when
 * no app can open the intent.
 */
package com.talnora.enmulti.game.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

/**
 * Opens a download page: in the Play Store when it is installed, else in the browser.
 */
public class DownloadUtil {

	public static void comeDownloadPageInGooglePlay(Context context, String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		if (AppInfoUtil.isGooglePlayInstalled(context)) {
			// Pinning the package makes the store app open the link instead of a chooser.
			intent.setPackage("com.android.vending");
		}
		start(context, intent);
	}

	public static void comeDownloadPageInAndroidWeb(Context context, String url) {
		start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	private static void start(Context context, Intent intent) {
		// NEW_TASK lets a non-Activity context, such as the application, start the activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Log.e("efun", "no activity for " + intent);
		}
	}
}
