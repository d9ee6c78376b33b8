package com.talnora.core.db;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 简单数据存储：每个store是一个同名的SharedPreferences文件（"Efun.db"与checknet直接打开的是同一个文件）
 */
public class EfunDatabase {

	private static SharedPreferences store(Context context, String store) {
		return context.getSharedPreferences(store, Context.MODE_PRIVATE);
	}

	/** The saved string, or "" when nothing is saved. */
	public static String getSimpleString(Context context, String store, String key) {
		return store(context, store).getString(key, "");
	}

	public static long getSimpleLong(Context context, String store, String key) {
		return store(context, store).getLong(key, 0L);
	}

	public static void saveSimpleInfo(Context context, String store, String key, String value) {
		store(context, store).edit().putString(key, value).commit();
	}

	public static void saveSimpleInfo(Context context, String store, String key, long value) {
		store(context, store).edit().putLong(key, value).commit();
	}

	public static void saveSimpleInfo(Context context, String store, String key, boolean value) {
		store(context, store).edit().putBoolean(key, value).commit();
	}
}
