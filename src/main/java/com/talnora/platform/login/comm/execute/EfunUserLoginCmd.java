/*
 * Account-login command: user name, password, advertiser name and partner go into the shared
 * parameters, and execute() initialises the dao with them, calls dao.efunLogin() and stores the
 * reply for getResponse().
 */
package com.talnora.platform.login.comm.execute;

import android.content.Context;

import com.talnora.platform.login.comm.dao.impl.EfunThirdPlatImpl;

/**
 * 账号登录.
 */
public class EfunUserLoginCmd extends EfunBaseCmd {
	private static final long serialVersionUID = 1L;

	/** 请求返回的结果, null until execute() has run or when the server gave no answer. */
	protected String mResponse;

	public EfunUserLoginCmd(Context context,
			String userName,
			String password,
			String advertisersName,
			String partner) {
		super(context, new EfunThirdPlatImpl());
		listenerParameters.setUserName(userName);
		listenerParameters.setPassword(password);
		listenerParameters.setAdvertisersName(advertisersName);
		listenerParameters.setPartner(partner);
	}

	@Override
	public void execute() {
		// Must come before the request, because it is what passes the context and the parameters
		// to the dao.
		super.execute();
		mResponse = dao.efunLogin();
	}

	@Override
	public String getResponse() {
		return mResponse;
	}
}
