/*
 * Web payment activity that puts a BaseWebView on screen and hands its WebView to
 * EfunWebBillActivity through initEfunWebView. loadWebView installs a client that opens sms: links
 * in a prefilled SMS compose screen and keeps other links inside the WebView. On some load errors
 * it falls back to a spare payment URL, and it hides the progress prompt when a page finishes or
 * fails. On destroy it notifies the GuanWangFinishCallback listener, if one is registered.
 */
package com.talnora.os.google;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talnora.core.tools.EfunLogUtil;
import com.talnora.core.tools.EfunStringUtil;
import com.talnora.googlepay.EfunWebBillActivity;
import com.talnora.os.callback.GuanWangFinishCallback;
import com.talnora.os.callback.GuanWangFinishCallback.GuanWangFinishListener;
import com.talnora.os.ui.view.BaseWebView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class EfunWebClient extends EfunWebBillActivity {

	BaseWebView view;

	/**
	 * Opens the messaging app through ACTION_SENDTO with an smsto: URI, so URL is the recipient
	 * number and body fills the message text.
	 */
	final void sendMessage(String URL, String body) {
		Uri smsToUri = Uri.parse("smsto:" + URL);
		Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
		intent.putExtra("sms_body", body);
		startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		view = new BaseWebView(this);
		setContentView(view);
		view.getBackIV().setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	protected WebView initEfunWebView() {
		return view.getWebView();
	}

	@Override
	public void loadWebView(WebView webView, String url) {
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				EfunLogUtil.logD("shouldOverrideUrlLoading:" + url);
				Uri uri = Uri.parse(url);
				if (uri.toString().startsWith("sms:")) {
					String uri_1 = null;
					try {
						// A '+' is first turned into %2B so URLDecoder keeps it as a plus and does
						// not decode it to a space.
						uri_1 = URLDecoder.decode(url.replace("+", "%2B"), "utf-8");
					} catch (UnsupportedEncodingException e) {
						Log.e("efun", "url编码转换错误" + url);
						return true;
					}
					// For "sms:12345?body=hi", splitting on '?' gives "sms:12345" and "body=hi",
					// so the number is "12345" and the body is "hi"; without a '?' the body is
					// sent empty.
					String[] params = uri_1.split("\\?");
					String[] app = params[0].split("\\:");
					String[] body = params.length > 1 ? params[1].split("\\=") : new String[0];
					sendMessage(app[1], body.length > 1 ? body[1] : "");
				} else {
					view.loadUrl(url);
				}
				return true;
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				EfunLogUtil.logD("onPageStarted");
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				EfunLogUtil.logD("onPageFinished url:" + url);
				// The progress prompt stays up until a page finishes or an error is shown.
				mPrompt.dismissProgressDialog();
			}

			@Override
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
				Log.d("efunLog", "onReceivedError  errorCode:" + errorCode);
				EfunLogUtil.logD("failingUrl:" + failingUrl);
				String payPreferredUrl = getPayPreferredUrl();
				// Codes -8 and -6 are WebViewClient's ERROR_TIMEOUT and ERROR_CONNECT. Only for
				// those, when the failing URL contains the preferred pay URL and a spare URL
				// exists, is the spare loaded; the prompt then stays up until that page finishes.
				if ((-8 == errorCode || -6 == errorCode)
						&& failingUrl.contains(payPreferredUrl)
						&& EfunStringUtil.isNotEmpty(efunWebPaySpareUrl)) {
					view.loadUrl(efunWebPaySpareUrl);
				} else {
					view.loadData(
							"Page not find ,server timeout, Please try again later",
							"text/html", "utf-8");
					mPrompt.dismissProgressDialog();
				}
			}
		});

		webView.loadUrl(url);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		GuanWangFinishListener guanWangFinishListener = GuanWangFinishCallback
				.getInstance().getGuanWangFinishListener();
		if (null != guanWangFinishListener) {
			guanWangFinishListener.onFinish();
		}
	}

}
