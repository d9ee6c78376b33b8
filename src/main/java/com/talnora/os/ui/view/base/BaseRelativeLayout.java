/*
 * Gives each of the SDK's relative-layout views its screen metrics and resource look-ups. At
 * construction it reads the assigned language, pixel size, phone flag and orientation, then sets
 * index for the Constant.ViewSize arrays and sets marginSize. createString and createDrawable then
 * resolve resources by name.
 */
package com.talnora.os.ui.view.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.core.tools.EfunScreenUtil;
import com.talnora.os.control.Controls;

/**
 * The RelativeLayout twin of BaseLinearLayout: screen size, orientation index, margin and the
 * resource look-ups by name. context must be an Activity.
 */
public class BaseRelativeLayout extends RelativeLayout {
	public Context mContext;
	protected EfunScreenUtil mScreen;
	protected int mWidth;
	public int mHeight;
	public int index;
	protected int marginSize;
	public boolean isPhone;
	protected boolean isPortrait;
	private String language;

	public BaseRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public BaseRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public BaseRelativeLayout(Context context) {
		super(context);
		init(context);
	}

	private void init(Context context) {
		// The language is read once here, so a later language change does not reach a view that
		// already exists.
		language = Controls.instance().getAssignLanguage().toLowerCase();
		mContext = context;
		// These casts need an Activity context; any other Context throws ClassCastException.
		mScreen = EfunScreenUtil.getInStance((Activity) mContext);
		isPortrait = mScreen.isPortrait((Activity) mContext);
		mWidth = mScreen.getPxWidth();
		mHeight = mScreen.getPxHeight();
		isPhone = mScreen.isPhone(context);
		// In portrait, a screen 720 px wide gives a margin of 36; in landscape, a screen 1280 px
		// wide gives 1280 / 50 = 25.
		if (isPortrait) {
			marginSize = mWidth / 20;
			index = 1;
		} else {
			marginSize = mWidth / 50;
			index = 0;
		}
	}

	/**
	 * The array must hold at least three ints: red, green and blue, each from 0 to 255.
	 */
	public int color(int[] array) {
		return Color.rgb(array[0], array[1], array[2]);
	}

	public int createDrawable(String name) {
		return EfunResourceUtil.findDrawableIdByName(mContext, name);
	}

	/**
	 * As BaseLinearLayout.createString: the resource language_name, or the language bean's value.
	 */
	public String createString(String name) {
		// A language bean, when set, takes priority, and a key missing from it yields null.
		if (Controls.instance().getLanguageBean() != null) {
			return Controls.instance().getLanguageBean().getValueMaps().get(name);
		}
		// With language en, the name title_login becomes the resource en_title_login.
		return EfunResourceUtil.findStringByName(mContext,
				TextUtils.isEmpty(language) ? name : language + "_" + name);
	}
}
