/*
 * Shows a web page for the player's chosen play area inside a BaseWebView that sits under a title
 * bar. onCreateView reads the stored area, gets the platform and the area's base web address from
 * EfunPlayAreasChoiceUtils, then calls initDatas. initDatas builds the full address from that
 * base, a string resource, and the saved login uid and user name, and loads it. The title's left
 * view toggles the side menu. The right view records an analytics event and closes the hosting
 * activity.
 */
package com.talnora.enmulti.game.ui.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.talnora.ads.call.EfunGoogleAnalytics;
import com.talnora.core.db.EfunDatabase;
import com.talnora.core.tools.EfunLogUtil;
import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.enmulti.game.ui.widget.base.BaseTitleView;
import com.talnora.enmulti.game.ui.widget.base.BaseWebView;
import com.talnora.enmulti.game.utils.EfunPlayAreasChoiceUtils;
import com.talnora.enmulti.game.utils.GetSystemConfigUtil;
import com.talnora.enmulti.game.utils.LoginInfoSaveUtil;

/**
 * 文件名称: GashaponFragment.java 内容摘要: Gashapon页面.
 */
public class GashaponFragment extends BaseFragment {

	/**
	 * Gashapon的Url
	 */
	private String baseUrl;
	/**
	 * Both of these are refilled from LoginInfoSaveUtil on every initDatas call, so they always
	 * reflect the latest saved login.
	 */
	private String mUid = null;
	private String mUserName = null;
	private String platform;
	private String urltemp;
	/***
	 * 进行游戏的WebView
	 */
	private BaseWebView mWebView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View v = inflater.inflate(
				EfunResourceUtil.findLayoutIdByName(mContext,
						"efun_platform_en_multi_gashapon"), container, false);

		mBaseTitleView = (BaseTitleView) v.findViewById(EfunResourceUtil
				.findViewIdByName(mContext, "title"));
		mTitleLeftView = mBaseTitleView.getLeftView();
		mTitleRightView = mBaseTitleView.getRightView();
		mWebView = (BaseWebView) v.findViewById(EfunResourceUtil
				.findViewIdByName(mContext, "webview"));
		if (mTitleLeftView != null) {
			mTitleLeftView.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					mOnToggleListener.toggle();
				}
			});
		}

		// 点击返回游戏按钮之后返回到游戏
		if (mTitleRightView != null) {
			mTitleRightView.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					// 统计返回游戏
					EfunGoogleAnalytics.trackEvent("Button", "Clicked", "回到遊戲");
					// Finishing the hosting activity is what takes the player back to the game;
					// this fragment does not pop itself.
					getActivity().finish();
				}
			});
		}
		// The area string is read from the simple store under "DATA_PLAYER_AREA"/"AREA", and both
		// platform and urltemp come from it. urltemp must be set before initDatas runs, because
		// baseUrl starts with it.
		String mPlayAreas = EfunDatabase.getSimpleString(mContext,
				"DATA_PLAYER_AREA", "AREA");
		platform = EfunPlayAreasChoiceUtils.getPlatform(mContext, mPlayAreas);
		urltemp = EfunPlayAreasChoiceUtils.getWebViewUrl(mContext, mPlayAreas);
		// 初始化数据
		initDatas();

		return v;
	}

	@Override
	public void requstFromService(int reqType) {
	}

	/**
	 * 拼接Gashapon的Url并加载
	 */

	@Override
	public void initDatas() {

		// 如果mWebView不为空，则加载mWebView
		if (mWebView != null) {
			// For example, if urltemp is "A" and the resource string is "B", then with uid "12"
			// and userName "a b" the result is "AB?uid=12&userName=a%20b&fromType=app&language="
			// followed by the phone language. Only userName is URI-encoded.
			baseUrl = urltemp
					+ EfunResourceUtil.findStringByName(mContext,
							"efun_platform_en_multi_url_gashapon");
			// 获取本地保存的用户的uid以及userName
			mUid = LoginInfoSaveUtil.getInstanse().getUid();
			mUserName = LoginInfoSaveUtil.getInstanse().getUserName();
			// 将获取的数据拼成Url作为传过去的参数
			baseUrl = baseUrl + "?" + "uid" + "=" + mUid + "&" + "userName"
					+ "=" + Uri.encode(mUserName) + "&" + "fromType" + "=app" + "&"
					+ "language" + "="
					+ GetSystemConfigUtil.getPhoneLanguage(mContext);

			EfunLogUtil.logI("efun", "gashapon===>" + baseUrl);
			Log.d("efun", "gashapon===>" + baseUrl);
			// 如果uid不为空，就加载url
			if (!TextUtils.isEmpty(mUid)) {
				mWebView.loadUrl(baseUrl);
			}
			// 否则加载官网
			else {
				mWebView.loadUrl("http://www.gameportal.example");
			}
		}

	}
}
