package com.talnora.os.ui.view;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * 内容布局：one FrameLayout with the given id that fills this view, the container of a page.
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

	public int getLayoutId() {
		return layout.getId();
	}
}
