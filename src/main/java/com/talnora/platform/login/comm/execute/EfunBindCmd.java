package com.talnora.platform.login.comm.execute;

import android.content.Context;

import com.talnora.platform.login.comm.dao.impl.EfunThirdPlatImpl;

/**
 * 绑定账号：binds a guest (MAC) or Facebook id to a new account.
 */
public class EfunBindCmd extends EfunBaseCmd {
	private static final long serialVersionUID = 1L;

	/** 请求返回的结果, null until execute() has run or when the server gave no answer. */
	protected String mResponse;

	public EfunBindCmd(Context context,
			String thirdPlateId,
			String userName,
			String password,
			String email,
			String thirdPlate,
			String platForm,
			String advertisersName,
			String partner) {
		super(context, new EfunThirdPlatImpl());
		listenerParameters.setThirdPlateId(thirdPlateId);
		listenerParameters.setUserName(userName);
		listenerParameters.setPassword(password);
		listenerParameters.setEmail(email);
		listenerParameters.setThirdPlate(thirdPlate);
		listenerParameters.setPlatForm(platForm);
		listenerParameters.setAdvertisersName(advertisersName);
		listenerParameters.setPartner(partner);
	}

	@Override
	public void execute() {
		super.execute();
		mResponse = dao.efunBind();
	}

	@Override
	public String getResponse() {
		return mResponse;
	}
}
