/*
 * Android service that, on each start, pulls one push message from the server and shows it as a
 * status-bar notification. onStartCommand resolves the preferred and spare URLs from stored
 * preferences or string resources, builds request fields with initPullParams, and runs a
 * NotificationAction asynchronously through ActionExecutor. The listener parses the reply with
 * parseJson and calls notifyMessage only when the code is "1000", using the start id as the
 * notification id. Binding is refused and every start returns START_NOT_STICKY.
 */
package com.talnora.pushnotification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.talnora.core.res.EfunResConfiguration;
import com.talnora.core.tools.EfunLocalUtil;
import com.talnora.core.tools.EfunLogUtil;
import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.push.notification.action.Action;
import com.talnora.push.notification.action.NotificationAction;
import com.talnora.push.notification.executor.ActionExecutor;
import com.talnora.push.notification.listener.ActionListener;
import com.talnora.pushnotification.bean.NotificationPacket;
import com.talnora.pushnotification.bean.NotificationParams;
import com.talnora.pushnotification.util.DateUtil;
import com.talnora.pushnotification.util.DeviceUtil;
import com.talnora.pushnotification.util.PushSPUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 拉取推送的Service，并将其推送内容以Notification的形式显示在系统通知栏中。<br>
 * 若有问题，请查收日志查找问题并改善之。
 * 
 */
public class ScheduleService extends Service {
	/**
	 * Holds the start id of the latest start that had a URL. The callback uses its own captured
	 * copy instead.
	 */
	int mId = 0;

	@Override
	public IBinder onBind(Intent arg0) {
		return null;
	}

