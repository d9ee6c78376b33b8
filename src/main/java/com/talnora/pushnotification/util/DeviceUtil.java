/*
 * Passes the device model and the OS version straight through from EfunLocalUtil and adds nothing
 * of its own.
 */
package com.talnora.pushnotification.util;

import com.talnora.core.tools.EfunLocalUtil;

/**
 * 设备信息
 */
public class DeviceUtil {

	/** 机型 */
	public static String getDeviceType() {
		return EfunLocalUtil.getDeviceType();
	}

	/** 系统版本 */
	public static String getOsVersion() {
		return EfunLocalUtil.getOsVersion();
	}
}
