/*
 * Builds one row of the app-manager list entirely in code: a horizontal row holding a check box,
 * an optional icon, a middle column with the name, a progress bar and a state/size/time line, and
 * an optional delete icon. Sizes, backgrounds, name text and name colour come from custom
 * attributes in the res-auto namespace, each read as a resource id with 0 or -2 meaning absent.
 * The height arrays are indexed by the inherited index, and widths come from getWidgetWidth
 * applied to the chosen height. init runs once from either constructor, and the getters hand out
 * the child views it created.
 */
package com.talnora.enmulti.game.ui.widget.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Xml;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.enmulti.game.EfunPlatformMainActivity;

/**
 * 基础皮肤
 */
public class BaseApkManagerListItemView extends BaseLinearLayout {

	/**
	 * The child views are created once in init and reused for the life of the row; scoreLayout and
	 * deleteIV have no getter, while the others are exposed below.
	 */
	private TextView apkNameTV;

	private TextView apkSizeTV;
	private TextView apkStateTV;
	private TextView apkTimeTV;

	private CheckBox checkBox;

	private LinearLayout scoreLayout;
	private ImageView headerIV;
	private ImageView deleteIV;

	private ProgressBar progressBar;

	public BaseApkManagerListItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}

	public BaseApkManagerListItemView(Context context) {
		super(context);
		// An attribute set over a parser with no input is passed instead of null, because init
		// reads attributes without any null check; the lookups then fall back to their defaults,
		// so no optional part is added.
		init(Xml.asAttributeSet(Xml.newPullParser()));
	}

	@SuppressLint("Recycle") private void init(AttributeSet attrs) {
		LinearLayout superLayout = new LinearLayout(mContext);

		checkBox = new CheckBox(mContext);
		headerIV = new ImageView(mContext);
		deleteIV = new ImageView(mContext);
		apkNameTV = new TextView(mContext);

		scoreLayout = new LinearLayout(mContext);
		scoreLayout.setOrientation(LinearLayout.VERTICAL);
		progressBar = new ProgressBar(mContext, null,
				android.R.attr.progressBarStyleHorizontal);
		apkStateTV = new TextView(mContext);
		apkSizeTV = new TextView(mContext);
		apkTimeTV = new TextView(mContext);
		// Fixed ids go to the check box, icon, name, progress bar and the three description texts;
		// superLayout, scoreLayout and deleteIV get none.
		checkBox.setId(10001);
		headerIV.setId(10002);
		apkNameTV.setId(10003);

		progressBar.setId(10004);
		apkStateTV.setId(10005);
		apkSizeTV.setId(10006);
		apkTimeTV.setId(10007);
		String[] layoutHeight = null;
		String layoutWidth = null;
		
		String[] layoutMargins = null;
		// -2 is this file's marker for an absent resource; the background lookup uses -2 as its
		// own default, so a missing attribute leaves the marker in place.
		int layoutBackground = -2;

		// The height attribute names a string array resource; 0 means the attribute is absent and
		// layoutHeight stays null.
		int layoutHeightId = attrs.getAttributeResourceValue(
				"http://schemas.android.com/apk/res-auto", "enmultilayoutParamsHeight",
				0);
		if (layoutHeightId != 0) {
			layoutHeight = mContext.getResources().getStringArray(
					layoutHeightId);
		}

		int layoutWidthId = attrs.getAttributeResourceValue(
				"http://schemas.android.com/apk/res-auto", "enmultilayoutParamsWidth", 0);
		if(layoutWidthId != 0){
			layoutWidth = mContext.getResources().getString(layoutWidthId);
		}

		int layoutMargingsId = attrs.getAttributeResourceValue(
				"http://schemas.android.com/apk/res-auto", "enmultilayoutMargins", 0);
		if (layoutMargingsId != 0) {
			layoutMargins = mContext.getResources().getStringArray(
					layoutMargingsId);
		}

		int layoutBackgroundId = attrs.getAttributeResourceValue(
				"http://schemas.android.com/apk/res-auto", "enmultilayoutBackground", -2);
		if (layoutBackgroundId != -2) {
			layoutBackground = layoutBackgroundId;
		}

		// The row height comes from the entry of the height array picked by index. Without that
		// attribute the row gets the default params.
		LayoutParams layoutParams = null;
		if (layoutHeight != null) {
			// The height array must have an entry at the inherited index, or this lookup throws
			// ArrayIndexOutOfBoundsException.
			layoutParams = new LayoutParams(LayoutParams.FILL_PARENT,
					getWidgetHeight(layoutHeight[index]));
		}

		if (layoutBackground != -2) {
			superLayout.setBackgroundResource(layoutBackground);
		}

		if (layoutParams != null) {
			addView(superLayout, layoutParams);
		} else {
			addView(superLayout);
		}

		// A 0 result is turned into -2 so that header, footer, name text and colour all share one
		// absent marker with the row background.
		int apkHeaderBackground = attrs.getAttributeResourceValue(
				"http://schemas.android.com/apk/res-auto",
				"enmultiitemApkHeaderBackground", 0);
		if (apkHeaderBackground == 0)
			apkHeaderBackground = -2;

		// Header height is a string array, indexed the same way as the row height; header width is
		// a single string that is later combined with the chosen height.
		int apkHeaderHeightId = attrs.getAttributeResourceValue(
				"http://schemas.android.com/apk/res-auto", "enmultiitemApkHeaderHeight",
				0);
		String[] headerHeight = null;
		if (apkHeaderHeightId != 0) {
			headerHeight = mContext.getResources().getStringArray(
					apkHeaderHeightId);
		}

		String headerWidth = null;
		int headerWidthId = attrs.getAttributeResourceValue(
				"http://schemas.android.com/apk/res-auto", "enmultiitemApkHeaderWidth", 0);
		if (headerWidthId != 0) {
			headerWidth = mContext.getResources().getString(headerWidthId);
		}

		int apkFooterBackground = attrs.getAttributeResourceValue(
				"http://schemas.android.com/apk/res-auto",
				"enmultiitemApkFooterBackground", 0);
		if (apkFooterBackground == 0)
			apkFooterBackground = -2;

		int apkFooterHeightId = attrs.getAttributeResourceValue(
				"http://schemas.android.com/apk/res-auto", "enmultiitemApkFooterHeight",
				0);
		String[] footerHeight = null;
		if (apkFooterHeightId != 0) {
			footerHeight = mContext.getResources().getStringArray(
					apkFooterHeightId);
		}

		String footerWidth = null;
		int footerWidthId = attrs.getAttributeResourceValue(
				"http://schemas.android.com/apk/res-auto", "enmultiitemApkFooterWidth", 0);
		if (footerWidthId != 0) {
			footerWidth = mContext.getResources().getString(footerWidthId);
		}

		int apkNameTVText = attrs.getAttributeResourceValue(
				"http://schemas.android.com/apk/res-auto", "enmultiitemApkGameNameTVText",
				0);
		if (apkNameTVText == 0)
			apkNameTVText = -2;

		int nameTextColor = attrs.getAttributeResourceValue(
				"http://schemas.android.com/apk/res-auto",
				"enmultiitemApkGameNameTVTextColor", 0);
		if (nameTextColor == 0)
			nameTextColor = -2;

		// 选择框
		LayoutParams layoutCheckBoxParams = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// A non-clickable check box does not toggle itself on touch, so its checked state changes
		// only when code sets it, for example through getCheckBox.
		checkBox.setClickable(false);
		layoutCheckBoxParams.setMargins(marginSize / 2, 0, 0, 0);
		layoutCheckBoxParams.gravity = Gravity.CENTER_VERTICAL;
		superLayout.addView(checkBox, layoutCheckBoxParams);

		// icon
		if (apkHeaderBackground != -2 && headerHeight != null
				&& headerWidth != null) {
			// When getTortStatue returns true, a drawable looked up by name replaces the
			// configured header background; the size still comes from the header attributes.
			if (EfunPlatformMainActivity.getTortStatue()) {
				headerIV.setBackgroundDrawable(mContext.getResources()
						.getDrawable(EfunResourceUtil.findDrawableIdByName(mContext, "efun_platform_en_multi_app_header_default_untort")));
			}else{
				headerIV.setBackgroundResource(apkHeaderBackground);
			}
			// Width depends on the height, so the height is computed first and then passed with
			// the width string to getWidgetWidth; both header and footer follow this order.
			int headerHeightTemp = getWidgetHeight(headerHeight[index]);
			int headerWidthTemp = getWidgetWidth(headerHeightTemp, headerWidth);
			LayoutParams headerParams = new LayoutParams(headerWidthTemp,
					headerHeightTemp);
			headerParams.setMargins(marginSize / 2, 0, 0, 0);
			headerParams.gravity = Gravity.CENTER_VERTICAL;
			// This runs only when background, height array and width string are all present;
			// otherwise headerIV is never attached, although getHeaderIV still returns it.
			superLayout.addView(headerIV, headerParams);
		}

		// 列表项
		{// 布局
			// Weight 1 with WRAP_CONTENT width lets the middle column take whatever row width the
			// check box, icon and delete icon leave over.
			LayoutParams scoreLayoutParams = new LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1);
			scoreLayoutParams.setMargins(marginSize / 2, 0, marginSize / 2, 0);
			scoreLayout.setGravity(Gravity.CENTER_VERTICAL);
			scoreLayoutParams.gravity = Gravity.CENTER_VERTICAL;
			superLayout.addView(scoreLayout, scoreLayoutParams);

			// 名称
			{
				LinearLayout apkNameLayout = new LinearLayout(mContext);

				LayoutParams layoutApkNameTVParams = new LayoutParams(
						LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				layoutApkNameTVParams.setMargins(0, 0, 0, 0);
				apkNameLayout.setGravity(Gravity.CENTER_VERTICAL);
				apkNameLayout.setOrientation(LinearLayout.HORIZONTAL);
				scoreLayout.addView(apkNameLayout, layoutApkNameTVParams);

				if (apkNameTVText != -2) {
					// apkNameTVText is a string resource id here; without the attribute the fixed
					// fallback text at the else branch is shown.
					apkNameTV.setText(apkNameTVText);
				} else {
					apkNameTV.setText("Bomb Me");
				}

				if (nameTextColor != -2) {
					// nameTextColor is a colour resource id and is resolved to an ARGB value here;
					// the fallback is black.
					apkNameTV.setTextColor(getResources().getColor(
							nameTextColor));
				} else {
					apkNameTV.setTextColor(Color.BLACK);
				}

				// Only non-phone layouts set an explicit 22 sp size; on phones the TextView keeps
				// its default size.
				if (!isPhone) {
					apkNameTV.setTextSize(TypedValue.COMPLEX_UNIT_SP,
							(float) 22.0);
				}
				LayoutParams layoutApkNameTVParams1 = new LayoutParams(
						LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				layoutApkNameTVParams1.gravity = Gravity.CENTER_VERTICAL;
				apkNameTV.getPaint().setFakeBoldText(true);
				// Single line with end ellipsis makes a long name cut off with "…" instead of
				// wrapping and pushing the progress bar down.
				apkNameTV.setEllipsize(TextUtils.TruncateAt.END);
				apkNameTV.setSingleLine();
				apkNameLayout.addView(apkNameTV, layoutApkNameTVParams1);
			}

			// 进度条
			{
				LinearLayout apkProgressBarLayout = new LinearLayout(mContext);

				// The bar's container is mHeight / 40 tall and the bar itself mHeight / 60, so
				// with mHeight 1920 the container is 48 px and the bar 32 px; integer division
				// drops any remainder.
				LayoutParams layoutApkProgressBarParams = new LayoutParams(
						LayoutParams.FILL_PARENT, mHeight / 40);
				layoutApkProgressBarParams.setMargins(0, 0, 0, 0);
				apkProgressBarLayout.setOrientation(LinearLayout.HORIZONTAL);
				scoreLayout.setGravity(Gravity.CENTER_VERTICAL);
				scoreLayout.addView(apkProgressBarLayout,
						layoutApkProgressBarParams);

				LayoutParams layoutApkProgressBarParams1 = new LayoutParams(
						LayoutParams.FILL_PARENT, mHeight / 60);
				progressBar.setIndeterminate(false);
				// With max 100, a progress of 45 fills 45 % of the bar, so progress values are
				// read on a 0–100 scale.
				progressBar.setMax(100);
				// The progress drawable is looked up by name at run time; findDrawableIdByName has
				// to find that drawable in the app's resources for getDrawable to succeed.
				progressBar.setProgressDrawable(mContext
						.getResources()
						.getDrawable(EfunResourceUtil
								.findDrawableIdByName(
										mContext,
										"efun_platform_download_progress_horizontal_patch")));
				layoutApkProgressBarParams1.gravity = Gravity.CENTER_VERTICAL;
				apkProgressBarLayout.addView(progressBar,
						layoutApkProgressBarParams1);
			}

			// 状态、大小、时间
			{
				// Horizontal line holding state, then the weighted size container, then time, so
				// the time text sits at the right end.
				LinearLayout DescriptionLayout = new LinearLayout(mContext);

				LayoutParams layoutParams2 = new LayoutParams(
						LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				layoutParams2.setMargins(0, 0, 0, 0);
				DescriptionLayout.setOrientation(LinearLayout.HORIZONTAL);
				scoreLayout.setGravity(Gravity.CENTER_VERTICAL);
				scoreLayout.addView(DescriptionLayout, layoutParams2);

				// 状态
				{
					// State, size and time all start with the same fixed text and black colour
					// until their TextViews are updated through the getters.
					apkStateTV.setText("Bomb Me");
					apkStateTV.setTextColor(Color.BLACK);

					if (!isPhone) {
						apkStateTV.setTextSize(TypedValue.COMPLEX_UNIT_SP,
								(float) 22.0);
					}
					LayoutParams layoutApkStateTVParams1 = new LayoutParams(
							LayoutParams.WRAP_CONTENT,
							LayoutParams.WRAP_CONTENT);
					layoutApkStateTVParams1.gravity = Gravity.CENTER_VERTICAL;
					apkStateTV.getPaint().setFakeBoldText(true);
					DescriptionLayout.addView(apkStateTV,
							layoutApkStateTVParams1);
				}

				// 大小
				{
					// 占满剩余宽度的容器
					LinearLayout lineLayoutParams1 = new LinearLayout(mContext);
					LayoutParams lineParams1 = new LayoutParams(
							LayoutParams.WRAP_CONTENT,
							LayoutParams.WRAP_CONTENT, 1);
					// The half-margin on each side keeps the size text apart from the state text
					// on its left and the time text on its right.
					lineParams1.setMargins(marginSize / 2, 0,
							marginSize / 2, 0);
					lineLayoutParams1.setGravity(Gravity.CENTER_VERTICAL);
					lineParams1.gravity = Gravity.CENTER_VERTICAL;
					DescriptionLayout.addView(lineLayoutParams1, lineParams1);

					apkSizeTV.setText("Bomb Me");
					apkSizeTV.setTextColor(Color.BLACK);

					if (!isPhone) {
						apkSizeTV.setTextSize(TypedValue.COMPLEX_UNIT_SP,
								(float) 22.0);
					}
					LayoutParams layoutApkSizeTVParams2 = new LayoutParams(
							LayoutParams.WRAP_CONTENT,
							LayoutParams.WRAP_CONTENT);
					layoutApkSizeTVParams2.gravity = Gravity.CENTER_VERTICAL;
				
					apkSizeTV.getPaint().setFakeBoldText(true);
					lineLayoutParams1.addView(apkSizeTV, layoutApkSizeTVParams2);
				}
				
				// 时间
				{
					apkTimeTV.setText("Bomb Me");
					apkTimeTV.setTextColor(Color.BLACK);

					if (!isPhone) {
						apkTimeTV.setTextSize(TypedValue.COMPLEX_UNIT_SP,
								(float) 22.0);
					}
					LayoutParams layoutApkTimeTVParams1 = new LayoutParams(
							LayoutParams.WRAP_CONTENT,
							LayoutParams.WRAP_CONTENT);
					layoutApkTimeTVParams1.gravity = Gravity.CENTER_VERTICAL;
					apkTimeTV.getPaint().setFakeBoldText(true);
					DescriptionLayout.addView(apkTimeTV,
							layoutApkTimeTVParams1);
				}

			}
		}

		// 删除
		if (apkFooterBackground != -2 && footerHeight != null
				&& footerWidth != null) {
			// The delete icon is sized the same way as the header icon, from its own height array
			// and width string.
			deleteIV.setBackgroundResource(apkFooterBackground);
			int footerHeightTemp = getWidgetHeight(footerHeight[index]);
			int footerWidthTemp = getWidgetWidth(footerHeightTemp, footerWidth);
			LayoutParams footerParams = new LayoutParams(footerWidthTemp,
					footerHeightTemp);
			footerParams.setMargins(0, 0, marginSize / 2, 0);
			footerParams.gravity = Gravity.CENTER_VERTICAL;
			superLayout.addView(deleteIV, footerParams);
			// It is attached as GONE, so it takes no space in the row until its visibility is
			// changed.
			deleteIV.setVisibility(GONE);
		}
	}

	/**
	 * @return the apkNameTV
	 */
	public TextView getApkNameTV() {
		return apkNameTV;
	}

	/**
	 * @return the apkSizeTV
	 */
	public TextView getApkSizeTV() {
		return apkSizeTV;
	}

	/**
	 * @return the apkStateTV
	 */
	public TextView getApkStateTV() {
		return apkStateTV;
	}

	/**
	 * @return the apkTimeTV
	 */
	public TextView getApkTimeTV() {
		return apkTimeTV;
	}

	/**
	 * @return the checkBox
	 */
	public CheckBox getCheckBox() {
		return checkBox;
	}

	/**
	 * @return the headerIV
	 */
	public ImageView getHeaderIV() {
		return headerIV;
	}

	/**
	 * @return the progressBar
	 */
	public ProgressBar getProgressBar() {
		return progressBar;
	}

}
