/*
 * Wraps a single WebView that fills this vertical layout, with a small margin on every side. init
 * reads the player area from EfunDatabase; that area later decides which load failures get a
 * replacement page. loadUrl enables the settings and installs a WebViewClient before loading the
 * given URL. That client sends Facebook and Play Store links to DownloadUtil and opens every other
 * link in the same view.
 */
package com.talnora.enmulti.game.ui.widget.base;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.talnora.core.db.EfunDatabase;
import com.talnora.enmulti.game.utils.DownloadUtil;
import com.talnora.enmulti.game.utils.EfunPlayAreasChoiceUtils;

public class BaseWebView extends BaseLinearLayout{
	
	private WebView mWebView;

	public BaseWebView(Context context) {
		super(context);
		init(null);
	}
	public BaseWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}
	
	/**
	 * Read once in init and not updated here, so every loadUrl call uses the area stored when the
	 * view was built.
	 */
	String playerArea;
	private void init(AttributeSet attrs){
		setOrientation(VERTICAL);
		// 主布局部分
		//主布局
		mWebView = new WebView(mContext);
		playerArea = EfunDatabase.getSimpleString(mContext, "DATA_PLAYER_AREA", "AREA");
		mWebView.setBackgroundColor(Color.WHITE);
		LinearLayout.LayoutParams ll_layout_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
		// marginSize/4 uses integer division: a marginSize of 10 gives a margin of 2 on each side.
		ll_layout_params.setMargins(marginSize/4, marginSize/4, marginSize/4, marginSize/4);//设置margin
		addView(mWebView, ll_layout_params);
	}
	public WebView getWebView(){
		return mWebView;
	}
	/**
	 * Each call reapplies the settings and replaces both the WebViewClient and the WebChromeClient
	 * before loading.
	 */
	public void loadUrl(String url){
		WebSettings settings = mWebView.getSettings();
		settings.setJavaScriptEnabled(true);  
		settings.setUseWideViewPort(true); 
		settings.setLoadWithOverviewMode(true); 
		settings.setBuiltInZoomControls(true) ; 
		settings.setSupportZoom(true) ;  
		settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true) ;
		mWebView.requestFocus();
	    mWebView.setWebViewClient(new WebViewClient() {
	        @Override
	        public void onPageFinished(WebView view, String url) {
	            super.onPageFinished(view, url);
	        }
	        /*
	         * 请求错误页面
	         */
	        @Override
	        public void onReceivedError(WebView view, int errorCode, String description,
	                String failingUrl)
	        {
	        	Log.d("efun", "errorCode:"+errorCode);
	        	Log.d("efun", "failingUrl:"+failingUrl);
	            // Only failures whose URL contains the base/login, web view or recharge URL for
	            // the stored area are replaced with a plain message. Other failures keep the
	            // WebView's own error page.
	            if(failingUrl.contains(EfunPlayAreasChoiceUtils.getBaseOrLoginUrl(mContext, playerArea)[0])
	            		|| failingUrl.contains(EfunPlayAreasChoiceUtils.getWebViewUrl(mContext, playerArea))
	            		|| failingUrl.contains(EfunPlayAreasChoiceUtils.getRechargeUrl(mContext, playerArea)))
	            	view.loadData("Page not find , Please try again later", "text/html", "utf-8");
	        }
	        @Override
	        public boolean shouldOverrideUrlLoading(WebView view, String url) {
	        	Log.d("efun", "web:"+url);
	        	Uri uri=Uri.parse(url);	
	        	if (uri.toString().contains("https://www.facebook.com/")) {
	        		DownloadUtil.comeDownloadPageInAndroidWeb(mContext, url);
				} else if (uri.toString().contains("market://details")) {
					DownloadUtil.comeDownloadPageInGooglePlay(mContext, url);			
				} else if(uri.toString().contains("https://play.google.com/store/apps/details")){
					DownloadUtil.comeDownloadPageInGooglePlay(mContext, url);
				} else {
					view.loadUrl(url);
				}	
				// Returning true for every URL stops the WebView from navigating by itself;
				// in-place navigation happens only through the explicit loadUrl in the else
				// branch.
				return true;
	        }
	    });
		mWebView.setWebChromeClient(new WebChromeClient());
	    mWebView.loadUrl(url);
	}
}
