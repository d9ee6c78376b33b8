package com.talnora.platform.login.comm.execute;

import android.content.Context;

/**
 * 第三方登陆接口：the third-party login of EfunThirdPlatLoginOrRegCmd, which also sends the
 * app's business ids (showSdkIds).
 */
@SuppressWarnings("deprecation")
public class EfunThirdPlatLoginOrRegCmd2 extends EfunThirdPlatLoginOrRegCmd {
	private static final long serialVersionUID = 1L;

	public EfunThirdPlatLoginOrRegCmd2(Context context, String thirdPlatId, String advertisersName,
			String partner, String platForm, String thirdPlate, String showSdkIds) {
		super(context, thirdPlatId, advertisersName, partner, platForm, thirdPlate);
		listenerParameters.setShowSdkIds(showSdkIds);
	}
}
