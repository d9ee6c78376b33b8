/*
 * Builds a vertical panel whose inner content layout, with a fixed background colour, stacks
 * full-width choice buttons above a centred head icon. init adds the content layout first and then
 * reads custom res-auto attributes. Buttons are created only when the background, height and
 * text-array resources are all present. The icon is attached only when its background, height and
 * width resources are present. getButtons, getHeadIconIV and setImageDrawable give callers the
 * created views and let them replace the icon's placeholder background with a bitmap.
 */
package com.talnora.enmulti.game.ui.widget.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnora.core.tools.EfunResourceUtil;

import java.util.HashMap;

public class BaseEventAreaContentView extends BaseLinearLayout {
	
	private TextView[] mButtons;
	private HashMap<Integer, TextView> btnMaps;
	private ImageView headIconIV;
	
	public BaseEventAreaContentView(Context context) {
		super(context);
		// With a null attribute set, init stops after adding the empty content layout. getButtons
		// then returns null and the icon is never attached.
		init(null);
	}

	public BaseEventAreaContentView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}
	@SuppressLint({"Recycle", "UseSparseArrays"})
	private void init(AttributeSet attrs){
		String[] choiceBtnHeight = null;
		String[] choiceBtnStrings = null;
		int choiceBtnBackground = -2;
		int headIconBackground = -2;
		String[] headIconHeight = null;
		String headIconWidth = null;
		
		setOrientation(LinearLayout.VERTICAL);
		
		LinearLayout contentLayout = new LinearLayout(mContext);
		headIconIV = new ImageView(mContext);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		contentLayout.setBackgroundResource(EfunResourceUtil.findColorIdByName(mContext, "efun_platform_en_multi_account_app_manager_body_bg_color"));
		// The content layout fills this view, inset by marginSize on the left, right and bottom
		// but not at the top.
		layoutParams.setMargins(marginSize, 0, marginSize, marginSize);
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		addView(contentLayout, layoutParams);
		
		if (attrs == null){
			return;
		}
		int choiceBtnHeightResourceId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultieventAreaChoiceButtonHeight", 0);
		if (choiceBtnHeightResourceId != 0){
			choiceBtnHeight = mContext.getResources().getStringArray(choiceBtnHeightResourceId);
		}
		
		choiceBtnBackground = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultieventAreaChoiceButtonBackground", -2);
		
		int choiceBtnStringsResourceId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultieventAreaChoiceButtonTextStrings", 0);
		if (choiceBtnStringsResourceId != 0){
			choiceBtnStrings = mContext.getResources().getStringArray(choiceBtnStringsResourceId);
		}
		int headIconHeightResourceId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultieventAreaHeadIconHeight", 0);
		if (headIconHeightResourceId != 0){
			headIconHeight = mContext.getResources().getStringArray(headIconHeightResourceId);
		}
		
		headIconBackground = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultieventAreaHeadIconBackground", -2);
		
		int headIconWidthResourceId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultieventAreaHeadIconWidth", 0);
		if (headIconWidthResourceId != 0){
			headIconWidth = mContext.getResources().getString(headIconWidthResourceId);
		}

		/** 创建 选区按钮 */
		if (choiceBtnBackground != -2 && choiceBtnHeight != null && choiceBtnStrings != null){

			// One TextView is built per string in the text array and stored under its position in
			// both mButtons and btnMaps, so index i refers to the same button in both.
			btnMaps = new HashMap<Integer, TextView>(choiceBtnStrings.length);
			mButtons = new TextView[choiceBtnStrings.length];
			for (int i = 0; i < choiceBtnStrings.length; i++) {
				TextView button = new TextView(mContext);
				button.setBackgroundResource(choiceBtnBackground);
				// Every button gets the same height, taken from the entry at the inherited index,
				// rather than one height per button.
				int btnHeight = getWidgetHeight(choiceBtnHeight[index]);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, btnHeight);
				// Each button has marginSize on its left, top and right, so consecutive buttons
				// are marginSize apart vertically.
				params.setMargins(marginSize, marginSize, marginSize, 0);
				button.setText(choiceBtnStrings[i]);
				button.getPaint().setFakeBoldText(true);
				button.setTextColor(getResources().getColor(EfunResourceUtil.findColorIdByName(mContext, "efun_platform_en_multi_white")));
				// 18sp is set for every button, and when isPhone is false it is immediately
				// replaced by 24sp.
				button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
				if (!isPhone){
					button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
				}
				button.setGravity(Gravity.CENTER);
				params.gravity = Gravity.CENTER;
				contentLayout.addView(button, params);
				mButtons[i] = button;
				btnMaps.put(i, button);
			}
		}
		
		/** 创建 头像视图 */
		if (headIconBackground != -2 && headIconHeight != null && headIconWidth != null){
			headIconIV.setBackgroundResource(headIconBackground);
			int ivHeight = getWidgetHeight(headIconHeight[index]);
			// The icon width comes from getWidgetWidth using the icon height and the width string.
			// A top margin of twice marginSize separates the icon from the buttons above it.
			int ivWidth = getWidgetWidth(ivHeight, headIconWidth);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ivWidth, ivHeight);
			params.gravity = Gravity.CENTER;
			params.setMargins(0, marginSize*2, 0, 0);
			contentLayout.addView(headIconIV, params);
		}
	}
	
	public TextView[] getButtons() {
		return mButtons;
	}

	public ImageView getHeadIconIV(){
		return headIconIV;
	}
	
	/**
	 * Shows the bitmap and sets the background to colour 0, which is fully transparent, so the
	 * placeholder drawable no longer appears behind the image. headIconIV is assigned in init
	 * before any early return, so the image is set even when the icon was never attached.
	 */
	public void setImageDrawable(Bitmap bitmap){
		if (headIconIV!=null){
			headIconIV.setImageBitmap(bitmap);
			headIconIV.setBackgroundColor(0);
		}
	}
}
