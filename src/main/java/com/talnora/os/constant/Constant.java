package com.talnora.os.constant;

/**
 * 界面常量
 */
public class Constant {

	/**
	 * 界面尺寸比例：index 0 横屏，1 竖屏。Heights are fractions of the screen height; INPUT_ITEM_WIDTH
	 * and LOGO_WIDTH are width-to-height ratios; INVITE_GIF_WIDTH is a fraction of the screen width.
	 */
	public static class ViewSize {
		public static final double[] TITLE_HEIGHT = { 0.1, 0.07 };
		public static final double[] TITLE_BACK_HEIGHT = { 0.07, 0.05 };
		public static final double[] INPUT_ITEM_HEIGHT = { 0.1, 0.065 };
		public static final double[] INPUT_ITEM_WIDTH = { 4.0, 2.0 };
		public static final double[] THIRD_LOGIN_BUTTON_HEIGHT = { 0.1, 0.065 };
		public static final double[] LOGO_HEIGHT = { 0.3, 0.15 };
		public static final double[] LOGO_WIDTH = { 2.0, 2.0 };
		public static final double[] INVITE_GIF_HEIGHT = { 0.12, 0.08 };
		public static final double[] INVITE_GIF_WIDTH = { 0.15, 0.2 };
		public static final double[] INVITE_ICON_HEIGHT = { 0.12, 0.08 };
		public static final double[] INVITE_BUTTON_HEIGHT = { 0.1, 0.065 };
		public static final double[] INVITE_FRIENDS_HEIGHT = { 0.35, 0.3 };
	}

	/**
	 * 按钮和界面的颜色，RGB值
	 */
	public static class ViewColor {
		/** 通用按钮颜色 */
		public static final int[] COLORS_COMMON_BUTTON = { 41, 88, 142 };
		/** 邀请界面背景颜色 */
		public static final int[] COLORS_INVITE_BACKGROUND = { 234, 237, 244 };
	}
}
