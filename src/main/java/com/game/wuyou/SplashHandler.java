/*
 * Drives the splash screen from the tick numbers SplashTimerTask sends: tick 1 swaps in the second
 * image, tick 2 starts WuyouActivity, and tick 7 stops the timer and finishes the splash. Other
 * ticks do nothing.
 */
package com.game.wuyou;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

class SplashHandler extends Handler {
	final SplashActivity activity;

	SplashHandler(SplashActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 2:
			// started keeps a repeated code 2 from launching WuyouActivity twice.
			if (!activity.started) {
				activity.started = true;
				Intent intent = new Intent(activity, WuyouActivity.class);
				activity.startActivity(intent);
			}
			break;

		case 1:
			activity.splashImage.setImageResource(com.wuyou.game.ht5.R.drawable.wordpress_home1);
			activity.splashImage.setScaleType(ImageView.ScaleType.CENTER);
			activity.splashImage.invalidate();
			break;
		case 7:
			activity.timer.cancel();
			activity.finish();
			break;
		}

		super.handleMessage(msg);
	}
}
