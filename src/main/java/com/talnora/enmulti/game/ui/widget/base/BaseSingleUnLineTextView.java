/*
 * Builds a row with up to two bold labels from custom XML attributes: a white label and an
 * underlined coloured one. init reads size, margin, background and text resource ids from the
 * attributes. It then sizes an inner horizontal LinearLayout using the helpers and fields of
 * BaseLinearLayout, and adds only the labels whose text was given. getRightItem exposes the
 * underlined label.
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

public class BaseSingleUnLineTextView extends BaseLinearLayout {
	/**
	 * Both labels are created even when their text attribute is absent; they are only attached
	 * when a text is set.
	 */
	private TextView itemNo1, itemNo2;

	public BaseSingleUnLineTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}

	public BaseSingleUnLineTextView(Context context) {
		super(context);
		// An empty attribute set from a fresh pull parser lets init run without a null check;
		// every lookup then returns its default, so only a bare content row is added.
		init(Xml.asAttributeSet(Xml.newPullParser()));
	}

	@SuppressLint("InlinedApi")
	private void init(AttributeSet attrs) {
		this.setOrientation(VERTICAL);
		final LinearLayout content = new LinearLayout(mContext);
		itemNo1 = new TextView(mContext);
		itemNo2 = new TextView(mContext);
		itemNo1.getPaint().setFakeBoldText(true);
		itemNo2.getPaint().setFakeBoldText(true);

		String[] intput_item_height_id_2 = null;
		String input_item_width = null;
		String[] intput_item_margin = null;

		// -2 marks an unset resource attribute here, while the size attributes use 0; each lookup
		// below passes the matching default.
		int item_background = -2;
		int item_text = -2;
		int item_text2 = -2;

		// 默认参数,尺寸
		int id = attrs.getAttributeResourceValue(namespace, "enmultilayoutParamsHeight", 0);
		if (id != 0)
			intput_item_height_id_2 = mContext.getResources().getStringArray(id);

		id = attrs.getAttributeResourceValue(namespace, "enmultilayoutParamsWidth", 0);
		if (id != 0)
			input_item_width = mContext.getResources().getString(id);

		id = attrs.getAttributeResourceValue(namespace, "enmultilayoutMargins", 0);
		if (id != 0)
			intput_item_margin = mContext.getResources().getStringArray(id);
		// 背景
		id = attrs.getAttributeResourceValue(namespace, "enmultilayoutBackground", -2);
		if (id != -2)
			item_background = id;
		// 所需标签
		id = attrs.getAttributeResourceValue(namespace, "enmultiitemNo1ValueTVText", -2);
		if (id != -2)
			item_text = id;
		// 所需标签
		id = attrs.getAttributeResourceValue(namespace, "enmultiitemNo2ValueTVText", -2);
		if (id != -2)
			item_text2 = id;

		LinearLayout.LayoutParams contentLinearLayoutParams = null;
		// 默认尺寸
		if (intput_item_height_id_2 != null && input_item_width != null) {
			// Sizing applies only when both the height array and the width string are given, with
			// index picking the portrait or landscape height; otherwise content is added with
			// default layout params.
			if (input_item_width.equals(MATCH)) {
				contentLinearLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, getWidgetHeight(intput_item_height_id_2[index]));
			} else if (input_item_width.equals(mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext, "PLATFORM_EN_MULTI_SCREEN_WIDTH")))) {// 屏幕宽度时使用默认内容宽度
				contentLinearLayoutParams = new LinearLayout.LayoutParams(contentSize, getWidgetHeight(intput_item_height_id_2[index]));
			} else {
				// Example: height 0.08 on a 1920 px tall screen gives 153, and width ratio 3 gives
				// 459 × 153.
				int heightSize = getWidgetHeight(intput_item_height_id_2[index]);
				int widthSize = getWidgetWidth(heightSize,input_item_width);
				contentLinearLayoutParams = new LinearLayout.LayoutParams(widthSize, heightSize);
			}
		}

		if (item_background != -2)
			content.setBackgroundResource(item_background);

		if (contentLinearLayoutParams != null && intput_item_margin != null) {
			// Margin entries must be whole numbers and are scaled by marginSize; e.g. 0,1,0,1 with
			// marginSize 54 gives 0,54,0,54. Margins and centering apply only when a size was
			// computed.
			final Integer[] intput_item_margin_int = new Integer[] { Integer.parseInt(intput_item_margin[0])
					* marginSize, Integer.parseInt(intput_item_margin[1]) * marginSize,
					Integer.parseInt(intput_item_margin[2]) * marginSize,
					Integer.parseInt(intput_item_margin[3]) * marginSize };

			contentLinearLayoutParams.setMargins(intput_item_margin_int[0], intput_item_margin_int[1],
					intput_item_margin_int[2], intput_item_margin_int[3]);
			contentLinearLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
		}
		if (contentLinearLayoutParams != null) {
			this.addView(content, contentLinearLayoutParams);
		} else {
			this.addView(content);
		}

		// content keeps LinearLayout's default horizontal orientation, so the two labels sit side
		// by side.
		if (item_text != -2) {
			final String text = mContext.getString(item_text);
			itemNo1.setText(text);
			final LinearLayout.LayoutParams contentItemNo1 = new LinearLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			itemNo1.setTextColor(Color.WHITE);
			content.addView(itemNo1, contentItemNo1);
		}

		if (item_text2 != -2) {
			final String text = mContext.getString(item_text2);
			// The text is wrapped in u tags and parsed as HTML to draw the underline, so any
			// markup inside the resource text is parsed too.
			itemNo2.setText(Html.fromHtml("<u>" + text + "</u>")); // 下划线
			final LinearLayout.LayoutParams contentItemNo2 = new LinearLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			itemNo2.setTextColor(color(Constants.ViewColor.COLORS_UNLINE_TEXT));
			content.addView(itemNo2, contentItemNo2);
		}
	}

	/**
	 * Returns the underlined label; it is never null, but it is not in the layout when no second
	 * text was set.
	 */
	public TextView getRightItem() {
		return itemNo2;
	}
}
