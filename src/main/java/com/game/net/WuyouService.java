/*
 * Polls a server for notifications and shows them in the status bar. onCreate reads versionName,
 * serverIP and sessionKey from a one-line JSON file in the app's data directory. It then starts a
 * thread running PollRunnable, which calls fetchNotifications every ten minutes.
 * fetchNotifications signs and posts a request through HttpUtil, parses the reply and passes each
 * item to showNotification. onDestroy starts the service again.
 */
package com.game.net;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.game.wuyou.WuyouActivity;
import com.wuyou.game.ht5.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WuyouService extends Service {
	protected static WuyouService instance;

	private NotificationManager manager;
	private Notification notification;
	private android.content.Intent activityIntent;
	private PendingIntent pendingIntent;
	/**
	 * These stay empty if the config file is missing or fails to parse.
	 */
	private String serverHost = "";
	private String sessionKey = "";
	private String versionName = "";

	/**
	 * Reuses the single Notification created in onCreate and resets its fields on each call; the
	 * id comes from the server item, so a repeated id replaces the notification already shown
	 * under it.
	 */
	private void showNotification(int id, String title, String content) {
		notification.icon = R.drawable.ic_launcher;
		notification.tickerText = getString(R.string.app_name);
		notification.when = System.currentTimeMillis();
		notification.defaults |= Notification.DEFAULT_SOUND;
		notification.defaults |= Notification.DEFAULT_VIBRATE;
		notification.defaults |= Notification.DEFAULT_LIGHTS;
		notification.flags = Notification.FLAG_AUTO_CANCEL;

		manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

		// 实例化pendingIntent并设置相应参数

		activityIntent = new android.content.Intent(this, WuyouActivity.class);
		// SINGLE_TOP reuses WuyouActivity if it is already on top instead of stacking a new copy.
		activityIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		pendingIntent = PendingIntent.getActivity(this, 0, activityIntent, 0);
		notification.setLatestEventInfo(this,
				title, content, pendingIntent);
		manager.notify(id, notification);
	}

	Runnable pollTask = new PollRunnable(this);

	public static void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Throws JSONException when the reply is not valid JSON or lacks errorCode; PollRunnable
	 * catches it.
	 */
	public void fetchNotifications() throws JSONException{
		String notificationUrl = "http://" + serverHost + "/dragon/client/notification";
		String appid = getString(R.string.app_name);
		long time = System.currentTimeMillis();
		Map<String, String> postData = new HashMap<String, String>();
		postData.put("version", versionName);
		postData.put("session_key", sessionKey);
		postData.put("time", time + "");
		postData.put("format", "json");
		// The signature covers the four fields above and is added last, so it does not sign
		// itself.
		postData.put("sig", HttpUtil.signRequest(postData));
		String result = HttpUtil.post(notificationUrl, postData);
		if (result == null) {
			Log.i("runTask", "result=null");
		} else {
			JSONObject obj = new JSONObject(result);
			// Only errorCode 0 leads to the "result" value being parsed again as a JSON array.
			int errorcode = obj.getInt("errorCode");
			if (errorcode == 0) {
				String notifications = obj.getString("result");
				JSONArray notificationItems = new JSONArray(notifications);
				int n = notificationItems.length();
				List<PushNotification> notificationList = new ArrayList<PushNotification>();
				for (int i = 0; i < n; i++) {
					PushNotification notification = new PushNotification(this);
					JSONObject notificationItem = notificationItems
							.getJSONObject(i);

					// Items without "nId" are skipped; an item with "nId" but any other field
					// missing throws and drops the whole batch before any notification is shown.
					if (notificationItem.has("nId")) {
						notification.notificationId = notificationItem
								.getLong("nId");
						notification.uid = notificationItem.getInt("uid");
						notification.title = notificationItem
								.getString("title");
						notification.text = notificationItem.getString("text");
						notification.time = notificationItem.getInt("time");
						notification.keepTime = notificationItem
								.getInt("keepTime");
						notificationList.add(notification);
					}
				}
				for (PushNotification item : notificationList) {
					String title = item.title;
					String text = item.text;
					// The cast keeps the low 32 bits of the long id; for example, 4294967297
					// becomes 1.
					showNotification((int)item.notificationId, title, text);
				}
			} else {
				Log.e("WuyouPushServiceOnline", "errorCode:" + errorcode);
			}
		}
	}

	@SuppressLint("SdCardPath")
	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		notification = new Notification();
		File file = new File("/data/data/" + getPackageName() + "/Message.txt");
		if (file.exists()) {
			BufferedReader in = null;
			try {
				String line;
				in = new BufferedReader(new FileReader(file));
				// Only the first line is read; a missing key throws, and the fields after it stay
				// empty.
				line = in.readLine();
				JSONObject obj = new JSONObject(line);
				versionName = obj.getString("versionName");
				serverHost = obj.getString("serverIP");
				sessionKey = obj.getString("sessionKey");
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (in != null) {
					try {
						in.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		} else
			System.out.println("file not existed");
		// Polling starts whether or not the file was read.
		new Thread(null, pollTask, "getPushMessage").start();
	}

	@Override
	public void onDestroy() {
		// Calls startService on itself, so stopping the service is followed by a new start.
		super.onDestroy();
		// 如果Service被终止
		// 当资源允许情况下，重启service
		startService(new Intent(this, WuyouService.class));
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// 重启应用，保证应用不死
		flags = START_STICKY;
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means clients cannot bind; the service runs only through startService.
		return null;
	}

}
