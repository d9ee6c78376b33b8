/*
 * Formats millisecond timestamps as date or date-time strings in the default time zone, creating a
 * new formatter on each call.
 */
package com.talnora.pushnotification.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 	时间的一些处理
 */
public class DateUtil {

	/**
	 * 	这个是将一个long型的时间解析成String,格式为:yyyy-MM-dd
	 * @param createTime 时间,单位：毫秒
	 */
	public static String getDate(long createTime) {
		// For 0 in a UTC zone this gives 1970-01-01.
		return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(createTime));
	}

	/**
	 * 	这个是将一个long型的时间解析成String,格式为:yyyy-MM-dd HH:mm:ss
	 * @param createTime 时间,单位：毫秒
	 */
	public static String getTime(long createTime) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(createTime));
	}

}
