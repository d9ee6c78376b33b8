/*
 * Builds a title bar: init creates an inner RelativeLayout, sizes and styles it from custom XML
 * attributes, adds it to this view, and then places up to three children in it: an image on the
 * left, a text view on the right and a text view in the center. Each attribute holds a resource
 * id. Heights come from a string array, and only the entry at index is used; widths come from a
 * string; both go through getWidgetHeight and getWidgetWidth. A child is attached only when its
 * set of attributes is complete, so an incomplete set leaves that slot empty. getLeftView and
 * getRightView then expose the left and right children to callers.
 */
package com.talnora.enmulti.game.ui.widget.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.enmulti.game.EfunPlatformMainActivity;

public class BaseTitleView extends BaseRelativeLayout{

	/**
	 * Always created in init, but attached to the bar only when its background, height and width
	 * attributes are all present.
	 */
	protected ImageView leftIV;
	/**
	 * Shown either as a sized background or, if that set is incomplete, as bold text; it stays
	 * detached when neither form is configured.
	 */
	protected TextView rightIV;
	/**
	 * Follows the same background-or-text choice as the right view, but is centered in the bar.
	 */
	protected TextView centerIV;

	/**
	 * With no attributes, init adds only an empty inner layout with default params and no
	 * children.
	 */
	public BaseTitleView(Context context) {
		super(context);
		init(null);
	}
	public BaseTitleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}
	
	public BaseTitleView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(attrs);
	}
	
	/**
	 * Reads every attribute into locals before building anything. getAttributeResourceValue
	 * returns 0 when an attribute is absent, and a real resource id is never 0, so 0 means absent
	 * here. -2 marks background and text ids that were not set.
	 */
	@SuppressLint("ResourceAsColor")
	private void init(AttributeSet attrs){
		// 主布局部分
		//主布局，放置于本类继承的RelativeLayout中
		RelativeLayout layout = new RelativeLayout(mContext);
		
		//本类下的3个子布局
		leftIV = new ImageView(mContext);
		// The three children are created before the null check, so getLeftView and getRightView
		// never return null after construction, even when nothing is attached.
		rightIV = new TextView(mContext);
		centerIV = new TextView(mContext);
		if(attrs == null){
			addView(layout);
			return;
		}
		
		//存放获取完的xml属性
		int layoutHeightId = 0;
		String[] laytout_height = null;
		int layoutWidthId = 0; //对应xml配置enmultilayoutParamsWidth中的可能值为-1 match_parent;其它：其它固定值
		String laytout_width = null;  //值是"-1"表示为-1基于match_parent，其它则表示为固定值
		int layoutBackgroundId = 0; //对应xml配置enmultilayoutBackground
		// Stays -2 unless enmultilayoutBackground names a resource; the background is applied only
		// when it changed.
		int title_background = -2;
		int layoutMarginsId = 0; //对应xml配置enmultilayoutMargins
		String[] laytout_margins = null;
		RelativeLayout.LayoutParams rl_layout_params = null;//主布局params
		
		// Height is read as a string array, of which only the entry at index is used later; width
		// is read as a single string.
		layoutHeightId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultilayoutParamsHeight", 0);
		if(layoutHeightId != 0){
			laytout_height = mContext.getResources().getStringArray(layoutHeightId);
		}
		layoutWidthId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultilayoutParamsWidth", 0);
		if(layoutWidthId != 0){
			laytout_width = mContext.getResources().getString(layoutWidthId);//-1:对应LayoutParams.MATCH_PARENT;其它：固定值
		}
		layoutBackgroundId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultilayoutBackground", 0);
		if(layoutBackgroundId != 0){
			title_background = layoutBackgroundId;
		}
		layoutMarginsId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultilayoutMargins", 0);
		if(layoutMarginsId != 0){
			laytout_margins = mContext.getResources().getStringArray(layoutMarginsId);
		}
		// Params are built only when both height and width are given; otherwise the inner layout
		// is added with default params. A width of "-1" spans the parent; any other width string
		// is passed, with the computed height, to getWidgetWidth.
		if(laytout_height!=null&&laytout_width != null){
			if(laytout_width.equals("-1")){
				rl_layout_params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, 
								getWidgetHeight(laytout_height[index]));
			}else{
				int height = getWidgetHeight(laytout_height[index]);
				int width = getWidgetWidth(height, laytout_width);
				rl_layout_params = new RelativeLayout.LayoutParams(width, height);
			}
		}
		if(title_background!= -2){
			layout.setBackgroundResource(title_background);
		}
		// Margins need both built params and an array of four integer strings, ordered left, top,
		// right, bottom, each multiplied by marginSize. For example, {"1","0","1","0"} with
		// marginSize 12 gives left 12, top 0, right 12, bottom 0. A non-numeric entry makes
		// parseInt throw, and fewer than four entries causes an index error.
		if(rl_layout_params != null 
				&& laytout_margins != null){
			Integer[] margins  = { 
					Integer.parseInt(laytout_margins[0])*marginSize, 
					Integer.parseInt(laytout_margins[1])*marginSize, 
					Integer.parseInt(laytout_margins[2])*marginSize, 
					Integer.parseInt(laytout_margins[3])*marginSize };
			rl_layout_params.setMargins(margins[0], margins[1], margins[2], margins[3]);//设置margin
		}
		if(rl_layout_params != null){
			addView(layout, rl_layout_params);
		}else{
			addView(layout);
		}
		
		
		//底下3个子布局部分
		//主布局(RelativeLayout)中的3个子布局部分对应的属性
		int leftHeightId = 0; //对应xml配置enmultititleLeftHeight
		String[] laytout_left_height = null;
		int leftWidthId = 0; //对应xml配置enmultititleLeftWidth
		String laytout_left_width = null;
		int leftBackgroundId = 0; //对应xml配置enmultititleLeftBackground
		// Each -2 below means that slot's background or text was not configured; only a nonzero
		// resource id from the lookup replaces it.
		int title_left_background = -2;
		
		int rightHeightId = 0; //对应xml配置enmultititleRightHeight
		String[] laytout_right_height = null;
		int rightWidthId = 0;  //对应xml配置enmultititleRightWidth
		String laytout_right_width = null;
		int rightBackgroundId = 0;  //对应xml配置enmultititleRightBackground
		int title_right_background = -2;
		int rightTextId = 0;  //对应xml配置enmultititleRightText
		int title_right_text = -2;
		
		int centerHeightId = 0;  //对应xml配置enmultititleCenterHeight
		String[] laytout_center_height = null;
		int centerWidthId = 0; //对应xml配置enmultititleCenterWidth
		String laytout_center_width = null;
		int centerBackgroundId = 0; //对应xml配置enmultititleCenterBackground
		int title_center_background = -2;
		int centerTextId = 0;  //对应xml配置enmultititleCenterText
		int title_center_text = -2;
		
		//leftIV的3个属性
		RelativeLayout.LayoutParams rl_left_layout_params = null;
		leftHeightId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultititleLeftHeight", 0);
		if(leftHeightId != 0){
			laytout_left_height = mContext.getResources().getStringArray(leftHeightId);
		}
		leftWidthId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultititleLeftWidth", 0);
		if(leftWidthId != 0){
			laytout_left_width = mContext.getResources().getString(leftWidthId);
		}
		leftBackgroundId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultititleLeftBackground", 0);
		if(leftBackgroundId != 0){
			title_left_background = leftBackgroundId;
		}
		
		//rightIV的4个属性
		RelativeLayout.LayoutParams rl_right_layout_params = null;
		rightHeightId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultititleRightHeight", 0);
		if(rightHeightId != 0){
			laytout_right_height = mContext.getResources().getStringArray(rightHeightId);
		}
		rightWidthId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultititleRightWidth", 0);
		if(rightWidthId != 0){
			laytout_right_width = mContext.getResources().getString(rightWidthId);
		}
		rightBackgroundId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultititleRightBackground", 0);
		if(rightBackgroundId != 0){
			title_right_background = rightBackgroundId;
		}
		rightTextId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultititleRightText", 0);
		if(rightTextId != 0){
			title_right_text = rightTextId;
		}
		
		//centerIV的4个属性
		RelativeLayout.LayoutParams rl_center_layout_params = null;
		centerHeightId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultititleCenterHeight", 0);
		if(centerHeightId != 0){
			laytout_center_height = mContext.getResources().getStringArray(centerHeightId);
		}
		centerWidthId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultititleCenterWidth", 0);
		if(centerWidthId != 0){
			laytout_center_width = mContext.getResources().getString(centerWidthId);
		}
		centerBackgroundId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultititleCenterBackground", 0);
		if(centerBackgroundId != 0){
			title_center_background = centerBackgroundId;
		}
		centerTextId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultititleCenterText", 0);
		if(centerTextId != 0){
			title_center_text = centerTextId;
		}
		
		// The left image needs all three of background, height and width. It is vertically
		// centered and inset by marginSize from the left edge.
		if(title_left_background!=-2 && laytout_left_height!=null && laytout_left_width!=null){
			leftIV.setBackgroundResource(title_left_background);
			int height = getWidgetHeight(laytout_left_height[index]);
			int width = getWidgetWidth(height, laytout_left_width);
			rl_left_layout_params = new RelativeLayout.LayoutParams(width, height);
			rl_left_layout_params.addRule(RelativeLayout.CENTER_VERTICAL);
			rl_left_layout_params.setMargins(marginSize, 0, 0, 0);
			//默认即位于父布局最左边，无需addRule(RelativeLayout.ALIGN_PARENT_LEFT)
			layout.addView(leftIV, rl_left_layout_params);
		}
		
		// The right view prefers the sized background form; the text form is used only when that
		// set is incomplete, so configuring both shows only the background.
		if(title_right_background!=-2 && laytout_right_height!=null && laytout_right_width!=null){
			rightIV.setBackgroundResource(title_right_background);
			int height = getWidgetHeight(laytout_right_height[index]);
			int width = getWidgetWidth(height, laytout_right_width);
			rl_right_layout_params = new RelativeLayout.LayoutParams(width, height);
			rl_right_layout_params.addRule(RelativeLayout.CENTER_VERTICAL);
			rl_right_layout_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			rl_right_layout_params.setMargins(0, 0, marginSize, 0);//设置margin
			layout.addView(rightIV, rl_right_layout_params);
		}
		else if(title_right_text != -2){
			// The text is bold, colored from the named color resource and wraps its content,
			// anchored to the right edge with a marginSize inset.
			rightIV.setText(title_right_text);
			rightIV.getPaint().setFakeBoldText(true);
			rightIV.setTextColor(
		           getResources().getColor(EfunResourceUtil.findColorIdByName(mContext, "efun_platform_en_multi_bg")));
			// The phone size of 15sp is set first and overwritten with 24sp when isPhone is false.
			rightIV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
			if(!isPhone){
				rightIV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);				
			}
			rl_right_layout_params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			rl_right_layout_params.addRule(RelativeLayout.CENTER_VERTICAL);
			rl_right_layout_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			rl_right_layout_params.setMargins(0, 0, marginSize, 0);//设置margin
			layout.addView(rightIV, rl_right_layout_params);
		}
		
		// As with the right view, the sized background wins over text; either way the center view
		// sits in the middle of the inner layout.
		if(title_center_background!=-2 && laytout_center_height!=null && laytout_center_width!=null){
			centerIV.setBackgroundResource(title_center_background);
			// When getTortStatue returns true, the configured background is swapped for a named
			// drawable and the view is set to GONE. It is still added to the layout but takes no
			// space.
			if(EfunPlatformMainActivity.getTortStatue()){
				centerIV.setBackgroundDrawable(
						mContext.getResources().getDrawable(EfunResourceUtil.findDrawableIdByName(mContext, "efun_platform_en_multi_logo_untort")));
				centerIV.setVisibility(View.GONE);
			}
			int height = getWidgetHeight(laytout_center_height[index]);
			int width = getWidgetWidth(height, laytout_center_width);
			rl_center_layout_params = new RelativeLayout.LayoutParams(width, height);
			rl_center_layout_params.addRule(RelativeLayout.CENTER_IN_PARENT);
			layout.addView(centerIV, rl_center_layout_params);
		}
		else if(title_center_text != -2){
			// Uses the same bold style and color as the right text but larger: 24sp on phones and
			// 32sp otherwise.
			centerIV.setText(title_center_text);
			centerIV.getPaint().setFakeBoldText(true);
			centerIV.setTextColor(
					getResources().getColor(EfunResourceUtil.findColorIdByName(mContext, "efun_platform_en_multi_bg")));
			centerIV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
			if(!isPhone){
				centerIV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);				
			}
			rl_center_layout_params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			rl_center_layout_params.addRule(RelativeLayout.CENTER_IN_PARENT);
			layout.addView(centerIV, rl_center_layout_params);
		}
	}
	/**
	 * Returns the ImageView even when it was never attached to the bar.
	 */
	public View getLeftView(){
		return leftIV;
	}
	/**
	 * Returns the right TextView typed as View, so text calls need a cast.
	 */
	public View getRightView(){
		return rightIV;
	}
}
