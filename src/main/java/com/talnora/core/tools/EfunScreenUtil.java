package com.talnora.core.tools;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

/**
 * 屏幕信息：每次getInStance都按传入的Activity重新量取屏幕大小
 */
public class EfunScreenUtil {
	private static EfunScreenUtil instance;
	private int pxWidth;
	private int pxHeight;

	private EfunScreenUtil() {
	}

	public static synchronized EfunScreenUtil getInStance(Activity activity) {
		if (instance == null) {
			instance = new EfunScreenUtil();
		}
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		instance.pxWidth = dm.widthPixels;
		instance.pxHeight = dm.heightPixels;
		return instance;
	}

	public int getPxWidth() {
		return pxWidth;
	}

	public int getPxHeight() {
		return pxHeight;
	}

	/** 手机（小于large的屏幕）还是平板 */
	public boolean isPhone(Context context) {
		int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
		return size < Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	public boolean isPortrait(Activity activity) {
		return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
	}
}
