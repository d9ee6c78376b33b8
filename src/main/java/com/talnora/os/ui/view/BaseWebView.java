/*
 * Vertical layout that shows a web page: an optional title bar on top, whose back button is how
 * callers close the view, and a WebView filling a container below it. The constructor builds
 * everything once through init, and the title bar comes from getTitleView, which subclasses may
 * override.
 */
package com.talnora.os.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talnora.os.constant.Constant;
import com.talnora.os.ui.view.base.BaseLinearLayout;
import com.talnora.os.ui.view.base.BaseTitleView;

/**
 * 展示网页的视图
 */
public class BaseWebView extends BaseLinearLayout {
	private WebView mWebView;
	// 标题栏视图--用于关闭
	private BaseTitleView mTitleView;

	public BaseWebView(Context context) {
		super(context);
		init();
	}

	private void init() {
		setBackgroundColor(Color.TRANSPARENT);
		setOrientation(LinearLayout.VERTICAL);

		// 主体布局
		LinearLayout mContainLayout = new LinearLayout(mContext);
		mContainLayout.setOrientation(LinearLayout.VERTICAL);

		// 添加标题栏视图

		LinearLayout.LayoutParams titleParams = null;
		// Title height scales the inherited mHeight by the TITLE_HEIGHT ratio at index; for
		// example, a height of 1000 at ratio 0.08 gives 80 pixels.
		int mTitleHeight = (int) (mHeight * Constant.ViewSize.TITLE_HEIGHT[index]);
		titleParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, mTitleHeight);
		titleParams.setMargins(0, marginSize / 2, 0, 0);
		// getTitleView is called from the constructor, so an override runs before the subclass's
		// own fields are initialized; returning null leaves the bar out.
		mTitleView = getTitleView();
		// 获取标题栏视图，如果不需要标题栏的，可以重写此方法，返回null;
		if (null != mTitleView) {
			addView(mTitleView, titleParams);
		}

		addView(mContainLayout, new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		LinearLayout.LayoutParams webParams = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		
		mWebView = new WebView(mContext);

		// 设置WebView属性，能够执行Javascript脚本
		mWebView.getSettings().setJavaScriptEnabled(true);
		// 页大小以手机屏幕的大小
		mWebView.getSettings().setUseWideViewPort(true);
		// 自适应屏幕
		mWebView.getSettings().setLoadWithOverviewMode(true);
		// 支持缩放
		mWebView.getSettings().setBuiltInZoomControls(true);
		mWebView.getSettings().setSupportZoom(true);
		// A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
		// an external browser.
		mWebView.setWebViewClient(new WebViewClient());

		mContainLayout.addView(mWebView, webParams);
	}

	/**
	 * 获取标题栏返回按钮，用于关闭
	 */
	public ImageView getBackIV() {
		return mTitleView.backIV;
	}

	public BaseTitleView getTitleView() {
		return new BaseTitleView(mContext) {

			@Override
			public boolean hasSetButton() {
				return false;
			}

			@Override
			public int[] getBackSize() {
				// The back icon is square and sized from the title view's own mHeight; the local
				// variable shadows that field, hence this.mHeight.
				int mHeight = (int) (this.mHeight * Constant.ViewSize.TITLE_BACK_HEIGHT[index]);
				height = mHeight;
				width = mHeight;
				return new int[] { width, height };
			}

			@Override
			public String titleName() {
				return "title_web";
			}

			int width = 0, height = 0;
		};
	}

	/**
	 * 获取webview
	 */
	public WebView getWebView() {
		return mWebView;
	}

}
