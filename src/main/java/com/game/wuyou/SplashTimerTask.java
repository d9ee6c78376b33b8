/*
 * Each timer tick raises SplashActivity.counter by one and sends it as the message code, so
 * SplashHandler sees ticks numbered 1, 2, 3 and onward.
 */
package com.game.wuyou;

import android.os.Message;

import java.util.TimerTask;

class SplashTimerTask extends TimerTask {
	final SplashActivity activity;

	SplashTimerTask(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.counter++;
		Message message = new Message();
		message.what = activity.counter;
		activity.handler.sendMessage(message);

	}
}
