package com.talnora.enmulti.game.ui.widget.list;

import android.view.View;

/**
 * A refreshable list whose empty view its owner sets: setEmptyView hands the view to the owner,
 * setEmptyViewInternal sets it on the list itself.
 */
public interface EmptyViewMethodAccessor {

	void setEmptyView(View emptyView);

	void setEmptyViewInternal(View emptyView);
}
