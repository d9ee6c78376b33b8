/*
 * Provides a transparent overlay with a centered ProgressBar; it starts hidden, and callers show
 * it with setVisibility while loading.
 */
package com.talnora.enmulti.game.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.talnora.enmulti.game.ui.widget.base.BaseRelativeLayout;

/**
 * 自定义加载、等待View
 *
 */
public class CustomLoadingView extends BaseRelativeLayout {

    private ProgressBar progress;

    public CustomLoadingView(Context context) {
        super(context);
        init();
    }

    public CustomLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setBackgroundColor(Color.TRANSPARENT);

        progress = new ProgressBar(mContext);

        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(progress, params);
        // Setting a click listener makes the view clickable, so while it is visible, taps anywhere
        // on it are consumed here instead of reaching the views behind it.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swallow clicks while the loading view is shown
            }
        });
        // Starts GONE, so it takes no space and blocks nothing until shown.
        setVisibility(View.GONE);
    }

}
