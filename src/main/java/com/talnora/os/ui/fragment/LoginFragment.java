/*
 * Login screen that decrypts and prefills the saved account and password, then sends a login
 * request once both are non-empty. Its other buttons push the register, reset, retrieve and bind
 * screens onto the host stack under fixed tags, and back pops the stack.
 */
package com.talnora.os.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import com.talnora.core.db.EfunDatabase;
import com.talnora.os.control.SdkManager.Request;
import com.talnora.os.ui.view.LoginView;

/**
 * 登录模块
 */
public class LoginFragment extends BaseFragment {
	private LoginView mLoginView;

	@Override
	protected View getContentView() {
		return new LoginView(mContext);
	}

	@Override
	protected void initViews() {
		mLoginView = (LoginView) mView;
	}

	@Override
	protected void initDatas() {
		// The account comes first and the password second, the same order onClick reads them in.
		// Empty stored values decrypt to "".
		String[] datas = new String[]{
				EfunDatabase.getSimpleString(mContext, "Efun.db", "LOGIN_USERNAME"),
				EfunDatabase.getSimpleString(mContext, "Efun.db", "LOGIN_PASSWORD")};
		datas = decryptEfunData(datas);
		mLoginView.getInputLayoutView().setContentValues(datas);
	}

	@Override
	protected void initListeners() {
		mLoginView.getLoginBtn().setOnClickListener(this);
		mLoginView.getRegisterIV().setOnClickListener(this);
		mLoginView.getResetPwdBtn().setOnClickListener(this);
		mLoginView.getRetrievePwdBtn().setOnClickListener(this);
		mLoginView.getBindAccountBtn().setOnClickListener(this);
		mLoginView.getBackIV().setOnClickListener(this);
	}

	public void onClick(View v) {
		if (v == mLoginView.getLoginBtn()) {
			String[] contentValues = mLoginView.getInputLayoutView().getContentValues();
			if (TextUtils.isEmpty(contentValues[0])) {
				toast("toast_empty_account");
			} else if (TextUtils.isEmpty(contentValues[1])) {
				toast("toast_empty_password");
			} else {
				// The values are sent as entered; unlike registration, the account format is not
				// checked here.
				Request request = new Request();
				request.setRequestType(Request.REQUEST_LOGIN_EFUN);
				request.setContentValues(contentValues);
				mManager.sdkRequest(mContext, request);
			}
		} else if (v == mLoginView.getRegisterIV()) {
			startFragment(new RegisterFragment(), "REGISTER");
		} else if (v == mLoginView.getRetrievePwdBtn()) {
			startFragment(new RetrievePasswordFragment(),"FORGET_PASSWORD");
		} else if (v == mLoginView.getResetPwdBtn()) {
			startFragment(new ResetPasswordFragment(),"RESET_PASSWORD");
		} else if (v == mLoginView.getBindAccountBtn()) {
			startFragment(new BindAccountFragment(), "BIND");
		} else if (v == mLoginView.getBackIV()) {
			finishFragment();
		}
	}

}
