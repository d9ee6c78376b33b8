/*
 * Builds a vertical block that shows one fixed info text, the string resource named
 * en_multi_hint_cs_infos in white, inside a root layout. The root layout takes its background and
 * margins from the same custom attributes and marginSize rule as BaseCustomServiceContentView.
 * Text size is 24sp on non-phone devices and the TextView default otherwise.
 */
package com.talnora.enmulti.game.ui.widget.base;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Xml;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnora.core.tools.EfunResourceUtil;

public class BaseCustomServiceTextView extends BaseLinearLayout {

	/**
	 * The only child view with content; subclasses can restyle it or change its text after init.
	 */
	protected TextView cententTV;
	public BaseCustomServiceTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}
	public BaseCustomServiceTextView(Context context) {
		super(context);
		// No XML attributes exist on this path, so init gets an attribute set wrapped around a
		// fresh parser with no input.
		init(Xml.asAttributeSet(Xml.newPullParser()));
	}
	
	
	private void init(AttributeSet attrs) {
		this.setOrientation(VERTICAL);
		LinearLayout rootLayout = new LinearLayout(mContext);
		cententTV = new TextView(mContext);
		/**
		 * 自定义属性其实就已经读出来了，之后给应用判断下指定字段不为空的情况下，获取他的参数值
		 * */
		/**
		 * 最外层布局在XML中定义
		 * */
		int backgroundResId,marginResId;
		backgroundResId=attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultilayoutBackground", 0);
		// A missing attribute reads as 0 and is mapped to -2, so no background is set unless the
		// attribute names a resource.
		backgroundResId = backgroundResId == 0 ? backgroundResId=-2 : backgroundResId;
		marginResId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto","enmultilayoutMargins", 0);
		String[] margins = null;
		margins = marginResId != 0 ? mContext.getResources().getStringArray(marginResId) : null;

		LinearLayout.LayoutParams rootLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		/**
		 * 设置最外层布局尺寸及背景
		 * */
		if (backgroundResId != -2)
			rootLayout.setBackgroundResource(backgroundResId);

		if (rootLayoutParams != null) {
			if (margins != null) {
				// The four string-array entries are each multiplied by marginSize in left, top,
				// right, bottom order; fewer than four entries throw.
				Integer[] marginArr = new Integer[] {
						Integer.parseInt(margins[0])*marginSize, 
						Integer.parseInt(margins[1])*marginSize,
						Integer.parseInt(margins[2])*marginSize,
						Integer.parseInt(margins[3])*marginSize
				};
				rootLayoutParams.setMargins(marginArr[0], marginArr[1], marginArr[2], marginArr[3]);

			}

		}
		rootLayout.setOrientation(VERTICAL);
		this.addView(rootLayout, rootLayoutParams);
		
		/**
		 * 第一个布局
		 * */
		LinearLayout titleLayout = new LinearLayout(mContext);
		LinearLayout.LayoutParams titleLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// The row has side margins only, so the text starts flush with the top of the root layout.
		titleLayoutParams.setMargins(marginSize, 0,marginSize,0);
		rootLayout.addView(titleLayout,titleLayoutParams);
		/**
		 * 左侧文本
		 * */
		LinearLayout.LayoutParams contentTVParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		cententTV.setText(EfunResourceUtil.findStringIdByName(mContext,"en_multi_hint_cs_infos"));
		cententTV.setTextColor(Color.WHITE);
		if (!isPhone) {
			cententTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
		}
		titleLayout.addView(cententTV,contentTVParams);
	}
	
	
}
