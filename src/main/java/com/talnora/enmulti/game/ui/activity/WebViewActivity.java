/*
 * Opens the page named by the "url" intent extra in a BaseWebView, under a title bar whose left
 * view closes the activity. When the extra is empty or missing, nothing is loaded.
 */
package com.talnora.enmulti.game.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.talnora.enmulti.game.ui.widget.base.BaseTitleView;
import com.talnora.enmulti.game.ui.widget.base.BaseWebView;

public class WebViewActivity extends BaseActivity {

	private BaseWebView mWebView;

	@Override
	public void onCreateView() {
		mBaseTitleView = (BaseTitleView)findViewById(getResId("title"));
		mTitleLeftView = mBaseTitleView.getLeftView();
		// The title's left view may be null, so the close listener is attached only when that view
		// exists.
		if (mTitleLeftView != null) {
			mTitleLeftView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					finish();
				}
			});
		}
		mWebView = (BaseWebView) findViewById(getResId("webview"));
		String url = getIntent().getStringExtra("url");
		if(!TextUtils.isEmpty(url)){
			mWebView.loadUrl(url);	
		}
	}
	@Override
	public void onClick(View v) {
	}

    @Override
    public void requstFromService(int task_id) {

    }

    @Override
    public String xml() {
        return "efun_platform_en_multi_website";
    }
}
