/*
 * Deprecated command that puts third-party login values into the shared listener parameters. On
 * execute it runs the base step, then stores the string returned by the EfunThirdPlatImpl DAO
 * call, and getResponse returns it.
 */
package com.talnora.platform.login.comm.execute;

import android.content.Context;

import com.talnora.platform.login.comm.dao.impl.EfunThirdPlatImpl;

/**
 * <p>
 * 功能 描述 : 第三方登陆接口（已废弃）
 */
@Deprecated
public class EfunThirdPlatLoginOrRegCmd extends EfunBaseCmd {
	/**
	 * serialVersionUID.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 请求返回的结果.
	 */
	protected String mResponse;

	public EfunThirdPlatLoginOrRegCmd(Context _context,
			String _ThirdPlatId,
			String _AdvertisersName,
			String _Partner,
			String _channelName,
			String _thirdPlate) {
		super(_context, new EfunThirdPlatImpl());
		listenerParameters.setThirdPlateId(_ThirdPlatId);
		listenerParameters.setPartner(_Partner);
		listenerParameters.setThirdPlate(_thirdPlate);
		listenerParameters.setPlatForm(_channelName);
		listenerParameters.setAdvertisersName(_AdvertisersName);
	}

	@Override
	public void execute() {
		// super.execute() runs before the DAO request. mResponse stays null until execute has
		// finished.
		super.execute();
		mResponse = dao.efunThirdPlatLoginOrReg();
	}

	@Override
	public String getResponse() {
		return mResponse;
	}
}
