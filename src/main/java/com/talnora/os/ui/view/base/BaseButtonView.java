package com.talnora.os.ui.view.base;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.talnora.os.constant.Constant;

/**
 * A button: its background is set by the caller, its title is the string named by
 * setContentName (a resource key such as "button_mac", or a SKU), shown by invalidateView.
 * Type 2 is a common button (light text on the dark background), type 3 a third-party or SKU
 * button (dark text on the light background).
 */
public class BaseButtonView extends BaseRelativeLayout {
	private TextView mTitleView;
	private int btnType;
	private String contentName;

	public BaseButtonView(Context context) {
		super(context);
		mTitleView = new TextView(mContext);
		mTitleView.setGravity(Gravity.CENTER);
		mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, isPhone && isPortrait ? 15 : 20);
		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params.addRule(CENTER_IN_PARENT);
		addView(mTitleView, params);
	}

	public void setBtnType(int btnType) {
		this.btnType = btnType;
	}

	public void setContentName(String contentName) {
		this.contentName = contentName;
	}

	public void invalidateView() {
		mTitleView.setText(createString(contentName));
		mTitleView.setTextColor(btnType == 2 ? Color.WHITE : color(Constant.ViewColor.COLORS_COMMON_BUTTON));
		invalidate();
	}

	public TextView getButtonTitleView() {
		return mTitleView;
	}
}
