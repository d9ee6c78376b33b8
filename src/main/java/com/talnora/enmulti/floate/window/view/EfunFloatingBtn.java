/*
 * Turns each touch gesture on the button into either a click or a drag. Moves past the touch slop
 * go to the move listener as relative offsets. Lifting after a drag snaps the button to the nearer
 * side of the screen. ACTION_DOWN resets the gesture state, so each gesture is judged on its own.
 */
package com.talnora.enmulti.floate.window.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import com.talnora.enmulti.floate.window.listener.EfunViewMoveListener;

/**
 * 悬浮按钮：可拖动，松手后靠到较近的屏幕左右边；没有拖动时才算点击
 */
public class EfunFloatingBtn extends ImageView {
	private EfunViewMoveListener moveListener;
	private boolean canMove = true;
	private boolean dragged;
	private int downX, downY, lastX, lastY;
	private final int touchSlop;

	public EfunFloatingBtn(Context context) {
		super(context);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	/** 菜单打开时不允许拖动 */
	public void allowMove(boolean allow) {
		canMove = allow;
	}

	public void setOnEfunMoveListener(EfunViewMoveListener listener) {
		moveListener = listener;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int x = (int) event.getRawX();
		int y = (int) event.getRawY();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			dragged = false;
			downX = lastX = x;
			downY = lastY = y;
			break;
		case MotionEvent.ACTION_MOVE:
			// Moves stay ignored until the finger leaves the slop square around the down point, so
			// a shaky tap still counts as a click; once dragged, every move is forwarded.
			if (!canMove || moveListener == null || !dragged
					&& Math.abs(x - downX) < touchSlop && Math.abs(y - downY) < touchSlop) {
				break;
			}
			dragged = true;
			// Offsets are taken from the last reported point, not the down point; e.g. lastX 100
			// and x 112 sends 12.
			moveListener.move(this, x - lastX, y - lastY, false);
			lastX = x;
			lastY = y;
			break;
		case MotionEvent.ACTION_UP:
			if (!dragged) {
				performClick();
			} else {
				int screenWidth = getResources().getDisplayMetrics().widthPixels;
				// Example: width 1080, release at x 600 is not below 540, so the button goes to x
				// = 1080 minus its width.
				moveListener.move(this, x < screenWidth / 2 ? 0 : screenWidth - getWidth(), 0, true);
			}
			break;
		}
		// Consuming every event, ACTION_DOWN included, keeps the later move and up events of the
		// gesture coming here.
		return true;
	}
}
