package com.talnora.core.tools;

import com.talnora.platform.login.comm.bean.LoginParameters;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON工具
 */
public class EfunJSONUtil {

	/**
	 * The login bean as the server's JSON; a null bean gives "{}", which is also what
	 * EfunHttpUtil.efunPostRequest returns for a failed request.
	 */
	public static String efunTransformToJSONStr(LoginParameters parameters) {
		JSONObject json = new JSONObject();
		if (parameters != null) {
			try {
				json.put("code", parameters.getCode());
				json.put("message", parameters.getMessage());
				json.put("sign", parameters.getSign());
				json.put("userid", parameters.getUserId());
				json.put("timestamp", parameters.getTimestamp());
			} catch (JSONException e) {
				EfunLogUtil.logE("efunTransformToJSONStr: " + e);
			}
		}
		return json.toString();
	}

	/** 服务器返回是否有效：带有非空的code */
	public static boolean efunVerificationRequest(JSONObject json) {
		return json != null && !EfunStringUtil.isEmpty(json.optString("code", ""));
	}
}
