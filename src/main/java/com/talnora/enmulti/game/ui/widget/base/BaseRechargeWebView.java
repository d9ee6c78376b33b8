/*
 * Shows a recharge web page inside a vertical layout and decides how each link tapped inside it is
 * handled. init creates the WebView and reads the saved player area, which later selects the URLs
 * that get a fallback error text. loadUrl must be called to configure the WebView, attach the
 * clients and start loading. shouldOverrideUrlLoading keeps a manual history list on API levels
 * below 21 and sends store, Facebook and SMS links out of the WebView. setlistRemoveAll empties
 * that list.
 */
package com.talnora.enmulti.game.ui.widget.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebSettings.ZoomDensity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.talnora.core.db.EfunDatabase;
import com.talnora.enmulti.game.utils.DownloadUtil;
import com.talnora.enmulti.game.utils.EfunPlayAreasChoiceUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;

/**
 * @role:充值的WebView
 **/
public class BaseRechargeWebView extends BaseLinearLayout {
	WebView mWebView;
	/**
	 * Pages visited, in order, on API levels below 21; shouldOverrideUrlLoading uses it to spot a
	 * return to an earlier URL, and only setlistRemoveAll clears it.
	 */
	ArrayList<String> list;
	/**
	 * Area key read once in init and passed to EfunPlayAreasChoiceUtils to get the URLs whose load
	 * errors show the fallback text.
	 */
	String playerArea;
	public BaseRechargeWebView(Context context) {
		super(context);
		init(null);
	}
	public BaseRechargeWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}
	private void init(AttributeSet attrs) {
		this.setOrientation(VERTICAL);

		mWebView = new WebView(mContext);
		list = new ArrayList<String>();
		this.playerArea = EfunDatabase.getSimpleString(mContext, "DATA_PLAYER_AREA", "AREA");
		mWebView.setBackgroundColor(Color.WHITE);
		final LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		// marginSize comes from BaseLinearLayout, and a quarter of it is left on every side of the
		// WebView.
		params.setMargins(marginSize / 4, marginSize / 4, marginSize / 4, marginSize / 4);
		this.addView(mWebView, params);
	}
	/**
	 * Opens the SMS composer addressed to mobilePhone with the text prefilled in the sms_body
	 * extra, started from mContext.
	 */
	final void sendMessage(String mobilePhone,String contentMessage){
        Uri smsToUri = Uri.parse("smsto:"+mobilePhone);//addressAndNumber
        Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
        intent.putExtra("sms_body",contentMessage);
        this.mContext.startActivity(intent);
    }
	/**
	 * 获取WebView
	 * 
	 * @return WebView
	 */
	public WebView getWebView() {
		return mWebView;
	}

	/**
	 * 加载Url
	 * 
	 * @param url
	 */
	@SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
	public void loadUrl(String url) {
		// Settings and both clients are set again on each call, so calling loadUrl a second time
		// replaces the earlier WebViewClient.
		final WebSettings setting = mWebView.getSettings();
		setting.setJavaScriptEnabled(true);
		setting.setDomStorageEnabled(true);
		setting.setDatabaseEnabled(true);
		
		setting.setBuiltInZoomControls(true);
		setting.setSupportZoom(true);

		DisplayMetrics metrics = getResources().getDisplayMetrics();
		int density = metrics.densityDpi;
		// MEDIUM is the fallback, so densities other than low, medium and high (xhdpi, for
		// example) keep it.
		ZoomDensity d = ZoomDensity.MEDIUM;
		switch (density) {
		case DisplayMetrics.DENSITY_LOW:
			d = ZoomDensity.CLOSE;
			break;
		case DisplayMetrics.DENSITY_MEDIUM:
			d = ZoomDensity.MEDIUM;
			break;
		case DisplayMetrics.DENSITY_HIGH:
			d = ZoomDensity.FAR;
			break;
		}
		setting.setDefaultZoom(d);

		mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				Log.d("efun", "recherrorCode:" + errorCode);
				Log.d("efun", "rechfailingUrl:" + failingUrl);
				// 页面出现错误时,显示提示文字
				if (failingUrl.contains(EfunPlayAreasChoiceUtils.getBaseOrLoginUrl(mContext, playerArea)[0])||
						failingUrl.contains(EfunPlayAreasChoiceUtils.getWebViewUrl(mContext, playerArea))||
						failingUrl.contains(EfunPlayAreasChoiceUtils.getRechargeUrl(mContext, playerArea))) {
					// Only failures on the area's base or login URL, web view URL or recharge URL
					// replace the page with this plain message; other failures keep the WebView's
					// own error page.
					view.loadData("Page not find , Please try again later", "text/html", "utf-8");
				}
			}
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				Uri uri = Uri.parse(url);
				Log.d("efun", "web:" + url);
				 // Below API 21 the code tracks history itself: if the URL is already in list at
				 // index i, every entry after i is dropped and the WebView goes back instead of
				 // loading, otherwise the URL is appended; e.g. list [A, B, C] and a request for B
				 // leaves [A, B] and calls goBack.
				 if(Integer.parseInt(Build.VERSION.SDK)<21){
					 if(list.size() != 0){
						for (int i = 0; i < list.size(); i++) {
							if(url.equals(list.get(i))){
								Log.e("efun", "list.size():" + list.size());
								for (int j = list.size()-1; j >= i+1; j--) {
									Log.e("efun", "remove====url");
									list.remove(j);
								}
								mWebView.goBack();
								return true;
							}
						}
					 }
					 list.add(url);
					} 
				// Routing is by substring: Facebook pages go to DownloadUtil's browser path,
				// market and Play Store links go to its Google Play path, sms: links open the SMS
				// composer, and anything else loads in this WebView.
				if (uri.toString().contains("https://www.facebook.com/")) {
					DownloadUtil.comeDownloadPageInAndroidWeb(mContext, url);
				} else {
					if (uri.toString().contains("market://details")) {
						DownloadUtil.comeDownloadPageInGooglePlay(mContext, url);
					} else {
						if (uri.toString().contains("https://play.google.com/store/apps/details")) {
							DownloadUtil.comeDownloadPageInGooglePlay(mContext, url);
						} else {
							if (uri.toString().startsWith("sms:")) {
								String decode;
								try {
									// A raw plus sign is escaped first because URLDecoder turns
									// '+' into a space, which would damage a number such as +1
									// 555.
									decode = URLDecoder.decode(url.replace("+", "%2B"), "utf-8");
								} catch (UnsupportedEncodingException e) {
									Log.e("efun", "url编码转换错误"+url);
									return true;
								}
								// 格式: sms:号码?body=内容
								String[] split = decode.split("\\?");
								String[] split2 = split[0].split("\\:");
								String[] split3 = split.length > 1 ? split[1].split("\\=") : new String[0];
								sendMessage(split2[1], split3.length > 1 ? split3[1] : "");
							}else{
								view.loadUrl(url);
							}
						}
					}
				}
				// Returning true for every URL means the WebView never navigates on its own; each
				// load above is started explicitly.
				return true;
			}
			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				// 证书出错时,取消加载
				handler.cancel();
			}
		});
		mWebView.setWebChromeClient(new WebChromeClient());
		// 加载网页
		mWebView.loadUrl(url);
	}
	/**
	 * Empties the history list from the end; on an empty list it does nothing.
	 */
	public void setlistRemoveAll(){
		if(list.size() != 0){
			for (int i = list.size()-1; i >= 0; i--) {
				list.remove(i);
			}
		}
	}
}
