/*
 * Builds a horizontal tab bar from XML attributes. A centered RelativeLayout stacks a highlight
 * image layer under a row of equal-width text buttons, one per entry of the texts array. A click
 * may first call a self-click callback. It then either notifies the item listener directly, or
 * slides the highlight from the current tab's x offset to the clicked tab's offset and records the
 * new current index. Listeners and their per-index status arrays are installed later through the
 * two setters and read on every click.
 */
package com.talnora.enmulti.game.ui.widget.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnora.core.tools.EfunResourceUtil;

import java.util.HashMap;

/**
 * 动作条标签
 * 
 */
@SuppressLint("UseSparseArrays")
public class BaseActionBarView extends BaseRelativeLayout {
	/**
	 * X offset of each tab inside the bar, used as the start and end of the highlight slide; tab i
	 * sits at i times the per-tab width.
	 */
	int[] mAllX;
	OnActionBarItemClickListener mOnActionBarItemClickListener;
	OnActionBarItemSelftClickListener mOnActionBarItemSelftClickListener;
	TranslateAnimation mAnimation;
	/**
	 * Per-index flags passed with the item listener. A value of 1 reports the click without moving
	 * the highlight or changing mCurIndex.
	 */
	int[] mNoChangeFocusStatus;
	/**
	 * Index the highlight rests on. It starts at 0, so the highlight begins at the first tab.
	 */
	int mCurIndex;
	/**
	 * Highlight image that the click handler animates between tabs.
	 */
	ImageView itemBgIV;
	private View[] mButtons;

	/** 值为1的标签点击时回调 onItemClickSelf **/
	int[] mCurrentStatus;

	public BaseActionBarView(Context context) {
		super(context);
		init(null);
	}

