/*
 * Same login-choice screen as the Google variant, without the Google button. Device login goes
 * straight to SdkManager, Facebook login runs in FacebookActivity and returns its token through
 * onActivityResult, and the remaining button opens LoginFragment. Clicks are matched by view
 * identity against NormalLogoView's buttons.
 */
package com.talnora.os.ui.fragment.logo;

import android.content.Intent;
import android.view.View;

import com.talnora.os.control.SdkManager;
import com.talnora.os.ui.FacebookActivity;
import com.talnora.os.ui.fragment.BaseFragment;
import com.talnora.os.ui.fragment.LoginFragment;
import com.talnora.os.ui.view.logo.NormalLogoView;

public class NormalLogoFragment extends BaseFragment {

	private NormalLogoView mNormalLogoView;

	@Override
	protected View getContentView() {
		return new NormalLogoView(mContext);
	}

	@Override
	protected void initDatas() {

	}

	@Override
	protected void initListeners() {
		mNormalLogoView.getMacButton().setOnClickListener(this);
		mNormalLogoView.getFacebookButton().setOnClickListener(this);
		mNormalLogoView.getForMoreButton().setOnClickListener(this);
	}

	@Override
	protected void initViews() {
		// Must run before initListeners, which dereferences mNormalLogoView; the cast assumes
		// mView is the NormalLogoView from getContentView.
		mNormalLogoView = (NormalLogoView) mView;
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		/*** 接收facebook activity返回结果 */
		if (resultCode == 1002) {
			String token = data
					.getStringExtra("data");
			// Only a non-null, non-empty "data" extra becomes a one-element Facebook login
			// request.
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
		if(view == mNormalLogoView.getBackIV())
		{
			finishFragment();
		}else if(view == mNormalLogoView.getMacButton())
		{
			SdkManager.Request obj = new SdkManager.Request();
			obj.setRequestType(SdkManager.Request.REQUEST_LOGIN_MAC);
			mManager.sdkRequest(mContext,obj);
		}else if(view == mNormalLogoView.getFacebookButton())
		{  
			Intent intent = new Intent(mContext, FacebookActivity.class);
			// onActivityResult ignores requestCode, so this value only labels the launch.
			startActivityForResult(intent, 4031);
		}else if(view == mNormalLogoView.getForMoreButton())
		{
			startFragment(new LoginFragment(), "LOGIN");
		}
	}
}
