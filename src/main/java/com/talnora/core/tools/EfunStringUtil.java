package com.talnora.core.tools;

import java.security.MessageDigest;
import java.util.regex.Pattern;

/**
 * 字符串工具
 */
public class EfunStringUtil {
	private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	public static boolean isNotEmpty(String str) {
		return !isEmpty(str);
	}

	/** 邮箱格式是否正确 */
	public static boolean email(String str) {
		return str != null && EMAIL.matcher(str.trim()).matches();
	}

	/**
	 * MD5 of the UTF-8 bytes as 32 hex digits, in upper case when isUpperCase is true.
	 */
	public static String toMd5(String str, boolean isUpperCase) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				sb.append(String.format(isUpperCase ? "%02X" : "%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			EfunLogUtil.logE("toMd5: " + e);
			return "";
		}
	}
}
