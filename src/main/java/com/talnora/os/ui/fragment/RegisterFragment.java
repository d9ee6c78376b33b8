/*
 * Registration screen: the register button validates the form and sends it as a register request,
 * and back pops the host stack.
 */
package com.talnora.os.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import com.talnora.os.control.Controls;
import com.talnora.os.control.SdkManager.Request;
import com.talnora.os.ui.view.RegisterView;
import com.talnora.platform.login.comm.utils.EfunLoginHelper;

/**
 * 注册模块
 * 
 */
public class RegisterFragment extends BaseFragment {
	private RegisterView mRegisterView;

	@Override
	protected View getContentView() {
		return new RegisterView(mContext);
	}

	@Override
	protected void initViews() {
		mRegisterView = (RegisterView) mView;
	}

	@Override
	protected void initDatas() {
	}

	@Override
	protected void initListeners() {
		mRegisterView.getBackIV().setOnClickListener(this);
		mRegisterView.getRegisterBtn().setOnClickListener(this);
	}

	public void onClick(View v) {
		if (v == mRegisterView.getBackIV()) {// finish
			finishFragment();
		} else if (v == mRegisterView.getRegisterBtn()) {// 注册
			// Fields are account, password, confirmation and optional email; the first failed rule
			// shows its toast and nothing is sent. The account is verified on the name returned by
			// mManager.getUserName for the area from Controls, and the email is matched only when
			// non-empty.
			String[] contentValues = mRegisterView.getInputLayoutView().getContentValues();
			if (TextUtils.isEmpty(contentValues[0])) {// 用户名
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
			else if (!TextUtils.isEmpty(contentValues[3])
					&& !contentValues[3].matches("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*")){
				// 验证邮箱
				toast("toast_email_match");
			} else {
				// The whole array is sent as entered, including the confirmation and a possibly
				// empty email.
				Request request = new Request();
				request.setRequestType(Request.REQUEST_REGISTER);
				request.setContentValues(contentValues);
				mManager.sdkRequest(mContext, request);
			}
		}
	}

}
