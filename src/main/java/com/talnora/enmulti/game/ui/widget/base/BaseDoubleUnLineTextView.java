/*
 * Builds one horizontal row inside this vertical container that shows up to two underlined, bold
 * labels with a white slash between them. The single init pass reads custom res-auto attributes
 * for the row's size, margins, background and the two label strings. It turns the size and margin
 * values into layout parameters using the inherited sizing helpers and adds the row. Only after
 * that does it add the labels that have text. getLeftItem and getRightItem return both labels,
 * including one whose text attribute was absent and which was therefore never attached to the row.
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
import com.talnora.enmulti.game.contants.Constants;

public class BaseDoubleUnLineTextView extends BaseLinearLayout {
	
	private TextView itemNo1;
	private TextView itemNo2;
	private TextView centerLine;
	
	public BaseDoubleUnLineTextView(Context context) {
		super(context);
		// An attribute set made from a fresh pull parser holds no attributes, so every lookup in
		// init returns its default. The row is then added without layout parameters and without
		// labels.
		init(Xml.asAttributeSet(Xml.newPullParser()));
	}
	public BaseDoubleUnLineTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}
	@SuppressLint("InlinedApi")
	private void init(AttributeSet attrs){
		String[] layoutParamsHeight = null;
		String layoutParamsWidth = null;
		String[] margins = null;
		// -2 means the attribute was not given, because getAttributeResourceValue returns this
		// default when the attribute is absent.
		int layoutBackground = -2;
		int item1TVText = -2;
		int item2TVText = -2;
		
		setOrientation(VERTICAL);
		
		LinearLayout doubleLayout = new LinearLayout(mContext);
		itemNo1 = new TextView(mContext);
		itemNo2 = new TextView(mContext);
		centerLine = new TextView(mContext);
		
		itemNo1.getPaint().setFakeBoldText(true);
		itemNo2.getPaint().setFakeBoldText(true);
		centerLine.getPaint().setFakeBoldText(true);

		// The size comes from a string array and a single string. If either resource is missing,
		// layoutParams stays null and the row is added with the parent's default parameters.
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
		item1TVText = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultiitemNo1ValueTVText", -2);
		item2TVText = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultiitemNo2ValueTVText", -2);
		
		LinearLayout.LayoutParams layoutParams = null;
		if (layoutParamsHeight != null && layoutParamsWidth != null){
			// A width of "-1" gives MATCH_PARENT, and a width equal to the
			// PLATFORM_EN_MULTI_SCREEN_WIDTH string resource gives the inherited contentSize. Any
			// other string goes to getWidgetWidth together with the height, and the height is
			// always taken from the entry at the inherited index.
			if(layoutParamsWidth.equals("-1")){
				layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, getWidgetHeight(layoutParamsHeight[index]));
			}else if(layoutParamsWidth.equals(mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext, "PLATFORM_EN_MULTI_SCREEN_WIDTH")))){
				layoutParams = new LinearLayout.LayoutParams(contentSize, getWidgetHeight(layoutParamsHeight[index]));
			}else{
				int height = getWidgetHeight(layoutParamsHeight[index]);
				int width = getWidgetWidth(height, layoutParamsWidth);
				layoutParams = new LinearLayout.LayoutParams(width, height);
			}
		}
		if(layoutBackground != -2){
			doubleLayout.setBackgroundResource(layoutBackground);
		}
		// Margins are applied only when an explicit size produced a params object; otherwise the
		// margin array is ignored.
		if (layoutParams != null && margins != null){
			/** 设置边距 */
			Float[] factors = {Float.parseFloat(margins[0]),Float.parseFloat(margins[1]),Float.parseFloat(margins[2]),Float.parseFloat(margins[3])};
			// Each of the four entries is a float factor of marginSize, truncated to int, in left,
			// top, right, bottom order. For example, with marginSize 20, "0.5" gives 10 and "1.5"
			// gives 30.
			Integer[] margin = {(int)(factors[0] * marginSize),(int)(factors[1] * marginSize),(int)(factors[2] * marginSize),(int)(factors[3] * marginSize)};
			layoutParams.setMargins(margin[0], margin[1], margin[2], margin[3]);
			
			layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
			doubleLayout.setGravity(Gravity.CENTER);
		}
		if (layoutParams != null){
			addView(doubleLayout, layoutParams);
		}else{
			addView(doubleLayout);
		}
		
		// The text is wrapped in <u> tags and parsed by Html.fromHtml so that it renders
		// underlined. The slash is added only together with the first label, so a row with only
		// the second label shows that label alone.
		if (item1TVText!=-2){
			String string = "<u>" + mContext.getString(item1TVText) + "</u>";
			itemNo1.setText(Html.fromHtml(string));
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			itemNo1.setTextColor(color(Constants.ViewColor.COLORS_UNLINE_TEXT));
			doubleLayout.addView(itemNo1, params);
			
			params.setMargins(marginSize/4, 0, marginSize/4, 0);
			centerLine.setText("/");
			centerLine.setTextColor(Color.WHITE);
			doubleLayout.addView(centerLine, params);
		}
		if (item2TVText!=-2){
			String string = "<u>" + mContext.getString(item2TVText) + "</u>";
			itemNo2.setText(Html.fromHtml(string));
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			itemNo2.setTextColor(color(Constants.ViewColor.COLORS_UNLINE_TEXT));
			doubleLayout.addView(itemNo2, params);
		}
	}
	
	/**
	 * Returns the label even when no text attribute was set; in that case it was never added to
	 * the row.
	 */
	public TextView getLeftItem(){
		return itemNo1;
	}
	
	public TextView getRightItem(){
		return itemNo2;
	}

}
