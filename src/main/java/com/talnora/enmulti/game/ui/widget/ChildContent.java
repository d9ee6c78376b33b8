/*
 * A LinearLayout holding one FrameLayout that fills it and takes a caller-given id, so code can
 * find or fill that frame by the id that getLayoutId returns.
 */
package com.talnora.enmulti.game.ui.widget;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * 内容布局自定义控件
 */
public class ChildContent extends LinearLayout {

	private FrameLayout layout;
	public ChildContent(Context context, int layoutid) {
		super(context);
		
		layout = new FrameLayout(context);
		layout.setId(layoutid);
		addView(layout, new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}
	
	/**
	 * 获取布局id
	 */
	public int getLayoutId(){
		return layout.getId();
	}
}
