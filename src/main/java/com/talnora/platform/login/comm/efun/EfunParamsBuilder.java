/*
 * Turns a ListenerParameters into the ordered post fields of each login-server call, with one
 * builder per call and all of them sharing build.
 */
package com.talnora.platform.login.comm.efun;

import com.talnora.platform.login.comm.bean.ListenerParameters;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼接请求参数：the post fields of each login-server call. Each call sends its own fields and then
 * the app and device fields that are set; a field that is not set (null) is left out.
 */
public class EfunParamsBuilder {

	public static List<NameValuePair> buildLogin(ListenerParameters p) {
		return build(p, "loginName", p.getUserName(), "loginPwd", p.getPassword());
	}

	public static List<NameValuePair> buildRegister(ListenerParameters p) {
		return build(p, "loginName", p.getUserName(), "loginPwd", p.getPassword(), "email", p.getEmail());
	}

	public static List<NameValuePair> buildForgetPwd(ListenerParameters p) {
		return build(p, "loginName", p.getUserName(), "email", p.getEmail());
	}

	public static List<NameValuePair> buildChagePwd(ListenerParameters p) {
		return build(p, "loginName", p.getUserName(), "loginPwd", p.getPassword(), "newPwd", p.getNewPassword());
	}

	public static List<NameValuePair> buildBind(ListenerParameters p) {
		// Bind sends the third-party identity first, then the account's login name, password and
		// email.
		return build(p, "thirdPlateId", p.getThirdPlateId(), "thirdPlate", p.getThirdPlate(),
				"loginName", p.getUserName(), "loginPwd", p.getPassword(), "email", p.getEmail());
	}

	public static List<NameValuePair> buildThirdPlatLoginOrReg(ListenerParameters p) {
		return build(p, "thirdPlateId", p.getThirdPlateId(), "thirdPlate", p.getThirdPlate(),
				"showSdkIds", p.getShowSdkIds());
	}

	/**
	 * fields holds flattened name, value pairs, so its length must be even, or pairs[i + 1] runs
	 * past the end of the array.
	 */
	private static List<NameValuePair> build(ListenerParameters p, String... fields) {
		String[] common = { "partner", p.getPartner(), "advertisersName", p.getAdvertisersName(),
				"platForm", p.getPlatForm(), "appPlatform", p.getAppPlatform(), "appKey", p.getAppKey(),
				"gameCode", p.getGameCode(), "gameShortName", p.getGameShortName(), "language", p.getLanguage(),
				"systemVersion", p.getSystemVersion(), "deviceType", p.getDeviceType(), "referrer", p.getReferrer(),
				"imei", p.getImei(), "mac", p.getMac(), "androidId", p.getAndroidId(), "ip", p.getIp() };
		List<NameValuePair> list = new ArrayList<NameValuePair>();
		// Call fields come first, then the common ones. For example, buildLogin with user a,
		// password b and only partner p set yields loginName=a, loginPwd=b, partner=p.
		for (String[] pairs : new String[][] { fields, common }) {
			for (int i = 0; i < pairs.length; i += 2) {
				// Only null drops a pair; an empty string is still posted as an empty value.
				if (pairs[i + 1] != null) {
					list.add(new BasicNameValuePair(pairs[i], pairs[i + 1]));
				}
			}
		}
		// A new list is built on each call, so callers may change it freely.
		return list;
	}
}
