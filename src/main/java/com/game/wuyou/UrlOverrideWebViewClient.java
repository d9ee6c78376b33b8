/*
 * Keeps navigation inside the game's web view: each requested URL is loaded into the same view,
 * and returning true tells WebView the load is already handled.
 */
package com.game.wuyou;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class UrlOverrideWebViewClient extends WebViewClient {
	final ActivityHandler activityHandler;

	UrlOverrideWebViewClient(ActivityHandler activityHandler) {
		this.activityHandler = activityHandler;
	}

	@Override
	@SuppressWarnings("deprecation")
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}

}
