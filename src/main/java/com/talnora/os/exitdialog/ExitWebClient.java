/*
 * Activity that shows one URL, taken from the intent extra stored under INTENT_KEY, in a WebView.
 * onCreate reads the URL and then builds the view, and loadWebViewContent sets up the settings and
 * both clients before it loads the page. Links the page opens stay inside the WebView. A load
 * error swaps the page for a plain text message, and an SSL error cancels the load. The back key
 * steps through the WebView's history before it leaves the activity.
 */
package com.talnora.os.exitdialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talnora.os.R$id;
import com.talnora.os.R$layout;

public class ExitWebClient extends Activity {

	private WebView mWebView;

	private String url;

	public static String INTENT_KEY = "url";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initData();
		// initData must run first because initView loads the url field it fills.
		initView();

	}

	private void initData() {
		// If the intent lacks this extra, url is null.
		url = getIntent().getStringExtra(INTENT_KEY);
	}

	private void initView() {
		setContentView(R$layout.efun_exit_web);
		mWebView = (WebView) findViewById(R$id.exit_webview);
		loadWebViewContent();
	}

	@SuppressWarnings("deprecation")
	@SuppressLint({ "SetJavaScriptEnabled" })
	public void loadWebViewContent() {

		WebSettings websSettings =mWebView.getSettings();
		/**
		 * javascript 是否启用
		 */
		websSettings.setJavaScriptEnabled(true);
		/**
		 * 是否可以使用广视口 例如：<meta name="viewport" content="width=device-width">
		 */
		websSettings.setUseWideViewPort(true);
		/**
		 * 是否可以在概览模式 如果supports view port开启 ，进行概览模式窗口的自适应大小
		 */
		websSettings.setLoadWithOverviewMode(true);
		/**
		 * 是否使设置WebView 有缩放控件
		 */
		websSettings.setBuiltInZoomControls(true);
		/**
		 * 是否支持缩放
		 */
		websSettings.setSupportZoom(true);
		/**
		 * 是否可以直接使用DOM的缓存对象
		 */
		websSettings.setDomStorageEnabled(true);
		/**
		 * 默认的字体大小
		 */
		websSettings.setDefaultFontSize(18);
		/**
		 * 是否自动加载图片
		 */
		websSettings.setLoadsImagesAutomatically(true);
		// Gives the WebView focus, entering touch mode if needed, so touch and text input reach
		// the page.
		mWebView.requestFocusFromTouch();
		mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public void onLoadResource(WebView view, String url) {
				super.onLoadResource(view, url);
				Log.w("msj", "on onLoadResource!!" + "url:" + url);
			}

			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				Log.d("msj", "on onPageFinished!!" + "url:" + url);
			}

			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				Log.d("msj", "on onPageStarted!!" + "url:" + url);
			}

			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
				Log.d("msj", "on onReceivedError!!");
				// Replaces the failed page with a fixed text message instead of the WebView's own
				// error page.
				view.loadData("Page not find ,server timeout, Please try again later", "text/html",
						"utf-8");
			}

			public void onReceivedSslError(WebView view,
					SslErrorHandler handler, SslError error) {
				Log.d("msj", "on onReceivedSslError!!");
				// Any SSL certificate error cancels the load instead of proceeding with it.
				handler.cancel();
			}

			public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
				Log.d("msj", "on shouldOverrideKeyEvent!!");
				return super.shouldOverrideKeyEvent(view, event);
			}

			// Every navigated URL is loaded in this same WebView; returning true tells WebView the
			// navigation is already handled.
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				Log.d("msj", "on shouldOverrideUrlLoading!!" + "url:" + url);
				return true;
			}
		});
		// The chrome client only logs window closes and progress changes.
		mWebView.setWebChromeClient(new WebChromeClient() {
			public void onCloseWindow(WebView window) {
				super.onCloseWindow(window);
				Log.d("msj", "on close chromeClient!!");
			}

			public void onProgressChanged(WebView view, int newProgress) {
				super.onProgressChanged(view, newProgress);
				Log.i("msj", "on chromeClient newProgress!!");
			}
		});
		mWebView.loadUrl(url);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mWebView != null) {
			mWebView.removeAllViews();
			// Child views are removed before destroy so the WebView is torn down detached.
			mWebView.destroy();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back goes to the previous WebView page while there is one; only with no history does it
		// fall through to the default back handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
			mWebView.goBack(); // goBack()表示返回WebView的上一页面
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
