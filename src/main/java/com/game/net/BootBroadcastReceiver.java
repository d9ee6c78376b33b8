/*
 * Starts WuyouService on every broadcast it receives, without checking the intent's action.
 */
package com.game.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 监听开机广播
 * 
 */
public class BootBroadcastReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// boot
		Intent actionservice = new Intent(context, WuyouService.class);
		// If the service is already running, this only delivers another onStartCommand call.
		context.startService(actionservice);
	}
}
