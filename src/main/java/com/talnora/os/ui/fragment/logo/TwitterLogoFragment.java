/*
 * Login-choice screen that adds Twitter to the device, Facebook and more-options routes. Twitter
 * login runs through the TwitterPluginImpl instance fetched in initDatas and reports back to
 * mTwLoginDialogListener. On success, twitterLogin forwards the plugin's value as the single
 * content value of a Twitter login request. Facebook still returns through onActivityResult, and
 * clicks are matched by view identity against TwitterLogoView's buttons.
 */
package com.talnora.os.ui.fragment.logo;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.talnora.os.control.SdkManager;
import com.talnora.os.ui.FacebookActivity;
import com.talnora.os.ui.fragment.BaseFragment;
import com.talnora.os.ui.fragment.LoginFragment;
import com.talnora.os.ui.view.logo.TwitterLogoView;
import com.talnora.twitter.plugin.TwitterApp;
import com.talnora.twitter.plugin.TwitterPluginImpl;

public class TwitterLogoFragment extends BaseFragment {

	private TwitterLogoView mTwitterLogoView;
	private TwitterPluginImpl twitterPlugin;

	/**
	 * Kept in a final field so every Twitter login attempt reports to the same listener; onError
	 * only shows a toast and sends nothing.
	 */
	private final TwitterApp.TwDialogListener mTwLoginDialogListener = new TwitterApp.TwDialogListener() {

		@Override
		public void onComplete(String value) {
			Log.i("efun", "TwDialogListener  onComplete");
			twitterLogin(value);
		}

		@Override
		public void onError(String value) {
			toast("twitter_error");
		}
	};

	/**
	 * Wraps the plugin's value in a one-element array, the same shape the Facebook path uses for
	 * its token.
	 */
	final void twitterLogin(String comment) {
		String[] objs = new String[] { comment };
		SdkManager.Request requst = new SdkManager.Request();
		requst.setRequestType(SdkManager.Request.REQUEST_LOGIN_TWITTER);
		requst.setContentValues(objs);
		mManager.sdkRequest(mContext, requst);
	}

	@Override
	protected View getContentView() {
		return new TwitterLogoView(mContext);
	}

	@Override
	protected void initDatas() {
		// Must run before the Twitter button is clicked, or twitterPlugin is still null in
		// onClick.
		twitterPlugin = TwitterPluginImpl.get();
	}

	@Override
	protected void initListeners() {
		mTwitterLogoView.getMacButton().setOnClickListener(this);
		mTwitterLogoView.getFacebookButton().setOnClickListener(this);
		mTwitterLogoView.getForMoreButton().setOnClickListener(this);
		mTwitterLogoView.getTwitterButton().setOnClickListener(this);
	}

	@Override
	protected void initViews() {
		mTwitterLogoView = (TwitterLogoView) mView;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		/*** 接收facebook activity返回结果 */
		if (resultCode == 1002) {
			String token = data
					.getStringExtra("data");
			// A missing or empty token sends no request.
			if (null != token && !"".equals(token)) {
				String[] objs = new String[] { token };
				SdkManager.Request requst = new SdkManager.Request();
				requst.setRequestType(SdkManager.Request.REQUEST_LOGIN_FACEBOOK);
				requst.setContentValues(objs);
				mManager.sdkRequest(mContext, requst);
			}
		}
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		if (view == mTwitterLogoView.getBackIV()) {
			finishFragment();
		} else if (view == mTwitterLogoView.getMacButton()) {
			SdkManager.Request obj = new SdkManager.Request();
			obj.setRequestType(SdkManager.Request.REQUEST_LOGIN_MAC);
			mManager.sdkRequest(mContext, obj);
		} else if (view == mTwitterLogoView.getFacebookButton()) {
			Intent intent = new Intent(mContext, FacebookActivity.class);
			startActivityForResult(intent,
					4031);
		} else if (view == mTwitterLogoView.getForMoreButton()) {
			startFragment(new LoginFragment(), "LOGIN");
		} else if (view == mTwitterLogoView.getTwitterButton()) {
			// The result arrives asynchronously through mTwLoginDialogListener, not through
			// onActivityResult.
			twitterPlugin.TwitterLogin(getContext(),
					mTwLoginDialogListener);
		}
	}
}
