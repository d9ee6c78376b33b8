/*
 * Builds a vertical item view whose single horizontal row holds, left to right, an optional star
 * image, an optional bold title and an optional content TextView, all driven by custom XML
 * attributes. init reads every attribute, then sizes and styles the row and adds it to this view.
 * It then attaches each child only when that child's attributes are complete. The getters return
 * the children whether or not they were attached, so callers can still set text on the content
 * view afterwards.
 */
package com.talnora.enmulti.game.ui.widget.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnora.core.tools.EfunResourceUtil;

public class BaseChoiceItemView extends BaseLinearLayout {
	
	private TextView contentTV;
	
	private TextView titleTV;
	
	private ImageView starIV;

	public BaseChoiceItemView(Context paramContext, AttributeSet paramAttributeSet) {
		super(paramContext, paramAttributeSet);
		init(paramAttributeSet);
	}

	public BaseChoiceItemView(Context paramContext) {
		super(paramContext);
		init(null);
	}
	
	/**
	 * Uses -2 to mark a missing drawable or text id and 0 to mark a missing size resource. Without
	 * attributes, an empty row matching the parent's width is added, and the three children stay
	 * detached.
	 */
	@SuppressLint("InlinedApi") 
	private void init(AttributeSet paramAttributeSet){
		this.setOrientation(LinearLayout.VERTICAL);
		
		LinearLayout titleAndStarLayout = new LinearLayout(mContext);
		
		starIV = new ImageView(mContext);
		
		titleTV = new TextView(mContext);
		
		contentTV = new TextView(mContext);
		
		if(paramAttributeSet == null){
			this.addView(titleAndStarLayout, new LinearLayout.LayoutParams(-1, -2));
			return;
		}
		
		//基础默认View样式
		String[] layoutHeight = null;
		String layoutWidth = null;
		String[] layoutMargins = null;
		int layoutBackGround = -2;
		int layoutBackGroundId = paramAttributeSet.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultilayoutParamsHeight", 0);
		if(layoutBackGroundId != 0){
			layoutHeight = mContext.getResources().getStringArray(layoutBackGroundId);
		}
		
		layoutBackGroundId = paramAttributeSet.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultilayoutParamsWidth", 0);
		if(layoutBackGroundId != 0){
			layoutWidth = mContext.getResources().getString(layoutBackGroundId);
		}
		
		layoutBackGroundId = paramAttributeSet.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultilayoutMargins", 0);
		if(layoutBackGroundId != 0){
			layoutMargins = mContext.getResources().getStringArray(layoutBackGroundId);
		}
		
		layoutBackGroundId = paramAttributeSet.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultilayoutBackground", -2);
		if(layoutBackGroundId != -2){
			layoutBackGround = layoutBackGroundId;
		}
		
		int titleContentBackImgId = -2;
		
		titleContentBackImgId = paramAttributeSet.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultichoiceItemContentTVBackground", -2);
		
		if(titleContentBackImgId == -2){
			titleContentBackImgId = -2;
		}
		
		String[] titleContentHeight = null;
		String titleContentWidth = null;
		
		layoutBackGroundId = paramAttributeSet.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultichoiceItemContentTVHeight", 0);
		if(layoutBackGroundId != 0){
			titleContentHeight = mContext.getResources().getStringArray(layoutBackGroundId);
		}
		
		layoutBackGroundId = paramAttributeSet.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultichoiceItemContentTVWidth", 0);
		if(layoutBackGroundId != 0){
			titleContentWidth = mContext.getResources().getString(layoutBackGroundId);
		}
		
		int titleContentTextId = -2;
		
		layoutBackGroundId = paramAttributeSet.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultichoiceItemContentTVTextResId", -2);
		
		if(layoutBackGroundId != -2){
			titleContentTextId = layoutBackGroundId;
		}
		
		
		int titleTextId = -2;
		
		layoutBackGroundId = paramAttributeSet.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultichoiceItemTitleTVTextResId", -2);
		
		if(layoutBackGroundId != -2){
			titleTextId = layoutBackGroundId;
		}
		
		
		int starimgId = -2;
		
		starimgId = paramAttributeSet.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultichoiceItemStartIVBackground", -2);
		
		if(starimgId == -2){
			starimgId = -2;
		}
		
		String[] starimgHeight = null;
		String  starimgWidth = null;
		
		layoutBackGroundId = paramAttributeSet.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultichoiceItemStartIVHeight", 0);
		if(layoutBackGroundId != 0){
			starimgHeight = mContext.getResources().getStringArray(layoutBackGroundId);
		}
		
		layoutBackGroundId = paramAttributeSet.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultichoiceItemStartIVWidth", 0);
		if(layoutBackGroundId != 0){
			starimgWidth = mContext.getResources().getString(layoutBackGroundId);
		}
		
		LinearLayout.LayoutParams params = null;
		
		// Row sizing matches BaseButtonView: "-1" is MATCH_PARENT, the
		// PLATFORM_EN_MULTI_SCREEN_WIDTH string gives contentSize, and anything else goes through
		// getWidgetWidth. Here, missing sizes fall back to MATCH_PARENT by WRAP_CONTENT, so params
		// is never null.
		if(layoutHeight != null && layoutWidth != null){
			if(layoutWidth.equals("-1")){
				params = new LinearLayout.LayoutParams(-1, getWidgetHeight(layoutHeight[index]));
			}else if(layoutWidth.equals(mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext, "PLATFORM_EN_MULTI_SCREEN_WIDTH")))){
				params = new LinearLayout.LayoutParams(contentSize, getWidgetHeight(layoutHeight[index]));
			}else{
				int tmpHeigh = getWidgetHeight(layoutHeight[index]);
				int tmpWidth = getWidgetWidth(tmpHeigh, layoutWidth);
				params = new LinearLayout.LayoutParams(tmpWidth, tmpHeigh);
			}
		}else{
			params = new LinearLayout.LayoutParams(-1, -2);
		}
		
		if(layoutBackGround != -2){
			titleAndStarLayout.setBackgroundResource(layoutBackGround);
		}
		
		// Margins are parsed as integers and multiplied by marginSize, so entries must be whole
		// numbers. With marginSize 12, entries 1, 0, 1, 2 give 12, 0, 12, 24, while an entry of
		// 0.5 throws NumberFormatException. Horizontal centring is set only on this path.
		if(params != null && layoutMargins != null){
			Integer[] tmpMargins = new Integer[4];
			tmpMargins[0] = marginSize * Integer.parseInt(layoutMargins[0]);
			tmpMargins[1] = marginSize * Integer.parseInt(layoutMargins[1]);
			tmpMargins[2] = marginSize * Integer.parseInt(layoutMargins[2]);
			tmpMargins[3] = marginSize * Integer.parseInt(layoutMargins[3]);
			params.setMargins(tmpMargins[0], tmpMargins[1], tmpMargins[2], tmpMargins[3]);
			params.gravity = Gravity.CENTER_HORIZONTAL;
		}
		
		this.addView(titleAndStarLayout, params);
		
		// The star is added first so it sits leftmost in the horizontal row. It needs its
		// drawable, height and width, and is inset by marginSize on the left.
		if(starimgId != -2 && starimgHeight != null && starimgWidth != null){
			starIV.setBackgroundResource(starimgId);
			int tmpHeight = getWidgetHeight(starimgHeight[index]);
			int tmpWidth = getWidgetWidth(tmpHeight, starimgWidth);
			LinearLayout.LayoutParams starIVParams = new LinearLayout.LayoutParams(tmpWidth, tmpHeight);
			starIVParams.gravity = Gravity.CENTER_VERTICAL;
			starIVParams.setMargins(marginSize, 0, 0, 0);
			titleAndStarLayout.addView(starIV, starIVParams);
		}
		
		// The title needs only a text resource; it wraps its content and sits a quarter of
		// marginSize after whatever precedes it.
		if(titleTextId != -2){
			params = new LinearLayout.LayoutParams(-2, -2);
			titleTV.setText(mContext.getString(titleTextId));
			titleTV.getPaint();
			titleTV.getPaint().setFakeBoldText(true);
			params.gravity = Gravity.CENTER_VERTICAL;
			params.setMargins(marginSize/4, 0, 0, 0);
			titleAndStarLayout.addView(titleTV, params);
		}
		
		// The content view requires a background, a width and a height, yet only the height is
		// applied; its width is MATCH_PARENT, with marginSize on both sides. Its text is optional
		// here and can be set later through getContentTV.
		if(titleContentBackImgId != -2 && titleContentWidth != null && titleContentHeight != null){
			contentTV.getPaint(); 
			contentTV.getPaint().setFakeBoldText(true); 
			contentTV.setBackgroundResource(titleContentBackImgId);
			int tmpHeight = getWidgetHeight(titleContentHeight[index]);
			params = new LinearLayout.LayoutParams(-1, tmpHeight);
			params.gravity = Gravity.CENTER_VERTICAL;
			params.setMargins(marginSize, 0, marginSize, 0);
			contentTV.setTextColor(Color.BLACK);
			contentTV.setGravity(Gravity.CENTER);
			if(titleContentTextId != -2){
				contentTV.setText(mContext.getString(titleContentTextId));
			}
			titleAndStarLayout.addView(contentTV, params);
		}
		
	}
	
	/**
	 * Returns the instance built in init, attached to the row or not.
	 */
	public TextView getContentTV(){
		return contentTV;
	}
	
	public ImageView getStarView(){
		return starIV;
	}
	
	public TextView getTitleView(){
		return titleTV;
	}

}
