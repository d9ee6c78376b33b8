/*
 * Builds the installed-apps screen as a coloured container wrapping a vertical layout that holds
 * one GridView. The grid's target column width comes from the inherited mWidth and marginSize, and
 * columns auto-fit and then stretch to fill the row. init ignores its attributes, so both
 * constructors produce the same tree, and the grid is handed out by getContentGridView.
 */
package com.talnora.enmulti.game.ui.widget.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.talnora.core.tools.EfunResourceUtil;

/**
 * 基础皮肤
 */
public class BaseAppManagerInstalledContentView extends BaseLinearLayout {

	/**
	 * Created in init and returned as-is; it is configured here but gets no adapter.
	 */
	private GridView ContentGridView;

	public BaseAppManagerInstalledContentView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}

	public BaseAppManagerInstalledContentView(Context context) {
		super(context);
		init(null);
	}
	
	@SuppressLint("Recycle") private void init(AttributeSet attrs){
		this.setOrientation(LinearLayout.VERTICAL);
		
		LinearLayout layout = new LinearLayout(mContext);
		ContentGridView =new GridView(mContext);

		LayoutParams layoutParams1 = new LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		layout.setBackgroundResource(EfunResourceUtil.findColorIdByName(mContext,"efun_platform_en_multi_account_app_manager_body_bg_color"));
		layoutParams1.setMargins(marginSize/2, 0, marginSize/2, marginSize/2);
		layout.setOrientation(LinearLayout.VERTICAL);
		addView(layout, layoutParams1);
		
		// An extra vertical layout sits between the container and the grid, adding its own
		// half-margins on all sides.
		LinearLayout verticalLayout = new LinearLayout(mContext);
		LayoutParams layoutParams2 = new LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		layoutParams2.setMargins(marginSize/2, marginSize/2, marginSize/2, marginSize/2);
		layoutParams2.gravity = Gravity.CENTER;
		layout.addView(verticalLayout, layoutParams2);
		
		LayoutParams layoutParams3 = new LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		layoutParams3.setMargins(marginSize/2, marginSize, marginSize/2, marginSize/2);
		layoutParams3.gravity = Gravity.CENTER;
		// AUTO_FIT fits as many columns of the given width as the row allows, and
		// STRETCH_COLUMN_WIDTH then spreads any leftover space across those columns.
		ContentGridView.setNumColumns(GridView.AUTO_FIT);
		ContentGridView.setHorizontalSpacing(marginSize/2);
		ContentGridView.setVerticalSpacing(marginSize);
		// Target width is (mWidth − 4·marginSize) / 3, aiming at three columns; with mWidth 1080
		// and marginSize 30 that is (1080 − 120) / 3 = 320 px.
		int width = (mWidth-marginSize*4)/3;
		ContentGridView.setColumnWidth(width);
		ContentGridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
		ContentGridView.setGravity(Gravity.CENTER_HORIZONTAL);
		// 屏幕滑动，点击的效果不会变暗
		ContentGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		verticalLayout.addView(ContentGridView, layoutParams3);
	}

	/**
	 * @return the contentGridView
	 */
	public GridView getContentGridView() {
		return ContentGridView;
	}

	
}
