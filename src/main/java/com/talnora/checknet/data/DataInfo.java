package com.talnora.checknet.data;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.talnora.checknet.bean.CheckNetWorkBean;
import com.talnora.core.db.EfunDatabase;
import com.talnora.core.res.EfunResConfiguration;
import com.talnora.core.tools.EfunLocalUtil;
import com.talnora.core.tools.EfunResourceUtil;

/**
 * 取得游戏和设备的信息，存入CheckNetWorkBean
 */
public class DataInfo {

	@SuppressWarnings("deprecation")
	public static void initBean(Context ctx) {
		CheckNetWorkBean bean = CheckNetWorkBean.getInstence();
		bean.setGameCode(EfunResConfiguration.getGameCode(ctx));
		bean.setRegion(EfunDatabase.getSimpleString(ctx, "DATA_PLAYER_AREA", "AREA"));
		bean.setPlatform(EfunResourceUtil.findStringByName(ctx, "efunSystemPlatform"));
		bean.setMac(EfunLocalUtil.getLocalMacAddress(ctx));
		bean.setImei(EfunLocalUtil.getLocalImeiAddress(ctx));
		bean.setAndroidId(EfunLocalUtil.getLocalAndroidId(ctx));
		bean.setOsVersion(EfunLocalUtil.getOsVersion());
		bean.setPhoneModel(Build.MODEL);
		bean.setIp(EfunLocalUtil.getLocalIpAddress(ctx));
		bean.setPackageName(ctx.getPackageName());
		TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
		bean.setSimOperator(tm == null ? null : tm.getSimOperator());
		ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = cm == null ? null : cm.getActiveNetworkInfo();
		bean.setNetWorkType(network == null ? null : network.getTypeName());
	}
}
