package com.talnora.core.tools;

import android.util.Log;

/**
 * 日志输出：不带tag的方法使用"efun"作为tag
 */
public class EfunLogUtil {
	private static final String TAG = "efun";

	public static void logI(String tag, String msg) {
		Log.i(tag, String.valueOf(msg));
	}

	public static void logI(String msg) {
		logI(TAG, msg);
	}

	public static void logD(String tag, String msg) {
		Log.d(tag, String.valueOf(msg));
	}

	public static void logD(String msg) {
		logD(TAG, msg);
	}

	public static void logE(String msg) {
		Log.e(TAG, String.valueOf(msg));
	}

	public static void logW(String msg) {
		Log.w(TAG, String.valueOf(msg));
	}
}
