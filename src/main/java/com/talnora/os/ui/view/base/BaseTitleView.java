/*
 * Builds a white title bar with a back icon at the left margin, a bold title centered in the
 * parent and, when hasSetButton() is true, a settings icon at the right margin. The subclass hooks
 * titleName, getBackSize and hasSetButton are called during construction, before subclass fields
 * are set. marginSize, isPhone, isPortrait and the resource helpers come from BaseRelativeLayout.
 * BaseFrameLayout reads backIV and settingIV directly.
 */
package com.talnora.os.ui.view.base;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnora.os.constant.AppUiConfiguration;
import com.talnora.os.constant.Constant;

public abstract class BaseTitleView extends BaseRelativeLayout{
	private TextView titleIV ;
	public ImageView backIV ;
	/**
	 * Stays null when hasSetButton() returns false.
	 */
	protected ImageView settingIV ;
	public BaseTitleView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context) ;
	}

	public BaseTitleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context) ;
	}

	public BaseTitleView(Context context) {
		super(context);
		init(context) ;
	}
	
	private void init(Context context){
		setBackgroundColor(Color.WHITE) ;
		backIV = new ImageView(mContext) ;
		backIV.setBackgroundResource(createDrawable("efun_back_selecter")) ;
		// getBackSize() returns width then height in pixels, used for both icons.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(getBackSize()[0], getBackSize()[1]) ;
		params.addRule(RelativeLayout.CENTER_VERTICAL) ;
		params.setMargins(marginSize, 0, 0, 0) ;
		addView(backIV, params) ;
		
		titleIV = new TextView(mContext) ;
		// titleName() returns a string key that is resolved through createString, not display
		// text.
		titleIV.setText(createString(titleName())) ;
		titleIV.setTextColor(color(Constant.ViewColor.COLORS_COMMON_BUTTON)) ;
		// 15 sp only for a phone held in portrait and 20 sp otherwise, the same sizes the input
		// fields use.
		if (isPhone && isPortrait) {
			titleIV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15) ;
		}else {
			titleIV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20) ;
		}
		titleIV.getPaint().setFakeBoldText(true) ;
		RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT) ;
		params2.addRule(RelativeLayout.CENTER_IN_PARENT) ;
		addView(titleIV, params2) ;
		
		if (hasSetButton()) {	//	判断是否设置设置按钮
			settingIV = new ImageView(mContext) ;
			// The channel setting chooses between the more and website icons.
			if (AppUiConfiguration.getChannelEnable(mContext)) {
				settingIV.setBackgroundResource(createDrawable("efun_more_selecter")) ;
			}else {
				settingIV.setBackgroundResource(createDrawable("efun_website_selecter")) ;
			}
			RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(getBackSize()[0], getBackSize()[1]) ;
			params3.addRule(RelativeLayout.CENTER_VERTICAL) ;
			params3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT) ;
			params3.setMargins(0, 0, marginSize, 0) ;
			addView(settingIV, params3) ;
		}
	}
	
	public abstract String titleName() ;
	
	public abstract int[] getBackSize() ;
	
	public abstract boolean hasSetButton() ;
	
	public void setTitleBarColor(int color){
		setBackgroundColor(color) ;
	}
	
	/**
	 * name is a key passed through createString, like titleName().
	 */
	public void setTitleName(String name){
		titleIV.setText(createString(name)) ;
	}
	
}
