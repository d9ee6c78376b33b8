/*
 * Password recovery screen that decrypts and prefills the saved account. It sends a retrieve
 * request once the account and email fields are both non-empty, and back pops the host stack.
 */
package com.talnora.os.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import com.talnora.core.db.EfunDatabase;
import com.talnora.os.control.SdkManager.Request;
import com.talnora.os.ui.view.RetrievePasswordView;

/**
 * 找回密码模块
 * 
 */
public class RetrievePasswordFragment extends BaseFragment {
	private RetrievePasswordView mRetrievePasswordView;

	@Override
	protected View getContentView() {
		return new RetrievePasswordView(mContext);
	}

	@Override
	protected void initViews() {
		mRetrievePasswordView = (RetrievePasswordView) mView;
	}

	@Override
	protected void initDatas() {
		// An empty stored account decrypts to "", leaving the field blank.
		String[] datas = new String[]{
				EfunDatabase.getSimpleString(mContext, "Efun.db", "LOGIN_USERNAME")};
		datas = decryptEfunData(datas);
		mRetrievePasswordView.getInputLayoutView().setContentValues(datas);
	}

	@Override
	protected void initListeners() {
		mRetrievePasswordView.getBackIV().setOnClickListener(this);
		mRetrievePasswordView.getRetrieveBtn().setOnClickListener(this);
	}

	public void onClick(View v) {
		if (v == mRetrievePasswordView.getBackIV()) {
			finishFragment();
		} else if (v == mRetrievePasswordView.getRetrieveBtn()) {
			String[] contentValues = mRetrievePasswordView
					.getInputLayoutView().getContentValues();
			// Only emptiness is checked here; unlike registration, the email format is not matched
			// before sending.
			if (TextUtils.isEmpty(contentValues[0])) {// 用户名
				toast("toast_empty_account");
			} else if (TextUtils.isEmpty(contentValues[1])) {// 邮箱
				toast("toast_empty_email");
			} else {
				Request request = new Request();
				request.setRequestType(Request.REQUEST_RETRIEVE_PASSWORD);
				request.setContentValues(contentValues);
				mManager.sdkRequest(mContext, request);
			}
		}
	}

}
