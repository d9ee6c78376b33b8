/*
 * Reads and writes the push settings in one private SharedPreferences file. Each value has its own
 * key, and each take method returns the caller's default while that key has never been written.
 * The icon is stored as an int and the two times as longs.
 */
package com.talnora.pushnotification.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 推送的本地设置（SharedPreferences "efun_push"）：通知图标、拉取地址、游戏编码、安装和最后登录时间
 */
public class PushSPUtil {
	private static final String FILE = "efun_push";
	private static final String PULL_ICON = "pull_icon";
	private static final String PRE_URL = "pre_url";
	private static final String SPARE_URL = "spare_url";
	private static final String GAME_CODE = "game_code";
	private static final String INSTALL_TIME = "install_time";
	private static final String LAST_LOGIN_TIME = "last_login_time";

	/**
	 * Looked up on every call; the platform returns the same cached instance for a given file
	 * name.
	 */
	private static SharedPreferences sp(Context context) {
		return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
	}

	public static void savePullIcon(Context context, int icon) {
		// commit() writes synchronously and blocks the calling thread until the value is stored,
		// unlike apply().
		sp(context).edit().putInt(PULL_ICON, icon).commit();
	}

	/**
	 * A missing key yields defValue; a key that was stored with another type throws
	 * ClassCastException.
	 */
	public static int takePullIcon(Context context, int defValue) {
		return sp(context).getInt(PULL_ICON, defValue);
	}

	public static String takePreUrl(Context context, String defValue) {
		return sp(context).getString(PRE_URL, defValue);
	}

	public static String takeSpareUrl(Context context, String defValue) {
		return sp(context).getString(SPARE_URL, defValue);
	}

	public static String takeGameCode(Context context, String defValue) {
		return sp(context).getString(GAME_CODE, defValue);
	}

	public static void saveInstallTime(Context context, long time) {
		sp(context).edit().putLong(INSTALL_TIME, time).commit();
	}

	public static long takeInstallTime(Context context, long defValue) {
		return sp(context).getLong(INSTALL_TIME, defValue);
	}

	public static void saveLastLoginTime(Context context, long time) {
		sp(context).edit().putLong(LAST_LOGIN_TIME, time).commit();
	}

	public static long takeLastLoginTime(Context context, long defValue) {
		return sp(context).getLong(LAST_LOGIN_TIME, defValue);
	}
}
