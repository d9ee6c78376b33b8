package com.talnora.os.constant;

/**
 * 按钮和界面的颜色，RGB值
 */
public class Constant$ViewColor {
	/** 通用按钮颜色 */
	public static final int[] COLORS_COMMON_BUTTON = { 41, 88, 142 };
	/** 邀请界面背景颜色 */
	public static final int[] COLORS_INVITE_BACKGROUND = { 234, 237, 244 };
}
