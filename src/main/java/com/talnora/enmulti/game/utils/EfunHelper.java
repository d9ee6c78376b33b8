package com.talnora.enmulti.game.utils;

import com.talnora.enmulti.game.bean.LoginParameters;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads login server replies.
 */
public class EfunHelper {

	/**
	 * The reply's code, message, userid and sign; null when the text is not a JSON
	 * object.
	 */
	public static LoginParameters StrToLoginParameters(String response) {
		if (response == null) {
			return null;
		}
		try {
			JSONObject json = new JSONObject(response);
			LoginParameters parameters = new LoginParameters();
			parameters.setCode(json.optString("code"));
			parameters.setMessage(json.optString("message"));
			parameters.setUserId(json.optString("userid"));
			parameters.setSign(json.optString("sign"));
			return parameters;
		} catch (JSONException e) {
			return null;
		}
	}
}
