/*
 * Builds a text input wrapped in an inner LinearLayout, configured from custom res-auto attributes
 * that are read once during construction. init first works out the wrapper's size, margins and
 * background and adds the wrapper to this vertical container. It then styles the EditText as
 * either a single-line field or a fixed five-line box and places it inside the wrapper with side
 * margins of marginSize. In both modes, text alignment depends on a region string read through
 * EfunDatabase, which switches the text to right alignment for the value "REG_ARAB". getEditText
 * gives callers the field for reading and editing its content.
 */
package com.talnora.enmulti.game.ui.widget.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Xml;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.talnora.core.db.EfunDatabase;
import com.talnora.core.tools.EfunResourceUtil;

public class BaseEditTextView extends BaseLinearLayout {
	
	private EditText contentET;
	
	public BaseEditTextView(Context context) {
		super(context);
		// The empty attribute set makes every lookup return its default. The result is a
		// MATCH_PARENT by WRAP_CONTENT wrapper with no backgrounds or hint, in single-line mode
		// because multiLineOrNot defaults to 1.
		init(Xml.asAttributeSet(Xml.newPullParser()));
	}
	public BaseEditTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}
	@SuppressLint("InlinedApi")
	private void init(AttributeSet attrs){
		String[] layoutParamsHeight = null;
		String layoutParamsWidth = null;
		String[] margins = null;
		int layoutBackground = -2;
		int contentBackground = -2;
		int contentHintTextResId = -2;
		// A value of 1 selects single-line mode, and any other value selects the five-line mode.
		int multiLineOrNot = 1;
		
		setOrientation(VERTICAL);
		
		LinearLayout editTextLayout = new LinearLayout(mContext);
		contentET = new EditText(mContext);
		int layoutParamsHeightResourceId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultilayoutParamsHeight", 0);
		if (layoutParamsHeightResourceId != 0){
			layoutParamsHeight = mContext.getResources().getStringArray(layoutParamsHeightResourceId);
		}
		
		int layoutParamsWidthResourceId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultilayoutParamsWidth", 0);
		if (layoutParamsWidthResourceId != 0){
			layoutParamsWidth = mContext.getResources().getString(layoutParamsWidthResourceId);
		}
		int marginsResourceId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultilayoutMargins", 0);
		if (marginsResourceId != 0){
			margins = mContext.getResources().getStringArray(marginsResourceId);
		}
		layoutBackground = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultilayoutBackground", -2);
		
		contentBackground = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmulticontentETBackground", -2);
		contentHintTextResId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmulticententETHintTextResId", -2);
		multiLineOrNot = attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "enmultimultiLineOrNot", 1);
		
		LinearLayout.LayoutParams layoutParams = null;
		if (layoutParamsHeight != null && layoutParamsWidth != null){
			
			// A width of "-1" gives MATCH_PARENT, and the PLATFORM_EN_MULTI_SCREEN_WIDTH string
			// gives contentSize. Anything else is converted by getWidgetWidth from the height
			// found at the inherited index.
			if(layoutParamsWidth.equals("-1")){
				layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, getWidgetHeight(layoutParamsHeight[index]));
			}else if(layoutParamsWidth.equals(mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext, "PLATFORM_EN_MULTI_SCREEN_WIDTH")))){
				layoutParams = new LinearLayout.LayoutParams(contentSize, getWidgetHeight(layoutParamsHeight[index]));
			}else{
				int height = getWidgetHeight(layoutParamsHeight[index]);
				int width = getWidgetWidth(height, layoutParamsWidth);
				layoutParams = new LinearLayout.LayoutParams(width, height);
			}
		}else{
			// Without both size resources the wrapper fills the parent's width and wraps its
			// content's height, so layoutParams is never null after this branch.
			layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		}
		if(layoutBackground != -2){
			editTextLayout.setBackgroundResource(layoutBackground);
		}
		// Margin entries are parsed as whole numbers and multiplied by marginSize, in left, top,
		// right, bottom order. For example, "2" with marginSize 20 gives 40, while a value such as
		// "0.5" throws NumberFormatException.
		if (layoutParams != null && margins != null){
			/** 设置边距 */
			Integer[] margin = {Integer.parseInt(margins[0])*marginSize,Integer.parseInt(margins[1])*marginSize,
					Integer.parseInt(margins[2])*marginSize,Integer.parseInt(margins[3])*marginSize};
			layoutParams.setMargins(margin[0], margin[1], margin[2], margin[3]);
			layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
		}
		addView(editTextLayout, layoutParams);
		
		if(contentBackground != -2){
			contentET.setBackgroundResource(contentBackground);
		}
		if(contentHintTextResId != -2){
			contentET.setHint(contentHintTextResId);
		}
		// Text size is raised to 24sp only when isPhone is false; otherwise the EditText keeps its
		// default size.
		if (!isPhone){
			contentET.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
		}
		// Equal minimum and maximum line counts fix the box at five rows. Horizontal scrolling is
		// turned off so that text wraps instead of running sideways, and the WRAP_CONTENT height
		// follows those five lines.
		if(multiLineOrNot != 1){
			LinearLayout.LayoutParams accountETParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			accountETParams.setMargins(marginSize, 0, marginSize, 0);
			accountETParams.gravity = Gravity.CENTER_VERTICAL;
			contentET.setVerticalScrollBarEnabled(true);
			contentET.setSingleLine(false);
			contentET.setMinLines(5);
			contentET.setMaxLines(5);
			// A non-empty region value equal to "REG_ARAB" right-aligns the text. An empty value
			// or any other value uses top gravity, so wrapped lines start at the top of the box.
			if (!TextUtils.isEmpty(EfunDatabase.getSimpleString(mContext, "DATA_PLAYER_AREA", "DATA_COUNTRY_ARAB"))){
				if(EfunDatabase.getSimpleString(mContext, "DATA_PLAYER_AREA", "DATA_COUNTRY_ARAB").equals("REG_ARAB")){
					contentET.setGravity(Gravity.RIGHT);
				}else{
					contentET.setGravity(Gravity.TOP);
				}
			}else{
				contentET.setGravity(Gravity.TOP);
			}
			contentET.setHorizontallyScrolling(false);
			
			editTextLayout.addView(contentET, accountETParams);
		}else{
			// Single-line mode gives the field a fixed height of twice marginSize, for example 40
			// when marginSize is 20. Text is centred vertically unless the region value is
			// "REG_ARAB", in which case it is right-aligned.
			LinearLayout.LayoutParams accountETParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, marginSize*2);
			accountETParams.setMargins(marginSize, 0, marginSize, 0);
			accountETParams.gravity = Gravity.CENTER_VERTICAL;
			contentET.setSingleLine(true);
			if (!TextUtils.isEmpty(EfunDatabase.getSimpleString(mContext, "DATA_PLAYER_AREA", "DATA_COUNTRY_ARAB"))){
				if(EfunDatabase.getSimpleString(mContext, "DATA_PLAYER_AREA", "DATA_COUNTRY_ARAB").equals("REG_ARAB")){
					contentET.setGravity(Gravity.RIGHT);
				}else{
					contentET.setGravity(Gravity.CENTER_VERTICAL);
				}
			}else{
				contentET.setGravity(Gravity.CENTER_VERTICAL);
			}
			editTextLayout.addView(contentET, accountETParams);
		}
		
	}

	public EditText getEditText(){
		return contentET;
	}
}
