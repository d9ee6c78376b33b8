/*
 * Builds an experience-level row for an account screen: a horizontally centered outer
 * RelativeLayout holds an inner layout in which the experience bar sits under a level icon. All
 * sizes and resources come from custom res-auto attributes that init reads once, and every
 * constructor calls init after super. The outer size and margins come from the generic layout
 * attributes. The icon's size comes from the body attributes, and the bar's height and width are
 * derived from that icon size. Callers reach the bar and the icon through the getters, and
 * getEwidth gives the bar width that is left once the icon's overlap is taken off.
 */
package com.talnora.enmulti.game.ui.widget.base;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Xml;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.enmulti.game.utils.DrawRoundRectViewUtil;

public class BaseAccountInfoLevelBasicView extends BaseRelativeLayout {

	private ImageView iconIV;// 经验等级的图标
	private RelativeLayout bodyLayout;// 创建控件的父容器
	protected DrawRoundRectViewUtil experienceBarTV; // 经验条
	/**
	 * Bar height in pixels, set in init to three fifths of the icon height; it is zero when the
	 * icon attributes are missing.
	 */
	protected int eheight;
	/**
	 * Bar width, the inherited contentSize2 minus iconWidth; getEwidth reads it back.
	 */
	protected int ewidth;
	/**
	 * Stays 0 unless the icon background, width and height attributes are all present; in that
	 * case getWidgetWidth derives it from the icon height.
	 */
	protected int iconWidth; // icon宽度值
	public BaseAccountInfoLevelBasicView(Context context) {
		super(context);
		// Passes a non-null attribute set so that init can query it the same way as for an
		// inflated view.
		init(Xml.asAttributeSet(Xml.newPullParser()));
	}
	
