/*
 * Expandable list that serves as the refreshable child of a PullToRefreshExpandableListView.
 * Empty-view requests made on the list are passed to that owner, while setEmptyViewInternal
 * reaches the list's own empty-view handling.
 */
package com.talnora.enmulti.game.ui.widget.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.View;
import android.widget.ExpandableListView;

class InternalExpandableListView extends ExpandableListView implements EmptyViewMethodAccessor {

	private final PullToRefreshExpandableListView owner;
	public InternalExpandableListView(PullToRefreshExpandableListView owner,
			Context context, AttributeSet attrs) {
		super(context, attrs);
		this.owner=owner;
	}
	@Override
	public ContextMenu.ContextMenuInfo getContextMenuInfo() {
		return super.getContextMenuInfo();
	}
	@Override
	public void setEmptyView(View emptyView) {
		// Goes to the owner rather than super, so callers that hold only the list still route
		// through the wrapper.
		owner.setEmptyView(emptyView);
	}

	@Override
	public void setEmptyViewInternal(View emptyView) {
		super.setEmptyView(emptyView);
	}
	
}
