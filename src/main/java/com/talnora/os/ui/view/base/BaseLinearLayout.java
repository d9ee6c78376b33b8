/*
 * Reads screen metrics once at construction and offers helpers for drawables, colors and localized
 * strings to the other base views. The Context must be an Activity, since it is cast for the
 * screen utility. Orientation sets marginSize and index, which picks the landscape (0) or portrait
 * (1) entry in the size tables.
 */
package com.talnora.os.ui.view.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.core.tools.EfunScreenUtil;
import com.talnora.os.control.Controls;

public class BaseLinearLayout extends LinearLayout {
	public Context mContext ;	//	上下文对象
	protected EfunScreenUtil mScreen ;	//	屏幕工具类
	protected int mWidth;	//	像素数据
	public int mHeight ;
	public int index ;
	protected int marginSize ;	//	默认偏移量
	public boolean isPhone ;	//	是否为手机分辨率
	protected boolean isPortrait ;	//	是否为竖屏幕显示
	private String language;

	public BaseLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context) ;
	}
	
	public BaseLinearLayout(Context context) {
		super(context);
		init(context) ;
	}
	
	private void init(Context context){	//	初始化
		// Read and lowercased once, so later language changes don't reach this view's resource
		// lookup in createString.
		language = Controls.instance().getAssignLanguage().toLowerCase();
		mContext = context ;
		mScreen = EfunScreenUtil.getInStance((Activity)mContext) ;
		isPortrait = mScreen.isPortrait((Activity)mContext) ;
		mWidth = mScreen.getPxWidth() ;	
		mHeight = mScreen.getPxHeight() ;
		isPhone = mScreen.isPhone(context) ;
		if (isPortrait) {
			// Integer division: a 1080 px wide portrait screen gives 54, and a 1920 px wide
			// landscape one gives 38.
			marginSize = mWidth / 20 ;
			index = 1 ;
		}else {
			marginSize = mWidth / 50 ;
			index = 0 ;
		}
	}
	
	/**
	 * Takes the first three entries as red, green and blue, each expected to be 0 to 255.
	 */
	public int color(int[] array){
		return Color.rgb(array[0], array[1], array[2]) ;
	}
	
	/**
	 * The view's title bar; none here. GiftView and InviteView give their own.
	 */
	public BaseTitleView getTitleView() {
		return null;
	}

	public int createDrawable(String name){	//	获取R文件里的资源
		return EfunResourceUtil.findDrawableIdByName(mContext, name) ;
	}
	
	/**
	 * Without a language bean, it looks up the string resource "<language>_<name>", e.g.
	 * "en_login" for language "EN" and name "login", or plain name when the language is empty.
	 * With a bean, it returns the map entry for name, or null if the key is absent.
	 */
	public String createString(String name){ //获取R文件里的资源
		String language = "";
		if (Controls.instance().getLanguageBean()==null) {
			if (!TextUtils.isEmpty(this.language)) {
				language = this.language+"_"+name;
			}else {
				language = name;
			}
			name = EfunResourceUtil.findStringByName(mContext, language) ;
		}else {
			name = Controls.instance().getLanguageBean().getValueMaps().get(name);
		}
		return name ;
	}
	
}
