/*
 * Form screen for binding an account either directly or through a Facebook login. Both buttons
 * first pass check, which walks the fields in order and toasts the first failure. The direct path
 * then sends the form as a bind-MAC request. The Facebook path starts FacebookActivity, and
 * onActivityResult rereads the form to send it with the returned id.
 */
package com.talnora.os.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.talnora.os.control.Controls;
import com.talnora.os.control.SdkManager.Request;
import com.talnora.os.ui.FacebookActivity;
import com.talnora.os.ui.view.BindAccountView;
import com.talnora.platform.login.comm.utils.EfunLoginHelper;

/**
 * 帐号绑定模块
 * 
 */
public class BindAccountFragment extends BaseFragment {
	private BindAccountView mBindView;

	@Override
	protected View getContentView() {
		return new BindAccountView(mContext);
	}

	@Override
	protected void initViews() {
		mBindView = (BindAccountView) mView;
	}

	@Override
	protected void initDatas() {
	}

	@Override
	protected void initListeners() {
		mBindView.getBackIV().setOnClickListener(this);
		mBindView.getBindFacebookBtn().setOnClickListener(this);
		mBindView.getBindMacBtn().setOnClickListener(this);
	}

	/**
	 * Only result code 1003 is handled. The Facebook id comes from extra "data", and request type
	 * 11 is sent only when it is non-empty.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == 1003) {
			String facebookId = data.getStringExtra("data");
			// The form is read again at result time, so its current values are what gets sent with
			// the Facebook id.
			String[] contentValues = mBindView.getInputLayoutView().getContentValues();
			if(null != facebookId && !"".equals(facebookId)){
				// Form order is account, password, confirm password and email, with the Facebook id
				// appended as the fifth element.
				String[] bindValues = {contentValues[0],contentValues[1],contentValues[2],contentValues[3],facebookId};
				Request request = new Request();
				request.setRequestType(Request.REQUEST_BIND_FACEBOOK);
				request.setContentValues(bindValues);
				mManager.sdkRequest(mContext, request);
			}
		}
	}

	public void onClick(View v) {
		if (mBindView.getBackIV() == v) {
			finishFragment();
		} else if (mBindView.getBindMacBtn() == v) {
			if (check()) {
				String[] contentValues = mBindView.getInputLayoutView().getContentValues();
				Request request = new Request();
				request.setRequestType(Request.REQUEST_BIND_MAC);
				request.setContentValues(contentValues);
				mManager.sdkRequest(mContext, request);
			}
		} else if (mBindView.getBindFacebookBtn() == v) {
			if (check()) {
				Intent intent = new Intent(mContext, FacebookActivity.class);
				intent.putExtra("bind", true);
				startActivityForResult(intent, 1315);
			}
		}
	}

	/**
	 * Returns true only when every rule passes; each failing branch shows one toast and then falls
	 * through to return false. The account is verified on the name returned by
	 * mManager.getUserName for the area from Controls. The password must be non-empty and equal to
	 * its confirmation. The email is optional: it is matched only when non-empty, against word
	 * characters joined by -, + or ., an @, and a domain with at least one dot.
	 */
	private boolean check() {
		String[] contentValues = mBindView.getInputLayoutView().getContentValues();
		if (TextUtils.isEmpty(contentValues[0])) {// 帐号
			toast("toast_empty_account");
		} else if (!EfunLoginHelper.verifyAccount(mManager.getUserName(mContext,contentValues[0]),Controls.instance().getVerifyArea(mContext))) {
			toast("toast_login_format_error");
		} else if (TextUtils.isEmpty(contentValues[1])) {// 密码
			toast("toast_empty_password");
		} else if (TextUtils.isEmpty(contentValues[2])) {// 确认密码
			toast("toast_empty_confirm_password");
		} else if (!contentValues[1].equals(contentValues[2])) {
			toast("toast_frond_behind_password_different");
		}
		else if(!TextUtils.isEmpty(contentValues[3])
				&& !contentValues[3].matches("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*")){
			// 电子邮箱
			toast("toast_email_match");
		}else {
			return true;
		}
		return false;
	}

}
