package com.talnora.enmulti.game.ui.widget.base;

/**
 * Called when the highlight moves to a new item, or on any click of a flagged item.
 */
public interface BaseActionBarView$OnActionBarItemClickListener {

	/**
	 * 这里是用户点击事件。
	 * @param index
	 * 从0开始,第几个的意思
	 */
	void onItemClick(int index);
}
