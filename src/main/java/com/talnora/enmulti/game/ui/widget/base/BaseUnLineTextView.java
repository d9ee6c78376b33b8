/*
 * Builds a row of up to three bold text items inside an inner LinearLayout, which is stacked in
 * this vertical layout. The inner layout's orientation is never set, so it lays out horizontally.
 * init reads custom attributes for the row's height, width, margins and background, then reads
 * three string resources. The first and third are shown underlined in the
 * ViewColor.COLORS_UNLINE_TEXT color. The middle one is white, right-aligned and weighted to take
 * the leftover width. getLeftItem and getRightItem return the two underlined items.
 */
package com.talnora.enmulti.game.ui.widget.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.enmulti.game.contants.Constants.ViewColor;

public class BaseUnLineTextView extends BaseLinearLayout{
	
	private TextView itemNoLeft;
	private TextView itemNo1;
	private TextView itemNo2;

	/**
	 * Passes an attribute set built from a new pull parser instead of null, because init reads
	 * from attrs without a null check.
	 */
	public BaseUnLineTextView(Context context) {
		super(context);
		init(Xml.asAttributeSet(Xml.newPullParser()));
	}
	public BaseUnLineTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}
	@SuppressLint("InlinedApi")
	private void init(AttributeSet attrs){
		setOrientation(VERTICAL);
		// 主布局部分
		//主布局
		LinearLayout layout = new LinearLayout(mContext);
		itemNo1 = new TextView(mContext);
		itemNo2 = new TextView(mContext);
		itemNoLeft = new TextView(mContext);
		itemNo1.getPaint().setFakeBoldText(true);
		itemNo2.getPaint().setFakeBoldText(true);
		itemNoLeft.getPaint().setFakeBoldText(true);
		
		//存放获取完的xml属性
		int layoutHeightId = 0;
		String[] laytout_height = null;
		int layoutWidthId = 0; //对应xml配置enmultilayoutParamsWidth中的可能值为-1 match_parent;其它：其它固定值，与屏幕2个边缘留空一定间隙的屏幕宽度
		String laytout_width = null; 	//值是"-1"表示为-1基于match_parent 也可能就是PLATFORM_EN_MULTI_SCREEN_WIDTH为作为其宽的值，其它则表示为固定值
		int layoutMarginsId = 0; //对应xml配置enmultilayoutMargins
		String[] laytout_margins = null;
		int layoutBackgroundId = 0; //对应xml配置enmultilayoutBackground
		// -2 is the not-set marker. Unlike in BaseTitleView, these lookups themselves default to
		// -2, so a value of 0 would count as set.
		int title_background = -2;
		int itemNo1TitleTextId = 0;
		int item1Title_text = -2;
		int itemNo1ValueTextId = 0;
		int item1Value_text = -2;
		int itemNo2TitleTextId = 0;
		int item2Title_text = -2;
		LinearLayout.LayoutParams ll_layout_params = null;
		
		layoutHeightId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultilayoutParamsHeight", 0);
		if(layoutHeightId != 0){
			laytout_height = mContext.getResources().getStringArray(layoutHeightId);
		}
		layoutWidthId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultilayoutParamsWidth", 0);
		if(layoutWidthId != 0){
			laytout_width = mContext.getResources().getString(layoutWidthId);
		}
		layoutMarginsId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultilayoutMargins", 0);
		if(layoutMarginsId != 0){
			laytout_margins = mContext.getResources().getStringArray(layoutMarginsId);
		}
		layoutBackgroundId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultilayoutBackground", -2);
		if(layoutBackgroundId != -2){
			title_background = layoutBackgroundId;
		}
		// The attribute named for the left item fills itemNoLeft, the one named for item 1 fills
		// the middle itemNo1, and the one named for item 2 fills itemNo2.
		itemNo1TitleTextId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultiitemNoLeftValueTVText", -2);
		if(itemNo1TitleTextId != -2){
			item1Title_text = itemNo1TitleTextId;
		}
		itemNo1ValueTextId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultiitemNo1ValueTVText", -2);
		if(itemNo1ValueTextId != -2){
			item1Value_text = itemNo1ValueTextId;
		}
		itemNo2TitleTextId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultiitemNo2ValueTVText", -2);
		if(itemNo2TitleTextId != -2){
			item2Title_text = itemNo2TitleTextId;
		}
		
		// Width "-1" spans the parent. A width equal to the PLATFORM_EN_MULTI_SCREEN_WIDTH string
		// resource uses contentSize. Any other width goes through getWidgetWidth, using the height
		// taken from the index entry.
		if(laytout_height!=null&&laytout_width != null){
			if(laytout_width.equals("-1")){
				ll_layout_params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 
								getWidgetHeight(laytout_height[index]));
			}
			else if(laytout_width.equals(mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext, "PLATFORM_EN_MULTI_SCREEN_WIDTH")))){
				ll_layout_params = new LinearLayout.LayoutParams(contentSize, getWidgetHeight(laytout_height[index]));
			}
			else{
				int height = getWidgetHeight(laytout_height[index]);
				int width = getWidgetWidth(height, laytout_width);
				ll_layout_params = new LinearLayout.LayoutParams(width, height);
			}
		}
		if(title_background!= -2){
			layout.setBackgroundResource(title_background);
		}
		// Each of the four margin strings is multiplied by marginSize, so {"2","0","2","1"} with
		// marginSize 10 gives 20, 0, 20, 10. The row is centered horizontally only in this branch;
		// without margins it keeps the default gravity.
		if(ll_layout_params != null 
				&& laytout_margins != null){
			Integer[] margins  = { 
					Integer.parseInt(laytout_margins[0])*marginSize, 
					Integer.parseInt(laytout_margins[1])*marginSize, 
					Integer.parseInt(laytout_margins[2])*marginSize, 
					Integer.parseInt(laytout_margins[3])*marginSize };
			ll_layout_params.setMargins(margins[0], margins[1], margins[2], margins[3]);//设置margin
			ll_layout_params.gravity = Gravity.CENTER_HORIZONTAL;
		}
		if(ll_layout_params != null){
			addView(layout, ll_layout_params);
		}else{
			addView(layout);
		}
		
		// 子布局部分
		LinearLayout.LayoutParams ll_itemNo_layout_params = null;
		// Items are added in the order left, middle, right, which fixes their places in the row;
		// an unset item leaves no gap. The resource text is wrapped in u tags unescaped and parsed
		// by Html.fromHtml, so any markup inside the resource is interpreted too.
		if(item1Title_text != -2){
			String text ="<u>"+mContext.getString(item1Title_text)+"</u>";
			itemNoLeft.setText(Html.fromHtml(text));
			ll_itemNo_layout_params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			itemNoLeft.setTextColor(color(ViewColor.COLORS_UNLINE_TEXT));
			layout.addView(itemNoLeft, ll_itemNo_layout_params);
		}
		if(item1Value_text != -2){
			String text =mContext.getString(item1Value_text);
			itemNo1.setText(text);
			// Weight 1 gives this item all spare width in the row, and right gravity pushes its
			// text up against the third item.
			ll_itemNo_layout_params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1.0f);
			itemNo1.setGravity(Gravity.RIGHT);
			itemNo1.setTextColor(Color.WHITE);
			layout.addView(itemNo1, ll_itemNo_layout_params);
		}
		if(item2Title_text != -2){
			String text ="<u>"+mContext.getString(item2Title_text)+"</u>";
			itemNo2.setText(Html.fromHtml(text));
			ll_itemNo_layout_params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			itemNo2.setTextColor(color(ViewColor.COLORS_UNLINE_TEXT));
			layout.addView(itemNo2, ll_itemNo_layout_params);
		}
	}
	public TextView getLeftItem(){
		return itemNoLeft;
	}
	/**
	 * Returns itemNo2, the third underlined item, not the weighted middle one.
	 */
	public TextView getRightItem(){
		return itemNo2;
	}
}
