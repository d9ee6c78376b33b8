/*
 * Builds a third-party login title: an optional icon followed by bold white text inside a
 * horizontal row. Every size, background and text comes from custom XML attributes resolved to
 * resources. Sizes come from the height-fraction and width-ratio helpers and the margin and index
 * fields of BaseLinearLayout. Without attributes nothing is added.
 */
package com.talnora.enmulti.game.ui.widget.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnora.core.tools.EfunResourceUtil;

/***
 * 第三方登录标题,图标加文字
 */
public class BaseThirdLoginTitleView extends BaseLinearLayout {
	private TextView titleValueTV;
	private ImageView titleIconIV;

	public BaseThirdLoginTitleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}

	public BaseThirdLoginTitleView(Context context) {
		super(context);
		// With null attributes, init creates the child views but returns before adding anything,
		// so this view stays empty.
		init(null);
	}

	@SuppressLint("InlinedApi")
	private void init(AttributeSet attrs) {
		this.setOrientation(VERTICAL);
		final LinearLayout content = new LinearLayout(mContext);
		titleIconIV = new ImageView(mContext);
		titleValueTV = new TextView(mContext);
		titleValueTV.getPaint().setFakeBoldText(true);
		String[] intput_item_height_id_2 = null;
		String input_item_width = null;
		String[] intput_item_margin = null;

		int item_background = -2;

		// Icon settings; the icon is shown only if its background, height array and width ratio
		// are all given.
		int thirdLoginTitle_background = -2;
		String[] thirdLoginTitle_height_id_2 = null;
		String thirdLoginTitle_width = null;
		int thirdLoginTitle_value = -2;

		// Returns after the child views are created, so those fields are never null even when
		// nothing is laid out.
		if (attrs == null)
			return;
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
		id = attrs.getAttributeResourceValue(namespace, "enmultithirdLoginTitleHeight", 0);
		if (id != 0) {
			thirdLoginTitle_height_id_2 = mContext.getResources().getStringArray(id);
		}

		id = attrs.getAttributeResourceValue(namespace, "enmultithirdLoginTitleWidth", 0);
		if (id != 0) {
			thirdLoginTitle_width = mContext.getResources().getString(id);
		}

		id = attrs.getAttributeResourceValue(namespace, "enmultithirdLoginTitleBackground", -2);
		if (id != -2)
			thirdLoginTitle_background = id;

		id = attrs.getAttributeResourceValue(namespace, "enmultithirdLoginTitleValueTVText", -2);
		if (id != -2)
			thirdLoginTitle_value = id;

		LinearLayout.LayoutParams contentLinearLayoutParams = null;
		// 默认尺寸
		if (intput_item_height_id_2 != null && input_item_width != null) {
			// MATCH gives full width, the screen-width resource string gives contentSize, and any
			// other value is a multiple of the computed height.
			if (input_item_width.equals(MATCH)) {
				contentLinearLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
						getWidgetHeight(intput_item_height_id_2[index]));
			} else if (input_item_width.equals(mContext.getResources().getString(
					EfunResourceUtil.findStringIdByName(mContext, "PLATFORM_EN_MULTI_SCREEN_WIDTH")))) {// 屏幕宽度时使用默认内容宽度
				contentLinearLayoutParams = new LinearLayout.LayoutParams(contentSize,
						getWidgetHeight(intput_item_height_id_2[index]));
			} else {
				int heightSize = getWidgetHeight(intput_item_height_id_2[index]);
				int widthSize = getWidgetWidth(heightSize,input_item_width);
				contentLinearLayoutParams = new LinearLayout.LayoutParams(widthSize, heightSize);
			}
		}

		if (item_background != -2)
			content.setBackgroundResource(item_background);

		if (contentLinearLayoutParams != null && intput_item_margin != null) {
			// Margin entries are parsed as integers and scaled by marginSize; a non-integer entry
			// throws NumberFormatException.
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

		if (thirdLoginTitle_background != -2 && thirdLoginTitle_height_id_2 != null && thirdLoginTitle_width != null) {
			titleIconIV.setBackgroundResource(thirdLoginTitle_background);
			// Example: height 0.05 on a 1920 px tall screen gives 96, and width ratio 1 makes a 96
			// px square icon.
			int heightSize = getWidgetHeight(thirdLoginTitle_height_id_2[index]);
			int widthSize = getWidgetWidth(heightSize,thirdLoginTitle_width);
			final LinearLayout.LayoutParams contentLayoutParams = new LinearLayout.LayoutParams(widthSize,
					heightSize);
			contentLayoutParams.gravity = Gravity.CENTER_VERTICAL;// 居中
			content.addView(titleIconIV, contentLayoutParams);
		}

		if (thirdLoginTitle_value != -2) {
			// setText is given the resource id, so Android looks up the string itself.
			titleValueTV.setText(thirdLoginTitle_value);
			final LinearLayout.LayoutParams contentLayoutParams = new LinearLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			contentLayoutParams.gravity = Gravity.CENTER_VERTICAL;
			// Half a margin separates the text from the icon; the gap is kept even when no icon
			// was added.
			contentLayoutParams.setMargins(marginSize / 2, 0, 0, 0);
			titleValueTV.setTextColor(Color.WHITE);
			// The isPhone flag from the base layout picks 18sp on phones and 28sp on tablets.
			if (isPhone) {
				titleValueTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
			} else {
				titleValueTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
			}
			content.addView(titleValueTV, contentLayoutParams);
		}
	}

}
