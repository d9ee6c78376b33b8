package com.talnora.core.res;

import android.content.Context;

import com.talnora.core.tools.EfunResourceUtil;

/**
 * SDK配置（应用的字符串资源）
 */
public class EfunResConfiguration {

	/** 游戏编码：efunGameCode */
	public static String getGameCode(Context context) {
		return EfunResourceUtil.findStringByName(context, "efunGameCode");
	}
}
