/*
 * Two-layer sliding container: a fixed-width left view sits underneath, and a full-size
 * SlidingBaseView holding the centre content is added above it. Calls must run in this order:
 * setAlignScreenWidth, then setLeftView, then setCenterView.
 */
package com.talnora.enmulti.game.ui.widget.sliding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class SlidingFrameLayout extends RelativeLayout {

	private SlidingBaseView mSlidingView;
	private View mLeftView;
	/**
	 * Read only when setLeftView builds its layout params, so changing it later does not resize a
	 * view that was already added.
	 */
	private int alignScreenWidth;

	public SlidingFrameLayout(Context context) {
		super(context);
	}

	public SlidingFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SlidingFrameLayout(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
	
	public void setAlignScreenWidth(int width){
		alignScreenWidth = width;
	}
	
	public void setCenterView(View view){
		
		RelativeLayout.LayoutParams params = new LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);
		// Added after the left view, so it is drawn on top of it and covers it until it slides.
		mSlidingView = new SlidingBaseView(getContext());
		addView(mSlidingView, params);
		mSlidingView.setView(view);
		
		mSlidingView.invalidate();
		
		// Passes whatever setLeftView stored; if setLeftView has not run yet, this is null.
		mSlidingView.setLeftView(mLeftView);
	}
	
	
	public void setLeftView(View view){
		RelativeLayout.LayoutParams params = new LayoutParams(
				alignScreenWidth,
				RelativeLayout.LayoutParams.MATCH_PARENT);
		addView(view, params);
		mLeftView = view;
	}
	
	
	/**
	 * Needs setCenterView to have run first, because mSlidingView is created only there.
	 */
	public void toggle() {
		mSlidingView.toggle();
	}
}
