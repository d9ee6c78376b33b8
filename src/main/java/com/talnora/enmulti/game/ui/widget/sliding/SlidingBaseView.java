package com.talnora.enmulti.game.ui.widget.sliding;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds the centre view over the left menu; toggle slides the centre view right by the menu's
 * width, uncovering the menu, and back.
 */
public class SlidingBaseView extends FrameLayout {

	private View mView;
	private View mLeftView;

	public SlidingBaseView(Context context) {
		super(context);
	}

	public void setView(View view) {
		if (mView != null) {
			removeView(mView);
		}
		mView = view;
		addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void setLeftView(View view) {
		mLeftView = view;
	}

	public void toggle() {
		if (getScrollX() != 0 || mLeftView == null) {
			scrollTo(0, 0);
		} else {
			scrollTo(-mLeftView.getLayoutParams().width, 0);
		}
	}
}
