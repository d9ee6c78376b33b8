/*
 * Builds a registration terms row from custom XML attributes. A vertical container holds a
 * horizontal row with an optional image checkbox and a bold white text, then a second bold text
 * below that row whose string resource is rendered as HTML. Sizes, margins and backgrounds are
 * read as resource ids from the res-auto namespace and converted through the inherited
 * getWidgetHeight and getWidgetWidth, with the inherited index picking the height entry. After
 * construction, callers reach the clause text and the checkbox through the two getters.
 */
package com.talnora.enmulti.game.ui.widget.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.enmulti.game.contants.Constants.ViewColor;
import com.talnora.enmulti.game.ui.widget.CustomCheckBox;

/**
 * 
 * 注册 验证条款标签
 * 
 */
public class BaseAccountRegisterCheckProvisions extends BaseLinearLayout {
	/**
	 * Both are created in init before any attribute check, so getClauseTV does not return null
	 * once construction finishes.
	 */
	private TextView itemNo1, itemNo2;
	/**
	 * Stays null unless the left background, width and height attributes are all set.
	 */
	private CustomCheckBox leftCB;

	public BaseAccountRegisterCheckProvisions(Context context) {
		super(context);
		init(null);
	}

	public BaseAccountRegisterCheckProvisions(Context context, AttributeSet attr) {
		super(context, attr);
		init(attr);
	}