	public BaseActionBarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}

	public BaseActionBarView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(attrs);
	}

	
	/**布局高**/
	private int mLayoutHeight;
	/** 按钮容器 **/
	private HashMap<Integer, View> itemBgIVMaps;

	private void init(AttributeSet attr) {
		// With no attributes nothing is built, and getButtons returns null.
		if (attr == null) {
			return;
		}
		// Outer container centered in this view; both the highlight layer and the button row go
		// into it.
		RelativeLayout Rl = new RelativeLayout(mContext);

		// 获取布局属性
		LayoutParams lp = null;
		// Layout高
		int layoutParamsHeight = attr.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultilayoutParamsHeight", 0);
		String[] layoutParamsHeightValue = null;
		if (layoutParamsHeight != 0) {
			layoutParamsHeightValue = mContext.getResources().getStringArray(layoutParamsHeight);
		}
		// Layout宽
		int layoutParamsWidth = attr.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultilayoutParamsWidth", 0);
		String layoutParamsWidthValue = null;
		if (layoutParamsWidth != 0) {
			layoutParamsWidthValue = mContext.getResources().getString(layoutParamsWidth);
		}
		// Layout背景
		int layoutBG = attr.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultilayoutBackground", 0);
		// 0 means the attribute is absent, and it is mapped to the -2 sentinel tested further
		// down.
		if (layoutBG == 0) {
			layoutBG = -2;
		}
		// 边距
		int margins = attr.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultilayoutMargins", 0);
		String[] marginsValue = null;
		if (margins != 0) {
			marginsValue = mContext.getResources().getStringArray(margins);
		}
		// 设置属性
		if (layoutParamsHeightValue != null && layoutParamsWidthValue != null) {
			// "-1" fills the parent, the platform screen width string uses the inherited
			// contentSize, and any other width is derived from the computed height.
			if (layoutParamsWidthValue.equals("-1")) {
				lp = new LayoutParams(LayoutParams.MATCH_PARENT, getWidgetHeight(layoutParamsHeightValue[index]));
			} else if (layoutParamsWidthValue
				.equals(mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext, "PLATFORM_EN_MULTI_SCREEN_WIDTH")))) {
				lp = new LayoutParams(contentSize, getWidgetHeight(layoutParamsHeightValue[index]));
			} else {
				int height = getWidgetHeight(layoutParamsHeightValue[index]);
				int width = getWidgetWidth(height, layoutParamsWidthValue);
				lp = new LayoutParams(width, height);
			}

			// The tab area and highlight take their height from mLayoutHeight, so it stays 0
			// unless both size attributes are set.
			mLayoutHeight = getWidgetHeight(layoutParamsHeightValue[index]);

		}

		if (lp != null && marginsValue != null) {
			// Here each margin string must parse as an integer, or Integer.parseInt throws. Each
			// is multiplied by marginSize, so "2" with a marginSize of 5 gives 10.
			Integer[] margin = { Integer.parseInt(marginsValue[0]) * marginSize, Integer.parseInt(marginsValue[1]) * marginSize, Integer.parseInt(marginsValue[2]) * marginSize, Integer.parseInt(marginsValue[3]) * marginSize };
			lp.setMargins(margin[0], margin[1], margin[2], margin[3]);
		}

		// 居中
		if (lp == null) {
			lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		}
		// The bar is always centered horizontally, even when it falls back to wrap-content params.
		lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
		addView(Rl, lp);

		itemBgIV = new ImageView(mContext);

		/** 设置文本 **/
		RelativeLayout itemTextRl = new RelativeLayout(mContext);

		LinearLayout itemTextLl = new LinearLayout(mContext);

		/******** 多个动作条标签的容器(背景) ********/
		// 背景的宽
		int actionItemBGWidth = attr.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultiactionItemBackgroundWidth", 0);
		String actionItemBGWidthValue = null;
		if (actionItemBGWidth != 0) {
			actionItemBGWidthValue = mContext.getResources().getString(actionItemBGWidth);
		}

		// 背景
		int actionItemBG = attr.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultiactionItemBackground", 0);
		if (actionItemBG == 0) {
			actionItemBG = -2;
		}

		// 动作条标签 高
		int actionItemHeight = attr.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultiactionItemHeight", 0);
		String[] actionItemHeightValue = null;
		if (actionItemHeight != 0) {
			actionItemHeightValue = mContext.getResources().getStringArray(actionItemHeight);
		}

		int actionItemWeith = attr.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultiactionItemWidth", 0);
		String actionItemWeithValue = null;
		if (actionItemWeith != 0) {
			actionItemWeithValue = mContext.getResources().getString(actionItemWeith);
		}

		// 动作条标签 文本值
		int actionTexts = attr.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultiactionTexts", 0);
		String[] actionTextsValue = null;
		if (actionTexts != 0) {
			actionTextsValue = mContext.getResources().getStringArray(actionTexts);
		}

		// 模式 默认为0
		int mode = attr.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "enmultiactionMode", 0);
		if (mode == 0) {
			mode = 0;
		}

		// 设置属性
		int mulItemW = 0;
		// The tab area is sized only when the item width, item background and texts are all set.
		// Total width is the per-tab width, derived from the layout height, times the tab count: a
		// per-tab width of 120 with 3 texts gives 360.
		if (actionItemBGWidthValue != null && actionItemBG != -2 && actionTextsValue != null) {

			int height = mLayoutHeight;
			int width = getWidgetWidth(height, actionItemBGWidthValue);
			mulItemW = width * actionTextsValue.length;
			RelativeLayout.LayoutParams mulItemLP = new RelativeLayout.LayoutParams(mulItemW, height);
			mulItemLP.addRule(RelativeLayout.CENTER_HORIZONTAL);

			// Both layers get the same centered params, so the button row lies exactly over the
			// highlight layer.
			Rl.addView(itemTextRl, mulItemLP);
			Rl.addView(itemTextLl, mulItemLP);

			// 设置动作条标签的背景
			itemBgIV.setBackgroundResource(actionItemBG);
			// 是平分的长宽
			int itemW = mulItemW / actionTextsValue.length;
			LayoutParams itemLP;
			// Mode 0 makes the highlight a full-height block. Any other mode makes it a
			// bottom-aligned bar one tenth of the layout height, e.g. 8 pixels for a height of 80.
			if (mode == 0) {
				itemLP = new LayoutParams(itemW, LayoutParams.MATCH_PARENT);
			} else {
				int imgHeight = mLayoutHeight / 10;
				itemLP = new LayoutParams(itemW, imgHeight);
				itemLP.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			}
			itemTextRl.addView(itemBgIV, itemLP);

			// The layout background is applied only inside this branch.
			if (layoutBG != -2) {
				Rl.setBackgroundResource(layoutBG);
			}
		}

		if (actionTextsValue != null) {
			int fill = LayoutParams.MATCH_PARENT;
			RelativeLayout.LayoutParams buttonlayoutParams = new RelativeLayout.LayoutParams(fill, fill);
			LinearLayout.LayoutParams lpMul = new LinearLayout.LayoutParams(fill, fill, 1);

			/** 每个按钮的X位置 **/
			int textItemNum = mulItemW / actionTextsValue.length;
			mAllX = new int[actionTextsValue.length];
			for (int i = 0; i < actionTextsValue.length; i++) {
				mAllX[i] = i * textItemNum;
			}

			itemBgIVMaps = new HashMap<Integer, View>(actionTextsValue.length);
			mButtons = new View[actionTextsValue.length];

			for (int i = 0; i < actionTextsValue.length; i++) {
				// Copied to a final local so each click listener captures its own tab index.
				final int mI = i;
				RelativeLayout itemButton = new RelativeLayout(mContext);
				// Weight 1 on every button splits the row evenly between the tabs.
				itemTextLl.addView(itemButton, lpMul);

				TextView itemTV = new TextView(mContext);
				itemTV.setText(actionTextsValue[i]);

					itemTV.setTextColor(Color.WHITE);

				itemTV.setGravity(Gravity.CENTER);
				// Phones keep the default text size; other devices use 28sp.
				if (!isPhone) {
					itemTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
				}
				buttonlayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
				itemButton.addView(itemTV, buttonlayoutParams);
				itemButton.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						// mCurrentStatus is read only when the self-click listener is set. Both
						// status arrays are indexed by mI, so they need at least as many entries
						// as there are tabs.
						if (mOnActionBarItemSelftClickListener != null && mCurrentStatus[mI] == 1) {
							mOnActionBarItemSelftClickListener.onItemClickSelf(mI);
						}
						if (mOnActionBarItemClickListener != null) {
							if (mNoChangeFocusStatus != null && 1 == mNoChangeFocusStatus[mI]) {
								mOnActionBarItemClickListener.onItemClick(mI);
							} else {
								// Clicking the tab that already has focus fires no item callback.
								if (mI != mCurIndex) {

									// The slide is relative to the image's own position, from the
									// old tab's offset to the new one. setFillAfter keeps the
									// image at the destination once the 300 ms run ends.
									mAnimation = new TranslateAnimation(mAllX[mCurIndex], mAllX[mI], 0, 0);
									mAnimation.setFillAfter(true);
									mAnimation.setDuration(300);
									itemBgIV.startAnimation(mAnimation);
									mOnActionBarItemClickListener.onItemClick(mI);
									// Updated after the callback, so during onItemClick the field
									// still holds the previous index.
									mCurIndex = mI;
								}
							}

						}

					}
				});
				mButtons[i] = itemButton;
				itemBgIVMaps.put(i, itemButton);

			}
		}

	}

	/**
	 * Returns the tab views in text order, or null when init built none.
	 */
	public View[] getButtons() {
		return mButtons;
	}

	/**
	 * noChangeFocusStatus may be null; every click then takes the sliding path. The array is
	 * stored by reference, so later edits to it affect the next click.
	 */
	public void setOnActionBarItemClickListener(OnActionBarItemClickListener listener, int[] noChangeFocusStatus) {
		this.mOnActionBarItemClickListener = listener;
		this.mNoChangeFocusStatus = noChangeFocusStatus;
	}

	/**
	 * The array is stored by reference, so changing its entries later changes which tabs trigger
	 * onItemClickSelf.
	 */
	public void setOnActionBarItemSelftClickListener(OnActionBarItemSelftClickListener listener, int[] currentStatus) {
		this.mOnActionBarItemSelftClickListener = listener;
		this.mCurrentStatus = currentStatus;
	}

	public interface OnActionBarItemClickListener {

		/**
		 * 这里是用户点击事件。
		 * @param index
		 * 从0开始,第几个的意思
		 */
		void onItemClick(int index);
	}

	/**
	 * Called before the item listener when the clicked tab's status entry is 1.
	 */
	public interface OnActionBarItemSelftClickListener {
	     void onItemClickSelf(int index);
	}
}
