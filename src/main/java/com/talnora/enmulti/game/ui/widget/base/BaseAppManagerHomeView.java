/*
 * Builds the app-manager home screen as a coloured vertical container holding a column of text
 * buttons. The labels come from a string array attribute, the button height from a height array
 * entry chosen by the inherited index, and the background from a resource attribute. One
 * full-width row with centred white bold text is created per label, and each row is stored in both
 * mButtons and btnMaps. getButtons returns null when attrs is null or any of the three attributes
 * is missing, because no buttons are built then.
 */
package com.talnora.enmulti.game.ui.widget.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnora.core.tools.EfunResourceUtil;

import java.util.HashMap;

/**
 * 基础皮肤
 */
public class BaseAppManagerHomeView extends BaseLinearLayout {

	/**
	 * Maps each button's position in the label array to its row view, holding the same views as
	 * mButtons.
	 */
	private HashMap<Integer, View> btnMaps;
	private View[] mButtons;

	public BaseAppManagerHomeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}

	public BaseAppManagerHomeView(Context context) {
		super(context);
		init(null);
	}
	
	@SuppressLint({ "Recycle", "UseSparseArrays" }) private void init(AttributeSet attrs){
		this.setOrientation(LinearLayout.VERTICAL);
		
		LinearLayout layout = new LinearLayout(mContext);

		LayoutParams layoutParams = new LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		layout.setBackgroundResource(EfunResourceUtil.findColorIdByName(mContext,"efun_platform_en_multi_account_app_manager_body_bg_color"));
		layoutParams.setMargins(marginSize, 0, marginSize, marginSize);
		layout.setOrientation(LinearLayout.VERTICAL);
		addView(layout, layoutParams);
		// With no attributes, only the empty container is added and mButtons stays null.
		if (attrs == null) {
			return;
		}
		
		// 下载
		int downHeight = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultidownButtonHeight", 0);
		String[] downHeightArray = null;
		// The height attribute names a string array; 0 means absent, so the array stays null and
		// no buttons are built.
		if(downHeight != 0){
			downHeightArray = mContext.getResources().getStringArray(downHeight);
		}
		
		int downBackground = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultidownButtonBackground", -2);
		if(downBackground == -2) downBackground = -2;
		
		int downText = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultidownButtonTextStrings", 0);
		String[] downTextArray = null;
		if(downText != 0){
			downTextArray = mContext.getResources().getStringArray(downText);
		}
		
		// Buttons are built only when background, height array and label array are all present;
		// the label count sets the button count, for example three labels give three rows.
		if(downBackground != -2 && downHeightArray != null && downTextArray != null){
			btnMaps = new HashMap<Integer, View>(downTextArray.length);
			mButtons = new View[downTextArray.length];
			
			for(int i= 0;i<downTextArray.length;i++){
				LinearLayout superLayout = new LinearLayout(mContext);
				
				superLayout.setBackgroundResource(downBackground);
				// Every button uses the same height entry at the inherited index, so the height
				// array must be at least index + 1 long.
				int height = getWidgetHeight(downHeightArray[index]);
				LayoutParams superparams = new LayoutParams(
						LayoutParams.FILL_PARENT, height);
				superparams.gravity=Gravity.CENTER_HORIZONTAL;
				// Each button has a top margin but no bottom margin, so the gap between
				// consecutive rows equals marginSize.
				superparams.setMargins(marginSize, marginSize, marginSize, 0);
				superLayout.setOrientation(LinearLayout.HORIZONTAL);
				superLayout.setGravity(Gravity.CENTER);
				layout.addView(superLayout, superparams);
				
				TextView apkStateKeyTV = new TextView(mContext);
				
				apkStateKeyTV.setText(downTextArray[i]);
				apkStateKeyTV.getPaint().setFakeBoldText(true);
				apkStateKeyTV
						.setTextColor(getResources()
								.getColor(
										EfunResourceUtil.findColorIdByName(
												mContext,
												"efun_platform_en_multi_white")));

				// 24 sp is the phone size; non-phone layouts override it with 28 sp right after.
				apkStateKeyTV
						.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
				if (!isPhone) {
					apkStateKeyTV.setTextSize(TypedValue.COMPLEX_UNIT_SP,
							28);
				}
				
				LayoutParams layoutApkStatusParams = new LayoutParams(
						LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT);
				layoutApkStatusParams.gravity = Gravity.CENTER;
				superLayout.addView(apkStateKeyTV, layoutApkStatusParams);
				
				mButtons[i] = superLayout;
				btnMaps.put(i, superLayout);
			}
		}
	}

	/**
	 * @return the mButtons
	 */
	public View[] getButtons() {
		return mButtons;
	}

	
}
