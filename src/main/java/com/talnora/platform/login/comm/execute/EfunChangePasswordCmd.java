/*
 * Change-password command: the constructor puts the user name, old password and new password into
 * the shared parameters, and execute() hands them to the dao and keeps its reply for
 * getResponse().
 */
package com.talnora.platform.login.comm.execute;

import android.content.Context;

import com.talnora.platform.login.comm.dao.impl.EfunThirdPlatImpl;

/**
 * 修改密码.
 */
public class EfunChangePasswordCmd extends EfunBaseCmd {
	private static final long serialVersionUID = 1L;

	/** 请求返回的结果, null until execute() has run or when the server gave no answer. */
	protected String mResponse;

	public EfunChangePasswordCmd(Context context,
			String userName,
			String password,
			String newPassword) {
		super(context, new EfunThirdPlatImpl());
		listenerParameters.setUserName(userName);
		listenerParameters.setPassword(password);
		listenerParameters.setNewPassword(newPassword);
	}

	@Override
	public void execute() {
		super.execute();
		// Runs after super.execute(), so the dao already holds these parameters.
		mResponse = dao.efunChangePassword();
	}

	@Override
	public String getResponse() {
		return mResponse;
	}
}
