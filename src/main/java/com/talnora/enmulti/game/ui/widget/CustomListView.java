/*
 * Wraps a PullToRefreshListView in a vertical layout, with a white background and a margin of half
 * the inherited marginSize on every side; callers reach the list through getListView.
 */
package com.talnora.enmulti.game.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.talnora.enmulti.game.ui.widget.base.BaseLinearLayout;
import com.talnora.enmulti.game.ui.widget.list.PullToRefreshListView;

/**
 * 自定义ListView
 *
 */
public class CustomListView extends BaseLinearLayout {

    private PullToRefreshListView mListView;

    public CustomListView(Context context) {
        super(context);
        init(null);
    }

    public CustomListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);

        // This view's attributes are forwarded, so XML attributes set on it also configure the
        // inner list; the one-argument constructor passes null.
        mListView = new PullToRefreshListView(mContext,attrs);
        mListView.setBackgroundColor(Color.WHITE);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.setMargins((marginSize/2), (marginSize/2), (marginSize/2), (marginSize/2));
        params.gravity = Gravity.CENTER_HORIZONTAL;
        addView(mListView, params);
    }

    public PullToRefreshListView getListView() {
        return mListView;
    }

}
