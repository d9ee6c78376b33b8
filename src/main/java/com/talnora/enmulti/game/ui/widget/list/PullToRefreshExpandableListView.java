/*
 * Pull-to-refresh wrapper whose refreshable view is an InternalExpandableListView linked back to
 * this wrapper. Context-menu lookups are answered by that inner list.
 */
package com.talnora.enmulti.game.ui.widget.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.widget.ExpandableListView;

public class PullToRefreshExpandableListView extends PullToRefreshAdapterViewBase<ExpandableListView> {

	public PullToRefreshExpandableListView(Context context) {
		super(context);
	}

	public PullToRefreshExpandableListView(Context context, int mode) {
		super(context, mode);
	}

	public PullToRefreshExpandableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public ContextMenu.ContextMenuInfo getContextMenuInfo() {
		// The cast holds because createRefreshableView is final and builds only
		// InternalExpandableListView instances.
		return ((InternalExpandableListView) getRefreshableView()).getContextMenuInfo();
	}
	
	@Override
	protected final ExpandableListView createRefreshableView(Context context, AttributeSet attrs) {
		ExpandableListView lv = new InternalExpandableListView(this, context, attrs);
		// A fully transparent cache colour hint keeps the scrolling cache from painting a solid
		// colour behind the rows.
		lv.setCacheColorHint(0x00000000);
		// Set it to this so it can be used in ListActivity/ListFragment
		lv.setId(android.R.id.list);
		return lv;
	}
}
