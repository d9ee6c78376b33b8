/*
 * Callback through which a floating button reports each drag step and its final edge position.
 */
package com.talnora.enmulti.floate.window.listener;

import com.talnora.enmulti.floate.window.view.EfunFloatingBtn;

/**
 * 悬浮按钮的拖动监听：xOff、yOff为偏移量，isAsbsolutePosition为true时xOff是x的绝对位置
 */
public interface EfunViewMoveListener {
	void move(EfunFloatingBtn view, int xOff, int yOff, boolean isAsbsolutePosition);
}
