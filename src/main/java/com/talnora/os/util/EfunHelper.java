package com.talnora.os.util;

import android.content.Context;
import android.text.TextUtils;

import com.talnora.os.constant.AppUiConfiguration;
import com.talnora.platform.login.comm.bean.LoginParameters;

import org.json.JSONException;
import org.json.JSONObject;

public class EfunHelper {

	/**
	 * 添加用户名前缀 (string resource efunPrefixName), as SdkManager.getUserName does.
	 */
	public static String getUserName(Context context, String userName) {
		String prefix = AppUiConfiguration.getPrefixName(context);
		return TextUtils.isEmpty(prefix) ? userName : prefix + userName;
	}

	/**
	 * The login server's JSON reply (code, message, sign, timestamp, userid) as LoginParameters;
	 * null when there is no reply or it is not JSON.
	 */
	public static LoginParameters StrToLoginParameters(String json) {
		if (TextUtils.isEmpty(json)) {
			return null;
		}
		try {
			JSONObject data = new JSONObject(json);
			LoginParameters parameters = new LoginParameters();
			parameters.setCode(data.optString("code"));
			parameters.setMessage(data.optString("message"));
			parameters.setSign(data.optString("sign"));
			parameters.setTimestamp(data.optLong("timestamp"));
			parameters.setUserId(data.optLong("userid"));
			return parameters;
		} catch (JSONException e) {
			return null;
		}
	}
}
