package com.talnora.enmulti.game.ui.widget.base;

/**
 * Called before onItemClick for any item whose currentStatus entry is 1.
 */
public interface BaseActionBarView$OnActionBarItemSelftClickListener {
     void onItemClickSelf(int index);
}
