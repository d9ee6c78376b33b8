package com.talnora.enmulti.game.ui.widget.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Holds the list a subclass creates, filling this view, with room for an empty view over it.
 */
public abstract class PullToRefreshAdapterViewBase<T extends AbsListView> extends LinearLayout {

	private T mRefreshableView;
	private FrameLayout mListWrapper;
	private View mEmptyView;

	public PullToRefreshAdapterViewBase(Context context) {
		super(context);
		init(context, null);
	}

	/**
	 * The pull mode is not used: the lists here are not refreshed by pulling.
	 */
	public PullToRefreshAdapterViewBase(Context context, int mode) {
		super(context);
		init(context, null);
	}

	public PullToRefreshAdapterViewBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		setOrientation(VERTICAL);
		mRefreshableView = createRefreshableView(context, attrs);
		mListWrapper = new FrameLayout(context);
		mListWrapper.addView(mRefreshableView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT));
		addView(mListWrapper, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	protected abstract T createRefreshableView(Context context, AttributeSet attrs);

	public T getRefreshableView() {
		return mRefreshableView;
	}

	/**
	 * Shows emptyView over the list while the list has no items; null removes the last one.
	 */
	public final void setEmptyView(View emptyView) {
		if (mEmptyView != null) {
			mListWrapper.removeView(mEmptyView);
		}
		mEmptyView = emptyView;
		if (emptyView != null) {
			mListWrapper.addView(emptyView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
					LayoutParams.MATCH_PARENT));
		}
		if (mRefreshableView instanceof EmptyViewMethodAccessor) {
			((EmptyViewMethodAccessor) mRefreshableView).setEmptyViewInternal(emptyView);
		} else {
			mRefreshableView.setEmptyView(emptyView);
		}
	}
}
