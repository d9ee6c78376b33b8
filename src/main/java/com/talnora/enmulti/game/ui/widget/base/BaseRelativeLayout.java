/*
 * Base RelativeLayout that, on construction, reads screen size, orientation and phone-or-tablet
 * from EfunScreenUtil and derives sizing values that subclasses share. Orientation sets the margin
 * size and the index used to pick portrait or landscape entries from size arrays. A default
 * content width is computed from two size resources. Helpers turn size-resource strings into pixel
 * heights and widths.
 */
package com.talnora.enmulti.game.ui.widget.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.core.tools.EfunScreenUtil;

/**
 * @role:基础RelativeLayout处理
 **/
public class BaseRelativeLayout extends RelativeLayout {
	/**
	 * Context
	 */
	protected Context mContext;
	/**
	 * 手机的width高度
	 */
	protected int mWidth, mHeight;
	/**
	 * 判断是不是手机,true,为手机,false,为平板
	 */
	protected boolean isPhone;
	/**
	 * 边界
	 */
	protected int marginSize;
	/**
	 * ScreenUtil,
	 */
	protected EfunScreenUtil mScreen;
	/**
	 * 是否为竖屏
	 */
	protected boolean isPortrait;
	/**
	 * 内容宽度
	 */
	protected int contentSize, contentSize2, index;
	/**
	 * 命名空间
	 */
	protected final String namespace = "http://schemas.android.com/apk/res-auto";
	/**
	 * Sentinel compared with width resource strings; a width of -1 means match the parent.
	 */
	protected final String MATCH = "-1";// 得到MATCH

	public BaseRelativeLayout(Context context) {
		super(context);
		init(context);
	}
	public BaseRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}
	public BaseRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}
	private void init(Context mContext) {
		this.mContext = mContext;
		// The context is cast to Activity, so these views can only be built with an Activity
		// context; any other context throws ClassCastException.
		mScreen = EfunScreenUtil.getInStance((Activity) this.mContext);
		isPortrait = mScreen.isPortrait((Activity) this.mContext);
		mWidth = mScreen.getPxWidth();
		mHeight = mScreen.getPxHeight();
		isPhone = mScreen.isPhone(mContext);
		final Resources resources = this.mContext.getResources();
		// 需要的各类大小
		final String[] PLATFORM_EN_MULTI_INPUT_ITEM_HEIGHT = resources.getStringArray(EfunResourceUtil.findArrayIdByName(mContext, "PLATFORM_EN_MULTI_INPUT_ITEM_HEIGHT"));
		final String PLATFORM_EN_MULTI_INPUT_ITEM_WIDTH = resources.getString(EfunResourceUtil.findStringIdByName(mContext, "PLATFORM_EN_MULTI_INPUT_ITEM_WIDTH"));
		if (isPortrait) {// 初始化整体桔边界 如果是竖屏的话,默认为1:20的大小
			// Example: a 1080 px wide portrait screen gives marginSize 54, and a 1920 px wide
			// landscape screen gives 38.
			marginSize = mWidth / 20;
			index = 1;
		} else {// 如果是横屏的话,默认为1:50的大小
			marginSize = mWidth / 50;
			index = 0;// 竖屏,index为1,否则为0
		}
		// 初始化一下默认内容大小 这样省去反复计算的工作
		contentSize = (int) (Double.parseDouble(PLATFORM_EN_MULTI_INPUT_ITEM_HEIGHT[index]) * mHeight * Double.parseDouble(PLATFORM_EN_MULTI_INPUT_ITEM_WIDTH));
		contentSize2 = mWidth - marginSize;
	}

	/**
	 * 将int[]颜色信息,读取为Color int值
	 * 
	 * @param color
	 * @return
	 */
	public int color(int[] color) {
		// Needs at least three entries, read as red, green and blue.
		return Color.rgb(color[0], color[1], color[2]);
	}

	public int getWidgetHeight(String widgetHeight) {
		// widgetHeight is a fraction of screen height: 0.1 on a 1920 px tall screen gives 192.
		return (int) (Double.parseDouble(widgetHeight) * mHeight);
	}

	public int getWidgetWidth(int height,String widgetWidth) {
		// widgetWidth is a multiple of the given height, so the aspect ratio stays fixed across
		// screens.
		return (int) (height*Double.parseDouble(widgetWidth));
	}

	public double string2double(String string) {
		return Double.parseDouble(string);
	}
}