	@SuppressLint("InlinedApi")
	private void init(AttributeSet attr) {
		setOrientation(VERTICAL);
		LinearLayout mainLL = new LinearLayout(mContext);
		mainLL.setOrientation(LinearLayout.VERTICAL);
		itemNo1 = new TextView(mContext);
		itemNo2 = new TextView(mContext);
		itemNo1.getPaint().setFakeBoldText(true);
		itemNo2.getPaint().setFakeBoldText(true);
		// Without attributes the widget stays empty: the texts exist, but no container or text is
		// attached.
		if (attr == null) {
			return;
		}

		// 获取布局属性
		LayoutParams lp = null;
		// 高度
		int layoutParamsHeight = attr.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultilayoutParamsHeight", 0);
		// Each attribute holds a resource id, and 0 means absent. An absent value stays null,
		// which skips the matching layout step below.
		String[] layoutParamsHeightValue = null;
		if (layoutParamsHeight != 0) {
			layoutParamsHeightValue = mContext.getResources().getStringArray(layoutParamsHeight);
		}
		// 宽度
		int layoutParamsWidth = attr.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultilayoutParamsWidth", 0);
		String layoutParamsWidthValue = null;
		if (layoutParamsWidth != 0) {
			layoutParamsWidthValue = mContext.getResources().getString(layoutParamsWidth);
		}
		// 边距
		int margins = attr.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultilayoutMargins", 0);
		String[] marginsValue = null;
		if (margins != 0) {
			marginsValue = mContext.getResources().getStringArray(margins);
		}
		// 获取背景属性
		int background = attr.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultilayoutBackground", -2);
		if (background == -2) {
			background = -2;
		}

		// 设置属性
		if (layoutParamsHeightValue != null && layoutParamsWidthValue != null) {
			if ("-1".equals(layoutParamsWidthValue)) {
				lp = new LayoutParams(LayoutParams.FILL_PARENT, getWidgetHeight(layoutParamsHeightValue[index]));
			} else if (layoutParamsWidthValue
				.equals(mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext, "PLATFORM_EN_MULTI_SCREEN_WIDTH")))) {
				lp = new LayoutParams(contentSize, getWidgetHeight(layoutParamsHeightValue[index]));
			} else {
				int height = getWidgetHeight(layoutParamsHeightValue[index]);
				int width = getWidgetWidth(height, layoutParamsWidthValue);
				lp = new LayoutParams(width, height);
			}
		}
		// -2 is the sentinel for a missing background attribute.
		if (background != -2) {
			mainLL.setBackgroundResource(background);
		}
		if (lp != null && marginsValue != null) {
			// The four strings follow setMargins order: left, top, right, bottom. Each is scaled
			// by marginSize and truncated, so "1.5" with a marginSize of 10 gives 15 pixels.
			Integer[] margin = { (int) (Float.parseFloat(marginsValue[0]) * marginSize),//
				(int) (Float.parseFloat(marginsValue[1]) * marginSize),//
				(int) (Float.parseFloat(marginsValue[2]) * marginSize),//
				(int) (Float.parseFloat(marginsValue[3]) * marginSize) };
			lp.setMargins(margin[0], margin[1], margin[2], margin[3]);
			lp.gravity = Gravity.CENTER_HORIZONTAL;
			// mainLL is vertical, so itemNo2 sits below the row instead of beside it.
			mainLL.setOrientation(LinearLayout.VERTICAL);
		}
		// Without explicit params the container is added with the parent's default layout params.
		if (lp != null) {
			addView(mainLL, lp);
		} else {
			addView(mainLL);
		}

		/** 第一个存放 checkBox和tv的容器 **/
		// 左checkBox背景
		int leftBG = attr.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultiaccountRegisterLeftBackground", 0);
		String[] leftBGValue = null;
		if (leftBG != 0) {
			leftBGValue = mContext.getResources().getStringArray(leftBG);
		}
		// 左checkBox宽
		int leftWidth = attr.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultiaccountRegisterLeftWidth", 0);
		String leftWidthValue = null;
		if (leftWidth != 0) {
			leftWidthValue = mContext.getResources().getString(leftWidth);
		}
		// 左checkBox高
		int leftHeight = attr.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultiaccountRegisterLeftHeight", 0);
		String[] leftHeightValue = null;
		if (leftHeight != 0) {
			leftHeightValue = mContext.getResources().getStringArray(leftHeight);
		}
		// 1获取文本值
		int itemNoValue1 = attr.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultiitemNo1ValueTVText", -2);
		if (itemNoValue1 == -2) {
			itemNoValue1 = -2;
		}
		// 2获取文本值
		int itemNoValue2 = attr.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultiitemNo2ValueTVText", -2);
		if (itemNoValue2 == -2) {
			itemNoValue2 = -2;
		}

		// Row in the LinearLayout default horizontal orientation that holds the checkbox and the
		// first text. It is the first child of the vertical container.
		LinearLayout ll = new LinearLayout(mContext);
		mainLL.addView(ll, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		int checkBoxW = LayoutParams.WRAP_CONTENT;
		// The two background entries are looked up as drawable names. The first is passed to the
		// checkbox as the unchecked image and the second as the checked one.
		if (leftBGValue != null && leftHeightValue != null && leftWidthValue != null) {
			int imageUncheckBoxID = EfunResourceUtil.findDrawableIdByName(mContext, leftBGValue[0]);
			int imageCheckBoxID = EfunResourceUtil.findDrawableIdByName(mContext, leftBGValue[1]);
			leftCB = new CustomCheckBox(mContext, imageUncheckBoxID, imageCheckBoxID);
			int h = getWidgetHeight(leftHeightValue[index]);
			// The checkbox width is kept in checkBoxW so the second text can be indented by it
			// further down.
			int w = checkBoxW = getWidgetWidth(h, leftWidthValue);
			LayoutParams lp1 = new LayoutParams(w, h);
			lp1.setMargins(0, 0, 0, 0);
			lp1.gravity = Gravity.CENTER_VERTICAL;
			ll.addView(leftCB, lp1);
		}
		// 设置文本
		if (itemNoValue1 != -2) {
			String strItemNoTV = mContext.getString(itemNoValue1);
			itemNo1.setText(strItemNoTV);
			LayoutParams lpItemNoTV = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			lpItemNoTV.gravity = Gravity.CENTER_VERTICAL;
			itemNo1.setTextColor(Color.WHITE);
			// Text size is 14sp on phones and 28sp on other devices.
			if (isPhone) {
				itemNo1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			} else {
				itemNo1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
			}
			ll.addView(itemNo1, lpItemNoTV);
		}
		if (itemNoValue2 != -2) {
			String strItemNoTV = mContext.getString(itemNoValue2);
			// Html.fromHtml lets the string resource carry markup, such as links or styled spans,
			// in the clause text.
			itemNo2.setText(Html.fromHtml(strItemNoTV));
			LayoutParams lpItemNoTV = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			lpItemNoTV.gravity = Gravity.CENTER_VERTICAL;
			// A left margin equal to the checkbox width lines the clause up under the first text
			// instead of under the checkbox.
			lpItemNoTV.setMargins(checkBoxW, 0, 0, 0);
			itemNo2.setTextColor(color(ViewColor.COLORS_UNLINE_TEXT));
			if (isPhone) {
				itemNo2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			} else {
				itemNo2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
			}
			mainLL.addView(itemNo2, lpItemNoTV);
		}
	}

	/**
	 * Exposes the second text view, the one holding the HTML clause line.
	 */
	public TextView getClauseTV() {
		return itemNo2;
	}

	public CustomCheckBox getCustomCheckBox() {
		return leftCB;
	}

}
