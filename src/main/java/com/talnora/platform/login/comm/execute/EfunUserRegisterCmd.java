/*
 * Registration command: the constructor writes the user name, password, email, advertiser name,
 * partner and platform into the shared parameters, and execute() initialises the dao, calls
 * dao.efunRegister() and keeps the reply that getResponse() returns.
 */
package com.talnora.platform.login.comm.execute;

import android.content.Context;

import com.talnora.platform.login.comm.dao.impl.EfunThirdPlatImpl;

/**
 * 账号注册.
 */
public class EfunUserRegisterCmd extends EfunBaseCmd {
	private static final long serialVersionUID = 1L;

	/** 请求返回的结果, null until execute() has run or when the server gave no answer. */
	protected String mResponse;

	public EfunUserRegisterCmd(Context context,
			String userName,
			String password,
			String email,
			String advertisersName,
			String partner,
			String platForm) {
		// Each register command gets a new EfunThirdPlatImpl of its own.
		super(context, new EfunThirdPlatImpl());
		listenerParameters.setUserName(userName);
		listenerParameters.setPassword(password);
		listenerParameters.setEmail(email);
		listenerParameters.setAdvertisersName(advertisersName);
		listenerParameters.setPartner(partner);
		listenerParameters.setPlatForm(platForm);
	}

	@Override
	public void execute() {
		super.execute();
		mResponse = dao.efunRegister();
	}

	@Override
	public String getResponse() {
		return mResponse;
	}
}