	/**
	 * 通知通知栏，显示出推送的信息
	 * 
	 * @param context
	 *            ：上下文
	 * @param id
	 *            ：通知id
	 * @param _pushPacket
	 */
	@SuppressWarnings("deprecation")
	final void notifyMessage(Context context, int id,
		NotificationPacket _pushPacket) {
		// 创建Notification
		Notification mNotification = new Notification();
		// The ticker falls back to the content only when the ticker text is null; an empty ticker
		// string is used as is.
		mNotification.tickerText = _pushPacket.getTickerText() == null ? _pushPacket.getContent()
			: _pushPacket.getTickerText();
		mNotification.when = System.currentTimeMillis();

		// -1 is the default when no icon is stored. Both -1 and 0 mean no icon, so the
		// application's own icon is used.
		int mIcon = PushSPUtil.takePullIcon(context, -1);
		EfunLogUtil.logI("mIcon id值为：" + mIcon);
		// 如果指定不为0的值则使用这个id否则加载默认的ic_launcher图标
		if (mIcon != -1 && mIcon != 0) {
			mNotification.icon = mIcon;
		} else {
			EfunLogUtil.logW("PushManager没有设置notifitionIcon，采用默认ic_launcher图标");
			mNotification.icon = context.getApplicationInfo().icon;
		}

		mNotification.flags = mNotification.flags
				| Notification.FLAG_AUTO_CANCEL;// 在通知栏上点击此通知后自动清除此通知

		mNotification.defaults = Notification.DEFAULT_SOUND;

		mNotification.ledARGB = Color.GREEN;
		// 亮300毫秒
		mNotification.ledOnMS = 300;
		// 1秒灭
		mNotification.ledOffMS = 1000;
		// 提醒信息
		mNotification.flags |= Notification.FLAG_SHOW_LIGHTS;

		// 设置通知的Intent
		String packageName = context.getPackageName();
		// If the package has no launch activity, getLaunchIntentForPackage returns null and no
		// notification is posted.
		Intent messageIntent = context.getPackageManager()
			.getLaunchIntentForPackage(packageName);
		if (messageIntent != null) {
			// 0x10700000：新任务启动，已有任务时带到前台
			messageIntent.setFlags(275775488);
			EfunLogUtil.logI("包名 ： " + packageName + "  action :"
					+ messageIntent.getAction());
			// Request code 0 with FLAG_UPDATE_CURRENT makes notifications from this service share
			// one PendingIntent for the launch intent, updated to the latest intent's extras.
			PendingIntent messagePendingIntent = PendingIntent
				.getActivity(context, 0, messageIntent,
					PendingIntent.FLAG_UPDATE_CURRENT);

			mNotification.setLatestEventInfo(context,
				_pushPacket.getTitle(),
				_pushPacket.getContent(),
				messagePendingIntent);
			if (mNotification != null) {
				EfunLogUtil.logI("notification不为null....开始发送消息...");
				NotificationManager mNotificationManager = (NotificationManager) context
					.getSystemService(NOTIFICATION_SERVICE);
				// Posting with an id already shown replaces that notification. Ids come from
				// startId, so each service start normally adds a new entry.
				mNotificationManager.notify(id, mNotification);
			}
		}
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		Log.d("efun", "ScheduleService onStartCommand");
		// Stored URLs take priority; the empty default signals that none were saved.
		String preUrl = PushSPUtil.takePreUrl(this, "");
		String spareUrl = PushSPUtil.takeSpareUrl(this, "");

		// 若上次的URL不存在则使用SDK中开发者设置的URL进行拉取
		if (TextUtils.isEmpty(preUrl)) {
			// Resource lookups run only when no preferred URL is stored, and they overwrite the
			// stored spare URL as well. A lookup that throws keeps whatever values were set before
			// it.
			try {
				preUrl = EfunResourceUtil.findStringByName(this,
					"efunGamePreferredDomainUrl");
				spareUrl = EfunResourceUtil.findStringByName(this,
					"efunGameSpareDomainUrl");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// 若没有可用的url，则说明初始化没调用或没加配置
		// efunGamePreferredDomainUrl，故不去启动拉取服务
		if (TextUtils.isEmpty(preUrl) && TextUtils.isEmpty(spareUrl)) {
			return START_NOT_STICKY;
		}

		mId = startId;
		// The start id is copied into a final local so the listener, which runs later, posts under
		// the id of this start even if mId changes.
		final int notifyId = startId;
		EfunLogUtil.logI("启动推送服务， startId =  " + startId);
		NotificationParams params = initPullParams(this);
		NotificationAction action = new NotificationAction();
		action.setNotificationParams(params);
		action.setPrefUrl(preUrl);
		action.setSpareUrl(spareUrl);
		// The suffix must be set before execution because httpRequest appends it to whichever base
		// URL it calls.
		action.setDomianSuffix("popell_push.shtml");
		ActionExecutor.asyncExecute(action, new ActionListener() {

			@Override
			public void actionFinish(Action _action,
				String result) {
				// 取服务器的数据并操作
				if (!TextUtils.isEmpty(result)) {
					NotificationPacket _pushPacket = parseJson(result);
					if (_pushPacket != null) {
						if ("1000".equals(_pushPacket.getCode())) {
							notifyMessage(ScheduleService.this, notifyId,
								_pushPacket);
						}
					}

				}

			}
		});
		// Returns before the reply arrives; the notification is posted later from the callback.
		return START_NOT_STICKY;
	}

	/**
	 * 解析返回的json数据
	 * 
	 * @param _result
	 * @return
	 */
	final NotificationPacket parseJson(String _result) {
		NotificationPacket _pushPacket = null;
		// Missing JSON fields default to empty strings. Invalid JSON is logged and yields null,
		// which the caller treats as no message. The ticker text is not set here.
		if (_result != null) {
			JSONObject jsonObject;
			try {
				jsonObject = new JSONObject(_result);
				_pushPacket = new NotificationPacket();
				_pushPacket.setCode(jsonObject.optString("code", ""));
				_pushPacket.setContent(jsonObject.optString("content", ""));
				_pushPacket.setMessage(jsonObject.optString("message", ""));
				_pushPacket.setTitle(jsonObject.optString("title", ""));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return _pushPacket;
	}

	/**
	 * 初始化请求服务器的拉取参数
	 * 
	 * @param _context
	 * @return
	 */
	public NotificationParams initPullParams(Context _context) {
		EfunLogUtil.logI("初始化推送参数....");
		NotificationParams params = new NotificationParams();
		params.setDeviceType(DeviceUtil.getDeviceType());
		// Each device value that EfunLocalUtil returns as null becomes an empty string. Each
		// helper is called twice, once for the null check and once for the value.
		String mac = EfunLocalUtil.getLocalMacAddress(_context) == null ? ""
			: EfunLocalUtil.getLocalMacAddress(_context);
		params.setMac(mac);
		params.setPlateForm("android");
		params.setToken("");
		String androidID = EfunLocalUtil.getLocalAndroidId(_context) == null ? ""
			: EfunLocalUtil.getLocalAndroidId(_context);
		String oSVersion = DeviceUtil.getOsVersion();
		String imei = EfunLocalUtil.getLocalImeiAddress(_context) == null ? ""
			: EfunLocalUtil.getLocalImeiAddress(_context);
		// The IMEI, Android ID and OS version are packed as one JSON string into the single
		// moreParams form field, under the keys imei, androidId and oSVersion.
		JSONObject moreParamsJson = new JSONObject();
		try {
			moreParamsJson.put("imei", imei);
			moreParamsJson.put("androidId", androidID);
			moreParamsJson.put("oSVersion", oSVersion);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		params.setMoreParams(moreParamsJson.toString());

		String mGameCode = PushSPUtil.takeGameCode(this, "");
		// 若没有保存的gameCode则使用SDK配置中的gameCode
		if (TextUtils.isEmpty(mGameCode)) {
			mGameCode = EfunResConfiguration.getGameCode(this);
		}
		params.setGameCode(mGameCode);

		// When no install or last-login time is stored, the current time is used as the default
		// before DateUtil formats it.
		params.setInstallTime(DateUtil.getTime(PushSPUtil.takeInstallTime(
			_context, System.currentTimeMillis())));
		params.setLastLoginTime(DateUtil.getTime(PushSPUtil
			.takeLastLoginTime(_context, System.currentTimeMillis())));
		EfunLogUtil.logI("初始化推送参数完成....");
		return params;
	}

}
