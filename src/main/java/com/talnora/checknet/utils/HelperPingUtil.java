package com.talnora.checknet.utils;

import android.content.Context;

import com.talnora.core.tools.EfunResourceUtil;

/**
 * 网络检测的两个地址（字符串资源efunGetCommand和efunCheckNetWork）
 */
public class HelperPingUtil {

	/** 取ping命令的地址 */
	public static String getCommandUrl(Context ctx) {
		return EfunResourceUtil.findStringByName(ctx, "efunGetCommand");
	}

	/** 上报ping结果的地址 */
	public static String getCheckUrl(Context ctx) {
		return EfunResourceUtil.findStringByName(ctx, "efunCheckNetWork");
	}
}
