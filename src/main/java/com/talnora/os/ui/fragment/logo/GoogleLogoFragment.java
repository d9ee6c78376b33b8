/*
 * Login-choice screen with four routes: a device-based login sent straight to SdkManager, Facebook
 * and Google+ logins that run in separate activities and come back through onActivityResult, and a
 * link to the fuller LoginFragment. Clicks are routed by comparing the clicked view against the
 * GoogleLogoView's buttons, and returned activity results are routed by resultCode alone. Each
 * successful third-party result becomes a one-element content array in an SdkManager.Request of
 * the matching login type, which is handed to mManager.
 */
package com.talnora.os.ui.fragment.logo;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.talnora.googleplus.GooglePlusUtils;
import com.talnora.os.control.SdkManager;
import com.talnora.os.ui.FacebookActivity;
import com.talnora.os.ui.GooglePlusLoginActivity;
import com.talnora.os.ui.fragment.BaseFragment;
import com.talnora.os.ui.fragment.LoginFragment;
import com.talnora.os.ui.view.logo.GoogleLogoView;

public class GoogleLogoFragment extends BaseFragment {

	private GoogleLogoView mGoogleLogoView;

	@Override
	protected View getContentView() {
		return new GoogleLogoView(mContext);
	}

	@Override
	protected void initDatas() {

	}

	@Override
	protected void initListeners() {
		mGoogleLogoView.getMacButton().setOnClickListener(this);
		mGoogleLogoView.getFacebookButton().setOnClickListener(this);
		mGoogleLogoView.getForMoreButton().setOnClickListener(this);
		mGoogleLogoView.getGoogleButton().setOnClickListener(this);
	}

	@Override
	protected void initViews() {
		// The cast assumes mView holds the view built by getContentView; this must happen before
		// initListeners, which reads the buttons from mGoogleLogoView.
		mGoogleLogoView = (GoogleLogoView) mView;
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		/*** 接收facebook activity返回结果 */
		if (resultCode == 1002) {
			// The Facebook activity returns its token under the "data" extra; a null or empty
			// token sends no request.
			String token = data
					.getStringExtra("data");
			if (null != token && !"".equals(token)) {
				String[] objs = new String[] { token };
				SdkManager.Request requst = new SdkManager.Request();
				requst.setRequestType(SdkManager.Request.REQUEST_LOGIN_FACEBOOK);
				requst.setContentValues(objs);
				mManager.sdkRequest(mContext, requst);
			}
		}
		/*** 接收Google+ commit返回结果 */
		if (resultCode == GooglePlusUtils.MESSAGE_GOOGLEPLUSE_SUCCESSED) {
			// Google+ success carries the account id under "id"; TextUtils.isEmpty drops both null
			// and "" before any login request is built.
			String googlePlusID = data.getStringExtra("id");
			Log.d("msj", "google+ id: " + googlePlusID);
			if (!TextUtils.isEmpty(googlePlusID)) {
				String[] objs = new String[] { googlePlusID };
				SdkManager.Request requst = new SdkManager.Request();
				requst.setRequestType(SdkManager.Request.REQUEST_LOGIN_GOOGLE);
				requst.setContentValues(objs);
				mManager.sdkRequest(mContext, requst);
			}
		} else if (resultCode == GooglePlusUtils.ERROR_GOOGLEPLUSE_SIGNIN_FAILED) {
			// Failure codes are only logged; no request is sent and the screen stays open.
			Log.d("msj", "login failed");
		} else if (resultCode == GooglePlusUtils.ERROR_GOOGLESERVICE_UNAVAILABLE) {
			Log.d("msj", "google service unsupport");
		} else if (resultCode == GooglePlusUtils.ERROR_GOOGLEPLUSE_UNAUTHORIZED) {
			Log.d("msj", "google app unauthorized");
		}
	}
	
	@Override
	public void onClick(View view) {
		super.onClick(view);
		// Each button is matched by identity, and only the first match acts, so one click triggers
		// at most one route.
		if(view == mGoogleLogoView.getBackIV())
		{
			finishFragment();
		}else if(view == mGoogleLogoView.getMacButton())
		{
			SdkManager.Request obj = new SdkManager.Request();
			obj.setRequestType(SdkManager.Request.REQUEST_LOGIN_MAC);
			// The device login carries no content values, unlike the Facebook and Google requests.
			mManager.sdkRequest(mContext,obj);
		}else if(view == mGoogleLogoView.getFacebookButton())
		{  
			Intent intent = new Intent(mContext, FacebookActivity.class);
			// This request code is never read back; onActivityResult dispatches on resultCode
			// only.
			startActivityForResult(intent, 4031);
		}else if(view == mGoogleLogoView.getForMoreButton())
		{
			startFragment(new LoginFragment(), "LOGIN");
		}else if(view == mGoogleLogoView.getGoogleButton())
		{
			Intent intent = new Intent(mContext, GooglePlusLoginActivity.class);
			startActivityForResult(intent, 4032);
		}
	}
}