	public BaseAccountInfoLevelBasicView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(attrs);
	}
	
	public BaseAccountInfoLevelBasicView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}
	
	private void init(AttributeSet attrs) {
		int id = 0; // 获取资源的id
		String ret[] = null; //控件高度
		int intId = -2; // 背景id
		int colorId = -2; // 字体颜色
		
		RelativeLayout relativeLayout = new RelativeLayout(mContext); // 创建父容器
		LayoutParams lParams = null; // 参数
		iconIV = new ImageView(mContext); // 创建等级icon
		LayoutParams lParams2 = null; // 参数
		bodyLayout = new RelativeLayout(mContext); // 创建父容器
		experienceBarTV = new DrawRoundRectViewUtil(mContext); // 创建经验条
		LayoutParams lParams3 = null; // 参数
		
		// 获取xml文件中定义的高
		id = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultilayoutParamsHeight", 0);
		if(id != 0){
			ret = mContext.getResources().getStringArray(id);
		}
		// 获取xml文件中定义的宽
		String width = null;
		id = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultilayoutParamsWidth", 0);
		if(id != 0){
			width = mContext.getResources().getString(id);
		}

		// 默认背景
		int tempBackground = -2;
		id = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultilayoutBackground", 0);
		if (id != 0) {
			intId = id;
		}
		
		// 获取xml文件中定义的外边框
		String m[] = null;
		id = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultilayoutMargins", 0);
		if(id != 0){
			m = mContext.getResources().getStringArray(id);
		}
		
		// Width rules: "-1" gives MATCH_PARENT, a value equal to the
		// PLATFORM_EN_MULTI_SCREEN_WIDTH string gives contentSize, and getWidgetWidth converts any
		// other value to pixels from the height already computed. If either attribute is missing,
		// the container falls back to wrap_content below.
		if (ret != null && width != null) {
			if (width.equals("-1")) {
				lParams = new LayoutParams(LayoutParams.MATCH_PARENT,  getWidgetHeight(ret[index]));
			} else if (width.equals(mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext, "PLATFORM_EN_MULTI_SCREEN_WIDTH")))) {
				lParams = new LayoutParams(contentSize, getWidgetHeight(ret[index]));
			} else {
				int a = getWidgetHeight(ret[index]);
				lParams = new LayoutParams(getWidgetWidth(a, width), a);
			}
		}
		
		if (intId != tempBackground) {
			relativeLayout.setBackgroundResource(intId);
		}
		
		// The margin array needs at least four integer strings (left, top, right, bottom), each
		// multiplied by marginSize. For example, {"1","0","1","2"} with marginSize 10 gives 10, 0,
		// 10, 20.
		if(lParams != null && m != null){
			Integer ints[] = new Integer[]{
					Integer.parseInt(m[0]) * marginSize, Integer.parseInt(m[1]) * marginSize, Integer.parseInt(m[2]) * marginSize, Integer.parseInt(m[3]) * marginSize};
			lParams.setMargins(ints[0], ints[1], ints[2], ints[3]);
		}
		
		if (lParams == null) {
			lParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		}
		lParams.addRule(RelativeLayout.CENTER_HORIZONTAL); // 居中
		addView(relativeLayout, lParams); // 添加父容器到父容器
		
		//=======================================
		
		// 定义背景图
		id = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultiAccountInfoBodyBgBodyLayoutBackground", -2);
		intId = id;
		// 宽
		width = null;
		id = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultiAccountInfoBodyBgBodyLayoutWidth", 0);
		if (id != 0) {
			width = mContext.getResources().getString(id);
		}
		// 高
		ret = null;
		id = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultiAccountInfoBodyBgBodyLayoutHeight", 0);
		if (id != 0) {
			ret = mContext.getResources().getStringArray(id);
		}
		
		// 定义经验条的颜色
		id = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultiAccountInfoLevelColorBackground", -2);
		if (id != -2) {
			colorId = id;
		}
		
		int a = 0; // 高度临时变量
		iconWidth = 0; // 宽度
		
		lParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		relativeLayout.addView(bodyLayout, lParams);
				
		// 默认背景为-2
		if (intId != -2 && ret != null && width != null) {
			iconIV.setBackgroundResource(intId);
			a = getWidgetHeight(ret[index]);
			iconWidth = getWidgetWidth(a, width);
			lParams2 = new LayoutParams(iconWidth, a);
			lParams2.addRule(RelativeLayout.CENTER_VERTICAL);
			lParams2.addRule(RelativeLayout.ALIGN_LEFT);
			iconIV.setLayoutParams(lParams2);
		}
		
		// Example: an icon 50 high and 60 wide gives a bar 30 high and contentSize2 - 60 wide, a
		// left margin of 20 and a base width of 27.
		eheight = a * 3 / 5; // 经验条的高度是ICON的3/5
		ewidth = contentSize2 - iconWidth; // 经验条的宽度=内容宽度-icon的宽度
		lParams3 = new LayoutParams(ewidth, eheight);
		// 居中防止icon的遮挡
		lParams3.setMargins(iconWidth / 3, 0, 0, 0);
		if (colorId != -2) {
			experienceBarTV.setColorResId(colorId); // 经验条的颜色
		}
		
		experienceBarTV.setMwidth(ewidth);
		experienceBarTV.setMheight(eheight);
		experienceBarTV.setBaseWidth((float) (iconWidth * 0.45));
		experienceBarTV.setText("1024");
		experienceBarTV.setTextColor(getResources().getColor(EfunResourceUtil.findColorIdByName(mContext, "efun_platform_en_multi_bg")));
		if (!isPhone) {
			experienceBarTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
		}
		experienceBarTV.setGravity(Gravity.CENTER);
		lParams3.addRule(RelativeLayout.CENTER_VERTICAL);
		// The bar is added before the icon, so the icon, as the later RelativeLayout child, draws
		// over the bar's left end.
		bodyLayout.addView(experienceBarTV, lParams3);
		bodyLayout.addView(iconIV);
	}
	
	public int getEwidth() {
		// Subtracts the same 0.45 × iconWidth that init passes to setBaseWidth. With ewidth 300
		// and iconWidth 60 this returns 273.
		return (int) (ewidth - iconWidth * 0.45);
	}
	
	
	/**
	 * 返回经验等级属性
	 * */
	public DrawRoundRectViewUtil getExperienceBarTV() {
		return experienceBarTV;
	}
	
	/**
	 * 返回经验等级icon
	 * */
	public ImageView getIconIV() {
		return iconIV;
	}
}
