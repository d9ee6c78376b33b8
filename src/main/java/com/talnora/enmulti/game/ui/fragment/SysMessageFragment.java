/*
 * Shows the signed-in user's system messages as a web page. onCreateView inflates the layout and
 * wires the title buttons: the left one calls the toggle listener, and the right one logs an
 * analytics event and closes the activity. It then reads the stored player area to get the
 * platform, takes the base URL from the saved login info, and calls initDatas. initDatas builds
 * the page URL from those values plus the user id, and loads it into the web view.
 */
package com.talnora.enmulti.game.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnora.ads.call.EfunGoogleAnalytics;
import com.talnora.core.db.EfunDatabase;
import com.talnora.core.tools.EfunLogUtil;
import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.enmulti.game.interfaces.IPlatOnTouchListener;
import com.talnora.enmulti.game.ui.widget.base.BaseTitleView;
import com.talnora.enmulti.game.ui.widget.base.BaseWebView;
import com.talnora.enmulti.game.utils.EfunPlayAreasChoiceUtils;
import com.talnora.enmulti.game.utils.LoginInfoSaveUtil;

/**
 * 系统信息系统界面
 */
public class SysMessageFragment extends BaseFragment {

	private BaseWebView mWebView;
	private String baseUrl;
	
	private String mUid = null;
	private String urltemp;
	private String platform;

	@Override
	public void initDatas() {
		if (mWebView != null) {

			baseUrl = urltemp
					+ "html/"
					+ EfunResourceUtil
							.findStringByName(mContext, "efun_platform_en_multi_url_system_message");
			mUid = LoginInfoSaveUtil.getInstanse().getUid();
			baseUrl += "?" + "uid" + "=" + mUid + "&" + "platform" + "="
					+ platform;
			EfunLogUtil.logI("efun", "systemlist===>" + baseUrl);
			// The URL is built and logged whatever the uid is, but nothing loads when the uid is
			// null or empty, and the web view stays blank.
			if (!TextUtils.isEmpty(mUid)) {
				mWebView.loadUrl(baseUrl);
			}
		}
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater
				.inflate(EfunResourceUtil.findLayoutIdByName(mContext, "efun_platform_en_multi_message"), container, false);
		view.setOnTouchListener(new IPlatOnTouchListener());
		mBaseTitleView = (BaseTitleView) view.findViewById(EfunResourceUtil
				.findViewIdByName(mContext, "title"));
		mTitleLeftView = mBaseTitleView.getLeftView();
		mTitleRightView = mBaseTitleView.getRightView();
		mWebView = (BaseWebView) view.findViewById(EfunResourceUtil
				.findViewIdByName(mContext, "webview"));
		
		if (mTitleLeftView != null) {
			mTitleLeftView.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					mOnToggleListener.toggle();
				}
			});
		}
		if (mTitleRightView != null) {
			mTitleRightView.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					EfunGoogleAnalytics.trackEvent("Button", "Clicked",
							"回到遊戲");
					getActivity().finish();
				}
			});
		}
		// The area falls back to "AREA" when nothing is stored, and it decides the platform sent
		// in the query string.
		String area = EfunDatabase.getSimpleString(mContext,
				"DATA_PLAYER_AREA", "AREA");
		platform = EfunPlayAreasChoiceUtils.getPlatform(mContext, area);
		urltemp = LoginInfoSaveUtil.getInstanse().getBaseUrl();
		// This comes last because initDatas needs mWebView, platform and urltemp, which are all
		// set just above.
		initDatas();
		return view;
	}

	/**
	 * This screen does not handle service requests, so this does nothing.
	 */
	@Override
	public void requstFromService(int requestCode) {

	}

}
