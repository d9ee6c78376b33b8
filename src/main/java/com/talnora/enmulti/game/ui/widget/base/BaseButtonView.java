/*
 * Builds a button-like view from custom XML attributes: an inner RelativeLayout container, added
 * to this view, can hold a left image, a right image and a centre TextView. init reads every
 * attribute first. It sizes the container from string resources through the inherited
 * getWidgetHeight and getWidgetWidth helpers. It then attaches each child only if all of that
 * child's attributes are present. Every constructor ends in init, and getButton hands out the
 * container rather than this view.
 */
package com.talnora.enmulti.game.ui.widget.base;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnora.core.tools.EfunResourceUtil;

public class BaseButtonView extends BaseRelativeLayout {
	
	/**
	 * These children are created on every construction but attached to the container only when
	 * their attributes allow, so a subclass may reach a view that never appears on screen.
	 */
	protected ImageView leftIV;
	protected ImageView rightIV;
	protected TextView centerIV;
	
	/**
	 * Inner container that holds the three children and takes the background and size attributes.
	 */
	private RelativeLayout commonButtonLayout;

	public BaseButtonView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(attrs);
	}

	public BaseButtonView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}

	public BaseButtonView(Context context) {
		super(context);
		init(null);
	}

	
	/**
	 * Reads the res-auto namespace, where -2 marks a missing drawable or text id and 0 marks a
	 * missing size resource. With no attributes, only the empty container is added, with default
	 * layout params.
	 */
	private void init(AttributeSet attrs){
	
		commonButtonLayout = new RelativeLayout(mContext);
		leftIV = new ImageView(mContext);
		rightIV = new ImageView(mContext);
		centerIV = new TextView(mContext);
		if(attrs == null){
			addView(commonButtonLayout);
			return;
		}
		
		// Height is a string array read at the inherited index, width is a single string, and
		// margins are an array of four multipliers.
		String[] layoutHeight = null;
		String layoutWidth = null;
		String[] layoutMargins = null;
		int layoutBackGround = -2;
		int layoutBackGroundId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultilayoutParamsHeight", 0);
		if(layoutBackGroundId != 0){
			layoutHeight = mContext.getResources().getStringArray(layoutBackGroundId);
		}
		
		layoutBackGroundId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultilayoutParamsWidth", 0);
		if(layoutBackGroundId != 0){
			layoutWidth = mContext.getResources().getString(layoutBackGroundId);
		}
		
		layoutBackGroundId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultilayoutMargins", 0);
		if(layoutBackGroundId != 0){
			layoutMargins = mContext.getResources().getStringArray(layoutBackGroundId);
		}
		
		layoutBackGroundId = layoutBackGround = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultilayoutBackground", -2);
		
		if(layoutBackGroundId != -2){
			layoutBackGround = layoutBackGroundId;
		}
		
		RelativeLayout.LayoutParams params = null;
		
		// A width of "-1" maps to MATCH_PARENT, and a width equal to the
		// PLATFORM_EN_MULTI_SCREEN_WIDTH string takes the inherited contentSize. Any other string
		// goes with the computed height to getWidgetWidth. If height or width is missing, params
		// stays null and the container is added with default params, ignoring margins.
		if(layoutHeight != null && layoutWidth != null){
			if(layoutWidth.equals("-1")){
				params = new RelativeLayout.LayoutParams(-1, getWidgetHeight(layoutHeight[index]));
			}else if(layoutWidth.equals(mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext, "PLATFORM_EN_MULTI_SCREEN_WIDTH")))){
				params = new RelativeLayout.LayoutParams(contentSize, getWidgetHeight(layoutHeight[index]));
			}else{
				int tmpHeigh = getWidgetHeight(layoutHeight[index]);
				int tmpWidth = getWidgetWidth(tmpHeigh, layoutWidth);
				params = new RelativeLayout.LayoutParams(tmpWidth, tmpHeigh);
			}
		}
		
		if(layoutBackGround != -2){
			commonButtonLayout.setBackgroundResource(layoutBackGround);
		}
		
		// Each of the first four margin entries is parsed as a float, scaled by marginSize and
		// truncated. With marginSize 20 and entries 0.5, 1, 0, 1, the left, top, right and bottom
		// margins become 10, 20, 0, 20. Fewer than four entries throws
		// ArrayIndexOutOfBoundsException.
		if(params != null && layoutMargins != null){
			Integer[] tmpMargins = new Integer[4];
			tmpMargins[0] = (int)(marginSize * Float.parseFloat(layoutMargins[0]));
			tmpMargins[1] = (int)(marginSize * Float.parseFloat(layoutMargins[1]));
			tmpMargins[2] = (int)(marginSize * Float.parseFloat(layoutMargins[2]));
			tmpMargins[3] = (int)(marginSize * Float.parseFloat(layoutMargins[3]));
			params.setMargins(tmpMargins[0], tmpMargins[1], tmpMargins[2], tmpMargins[3]);
		}
		
		if(params != null){
			params.addRule(RelativeLayout.CENTER_HORIZONTAL);
			
			addView(commonButtonLayout, params);
		}else{
			addView(commonButtonLayout);
		}
		
		// The left, right and centre parts each read a background, a height array and a width
		// string, resolved like the container's.
		String[] commonLeftHeight = null;
		String   commonLeftWidth = null;
		int commonLeftBackGround = -2;
		int commonLeftBackGroundId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmulticommonLeftBackground", -2);
		if(commonLeftBackGroundId != -2){
			commonLeftBackGround = commonLeftBackGroundId;
		}
		
		commonLeftBackGroundId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmulticommonLeftHeight", 0);
		if(commonLeftBackGroundId != 0){
			commonLeftHeight = mContext.getResources().getStringArray(commonLeftBackGroundId);
		}
		
		commonLeftBackGroundId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmulticommonLeftWidth", 0);
		if(commonLeftBackGroundId != 0){
			commonLeftWidth = mContext.getResources().getString(commonLeftBackGroundId);
		}
		
		
		String[] commonRightHeight = null;
		String   commonRightWidth = null;
		int commonRightBackGround = -2;
		int commonRightBackGroundId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmulticommonRightBackground", -2);
		if(commonRightBackGroundId != -2){
			commonRightBackGround = commonRightBackGroundId;
		}
		
		commonRightBackGroundId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmulticommonRightHeight", 0);
		if(commonRightBackGroundId != 0){
			commonRightHeight = mContext.getResources().getStringArray(commonRightBackGroundId);
		}
		
		commonRightBackGroundId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmulticommonRightWidth", 0);
		if(commonRightBackGroundId != 0){
			commonRightWidth = mContext.getResources().getString(commonRightBackGroundId);
		}
		
		String[] commonCenterHeight = null;
		String   commonCenterWidth = null;
		int commonCenterBackGround = -2;
		int commonCenterBackGroundId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmulticommonCenterBackground", -2);
		if(commonCenterBackGroundId != -2){
			commonCenterBackGround = commonCenterBackGroundId;
		}
		
		commonCenterBackGroundId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmulticommonCenterHeight", 0);
		if(commonCenterBackGroundId != 0){
			commonCenterHeight = mContext.getResources().getStringArray(commonCenterBackGroundId);
		}
		
		commonCenterBackGroundId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmulticommonCenterWidth", 0);
		if(commonCenterBackGroundId != 0){
			commonCenterWidth = mContext.getResources().getString(commonCenterBackGroundId);
		}
		int centerIVText = -2;
		int centerIVTextId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmulticommonCenterText", -2);
		if(centerIVTextId != -2){
			centerIVText = centerIVTextId;
		}
		
		
		// A side image is attached only when background, height and width are all set; it is
		// vertically centred and inset by marginSize from its own edge.
		if(commonLeftBackGround != -2 && commonLeftHeight != null && commonLeftWidth != null){
			leftIV.setBackgroundResource(commonLeftBackGround);
			
			int tmpHeight = getWidgetHeight(commonLeftHeight[index]);
			int tmpWidth = getWidgetWidth(tmpHeight, commonLeftWidth);

			params = new RelativeLayout.LayoutParams(tmpWidth, tmpHeight);
			params.addRule(RelativeLayout.CENTER_VERTICAL);
			params.setMargins(marginSize, 0, 0, 0);
			commonButtonLayout.addView(leftIV, params);
		}
		
		// Same as the left image, but pinned to the container's right edge with the inset on the
		// right.
		if(commonRightBackGround != -2 && commonRightHeight != null && commonRightWidth != null){
			rightIV.setBackgroundResource(commonRightBackGround);
			
			int tmpHeight = getWidgetHeight(commonRightHeight[index]);
			int tmpWidth = getWidgetWidth(tmpHeight, commonRightWidth);

			params = new RelativeLayout.LayoutParams(tmpWidth, tmpHeight);
			params.addRule(RelativeLayout.CENTER_VERTICAL);
			params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			params.setMargins(0, 0, marginSize, 0);
			commonButtonLayout.addView(rightIV, params);
		}
		
		// A centre background with size takes precedence, and the text attribute is then ignored.
		// Only without it does the text branch run, wrapping its content with bold white text at
		// 22sp, or 28sp when isPhone is false.
		if(commonCenterBackGround != -2 && commonCenterHeight != null && commonCenterWidth != null){
			centerIV.setBackgroundResource(commonCenterBackGround);
			int tmpHeight = getWidgetHeight(commonCenterHeight[index]);
			int tmpWidth = getWidgetWidth(tmpHeight, commonCenterWidth);
			params = new RelativeLayout.LayoutParams(tmpWidth, tmpHeight);
			centerIV.setClickable(false);
			params.addRule(RelativeLayout.CENTER_IN_PARENT);
			commonButtonLayout.addView(centerIV, params);
		}else if(centerIVText != -2){
			centerIV.setText(centerIVText);
			centerIV.getPaint().setFakeBoldText(true);
			centerIV.setTextColor(getResources().getColor(EfunResourceUtil.findColorIdByName(mContext, "efun_platform_en_multi_white")));
			centerIV.setTextSize(TypedValue.COMPLEX_UNIT_SP,22);
			if(!isPhone){
				centerIV.setTextSize(TypedValue.COMPLEX_UNIT_SP,28);
			}
			params = new RelativeLayout.LayoutParams(-2, -2);
			params.addRule(RelativeLayout.CENTER_IN_PARENT);
			commonButtonLayout.addView(centerIV, params);
		}
	}
	
	/**
	 * Returns the inner container, not this view, so anything set on the result applies to the
	 * area the attributes sized and styled.
	 */
	public View getButton(){
		return commonButtonLayout;
	}
}
