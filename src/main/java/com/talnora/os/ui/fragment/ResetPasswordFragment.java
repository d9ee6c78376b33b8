/*
 * Password change screen that decrypts and prefills the saved account. It checks the account, old
 * password, new password and confirmation before sending a reset request, and back pops the host
 * stack.
 */
package com.talnora.os.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import com.talnora.core.db.EfunDatabase;
import com.talnora.os.control.SdkManager.Request;
import com.talnora.os.ui.view.ResetPasswordView;

/**
 * 重置密码模块
 * 
 */
public class ResetPasswordFragment extends BaseFragment {
	private ResetPasswordView mResetPasswordView;

	@Override
	protected View getContentView() {
		return new ResetPasswordView(mContext);
	}

	@Override
	protected void initViews() {
		mResetPasswordView = (ResetPasswordView) mView;
	}

	@Override
	protected void initDatas() {
		// Only the saved account is read from the store, as the first value.
		String[] datas = new String[]{
				EfunDatabase.getSimpleString(mContext, "Efun.db", "LOGIN_USERNAME")};
		datas = decryptEfunData(datas);
		mResetPasswordView.getInputLayoutView().setContentValues(datas);
	}

	@Override
	protected void initListeners() {
		mResetPasswordView.getBackIV().setOnClickListener(this);
		mResetPasswordView.getResetPasswordBtn().setOnClickListener(this);
	}

	public void onClick(View v) {
		if (v == mResetPasswordView.getBackIV()) {
			finishFragment();
		} else if (v == mResetPasswordView.getResetPasswordBtn()) {
			String[] contentValues = mResetPasswordView.getInputLayoutView()
					.getContentValues();
			// Index 0 is the account, 1 the old password, 2 the new password and 3 its
			// confirmation.
			if (TextUtils.isEmpty(contentValues[0])) {// 用户名
				toast("toast_empty_account");
			} else if (TextUtils.isEmpty(contentValues[1])) {// 旧密码
				toast("toast_empty_old_password");
			} else if (TextUtils.isEmpty(contentValues[2])) {
				toast("toast_empty_new_password");
			} else if (TextUtils.isEmpty(contentValues[3])) {
				toast("toast_empty_confirm_new_password");
			} else if (!contentValues[2].equals(contentValues[3])) {
				toast("toast_frond_behind_password_different");
			} else {
				// All four values are sent, the confirmation included.
				Request request = new Request();
				request.setRequestType(Request.REQUEST_RESET_PASSWORD);
				request.setContentValues(contentValues);
				mManager.sdkRequest(mContext, request);
			}
		}
	}
}
