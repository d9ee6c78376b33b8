/*
 * The ListView form of the refresh holder; its inner list is built from the same XML attributes as
 * the holder itself.
 */
package com.talnora.enmulti.game.ui.widget.list;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class PullToRefreshListView extends PullToRefreshAdapterViewBase<ListView> {

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected final ListView createRefreshableView(Context context, AttributeSet attrs) {
		ListView lv = new ListView(context, attrs);
		// A transparent cache colour hint keeps the list's background from turning solid while it
		// scrolls.
		lv.setCacheColorHint(0x00000000);
		lv.setId(android.R.id.list);
		return lv;
	}
}
