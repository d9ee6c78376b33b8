package com.talnora.platform.login.comm.execute;

import android.content.Context;

import com.talnora.platform.login.comm.dao.impl.EfunThirdPlatImpl;

/**
 * 找回密码.
 */
public class EfunForgetPasswordCmd extends EfunBaseCmd {
	private static final long serialVersionUID = 1L;

	/** 请求返回的结果, null until execute() has run or when the server gave no answer. */
	protected String mResponse;

	public EfunForgetPasswordCmd(Context context,
			String userName,
			String email) {
		super(context, new EfunThirdPlatImpl());
		listenerParameters.setUserName(userName);
		listenerParameters.setEmail(email);
	}

	@Override
	public void execute() {
		super.execute();
		mResponse = dao.efunForgetPassword();
	}

	@Override
	public String getResponse() {
		return mResponse;
	}
}
