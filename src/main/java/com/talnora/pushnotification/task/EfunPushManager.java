/*
 * Entry point of the push feature, built as a lazy singleton. It stores the notification icon's
 * resource id and the install and last-login times through PushSPUtil, and it arms a repeating
 * alarm that starts ScheduleService. It keeps no state of its own beyond the instance.
 */
package com.talnora.pushnotification.task;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.pushnotification.ScheduleService;
import com.talnora.pushnotification.util.PushSPUtil;

/**
 * 推送入口：设置通知图标、记录安装和登录时间，并定时启动拉取推送的ScheduleService
 */
public class EfunPushManager {
	/** 拉取间隔：一小时 */
	private static final long PULL_INTERVAL = AlarmManager.INTERVAL_HOUR;
	private static EfunPushManager instance;

	private EfunPushManager() {
	}

	/**
	 * Synchronized, so two threads that call it first at the same moment still get one instance.
	 */
	public static synchronized EfunPushManager getInstance() {
		if (instance == null) {
			instance = new EfunPushManager();
		}
		return instance;
	}

	/** 通知栏图标：应用的drawable名称 */
	public void setNotifitionIcon(Context context, String drawableName) {
		PushSPUtil.savePullIcon(context, EfunResourceUtil.findDrawableIdByName(context, drawableName));
	}

	/** 立即并每隔一小时启动一次ScheduleService */
	public void setPushTimer(Context context) {
		Intent intent = new Intent(context, ScheduleService.class);
		// The request code and intent are the same on every call, so the system returns the same
		// PendingIntent and setRepeating replaces the earlier alarm rather than adding a second
		// one.
		PendingIntent pending = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		alarm.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), PULL_INTERVAL, pending);
	}

	public void saveInstallTime(Context context, long time) {
		PushSPUtil.saveInstallTime(context, time);
	}

	public void saveLastLoginTime(Context context, long time) {
		PushSPUtil.saveLastLoginTime(context, time);
	}
}
