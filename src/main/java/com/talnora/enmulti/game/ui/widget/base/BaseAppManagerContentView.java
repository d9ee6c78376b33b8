/*
 * Builds the body of the app-manager content screen inside a vertical, coloured container: an
 * expandable list, a plain list and an empty view, each asked to fill the parent. All views are
 * created in init, which ignores its attributes, so both constructors build the same tree. The
 * three views are handed out through getters, and the caller decides which of them is shown.
 */
package com.talnora.enmulti.game.ui.widget.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.talnora.core.tools.EfunResourceUtil;

/**
 * 基础皮肤
 */
public class BaseAppManagerContentView extends BaseLinearLayout {

	private ExpandableListView mExpandableListView;
	
	private ListView mListView;
	
	private View emptyView;

	public BaseAppManagerContentView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}

	public BaseAppManagerContentView(Context context) {
		super(context);
		// Passing null is harmless here, because init never reads attrs.
		init(null);
	}
	
	@SuppressLint("Recycle") private void init(AttributeSet attrs){
		this.setOrientation(LinearLayout.VERTICAL);
		
		LinearLayout layout = new LinearLayout(mContext);
		mExpandableListView = new ExpandableListView(mContext);
		mListView = new ListView(mContext);
		emptyView = new View(mContext);
		// Fixed ids are given to the expandable list, the list and the empty view so they can be
		// told apart or found by id.
		mExpandableListView.setId(20001);
		mListView.setId(20002);
		emptyView.setId(20003);

		LayoutParams layoutParams1 = new LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		layout.setBackgroundResource(EfunResourceUtil.findColorIdByName(mContext,"efun_platform_en_multi_account_app_manager_body_bg_color"));
		layoutParams1.setMargins(marginSize/2, 0, marginSize/2, marginSize/2);
		layout.setOrientation(LinearLayout.VERTICAL);
		// The outer container gets half-margins on the left, right and bottom but none on top, so
		// it sits flush under whatever is above this view.
		addView(layout, layoutParams1);
		
		mExpandableListView.setBackgroundColor(Color.WHITE);
		LayoutParams layoutParams2 = new LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		
		layoutParams2.setMargins(marginSize/2, marginSize/2, marginSize/2, marginSize/2);
		layoutParams2.gravity = Gravity.CENTER_HORIZONTAL;
		// All three children ask for FILL_PARENT height in a vertical layout, so when more than
		// one is visible, the one added first takes the space.
		layout.addView(mExpandableListView, layoutParams2);
		
		mListView.setBackgroundColor(Color.WHITE);
		LayoutParams layoutParams3 = new LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		
		layoutParams3.setMargins(marginSize/2, marginSize/2, marginSize/2, marginSize/2);
		layoutParams3.gravity = Gravity.CENTER_HORIZONTAL;
		// A null divider removes the lines between rows in the plain list; the expandable list
		// keeps its default divider.
		mListView.setDivider(null);
		layout.addView(mListView, layoutParams3);
		
		LayoutParams layoutParams4 = new LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		layout.addView(emptyView, layoutParams4);
	}

	/**
	 * @return the mExpandableListView
	 */
	public ExpandableListView getExpandableListView() {
		return mExpandableListView;
	}

	/**
	 * @return the mListView
	 */
	public ListView getListView() {
		return mListView;
	}
	
	/**
	 * @return the emptyView
	 */
	public View getView() {
		return emptyView;
	}
	

}
