/*
 * Asks a server whether a floating platform button should be shown and calls onOpen only when the
 * reply's code is "1". doInBackground posts the game code, a fixed flag and the caller's version,
 * online, pay-source and role-level values. There is no failure callback: an empty, HTML or
 * unparsable reply, or any other code, ends silently, so the listener hears nothing in those
 * cases.
 */
package com.talnora.enmulti.game.http.task;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.talnora.core.http.EfunHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * Title: IPlatFloatTask
 * </p>
 * 
 * @Description：浮窗请求
 */
@SuppressLint("NewApi")
public class IPlatFloatTask extends AsyncTask<String, Integer, String> {
	private String gameCode;
	private String url;
	private String versionCode;
	private String roleLevel;
	private String payFrom;
	private String plateFormOnline;
	private OnFloatViewListener mOnFloatViewListener;

	public IPlatFloatTask(String mUrl,String gameCode, String plateFormOnline, String payFrom,
			String versionCode, String roleLevel, OnFloatViewListener mOnFloatViewListener) {
		super();
		this.gameCode = gameCode;
		this.url = mUrl;
		this.mOnFloatViewListener = mOnFloatViewListener;
		this.plateFormOnline = plateFormOnline;
		this.payFrom = payFrom;
		this.versionCode = versionCode;
		this.roleLevel = roleLevel;

	}

	@Override
	protected String doInBackground(String... str) {
		String result = null;
		List<NameValuePair> params = new ArrayList<NameValuePair>();

		// Only gameCode and url are required; the other four values are sent as given, and a
		// skipped request returns null, which onPostExecute ignores.
		if (!TextUtils.isEmpty(gameCode) && !TextUtils.isEmpty(url)) {
			params.add(new BasicNameValuePair("gameCode",gameCode));
			// flag is fixed to "platformButton" here, unlike the recharge task where the caller
			// supplies it.
			params.add(new BasicNameValuePair("flag", "platformButton"));
			params.add(new BasicNameValuePair("versionCode", versionCode));
			params.add(new BasicNameValuePair("plateFormOnline",
					plateFormOnline));
			params.add(new BasicNameValuePair("payFrom", payFrom));
			params.add(new BasicNameValuePair("roleLevel", roleLevel));
			Log.d("efun", "float:" + url + "/params:g:" + gameCode + "/f:"
					+ "platformButton" + "/v:" + versionCode + "/online:"
					+ plateFormOnline + "/payf:" + payFrom + "/rl:" + roleLevel);

			result = EfunHttpUtil.efunExecutePostRequest(url, params);

		}

		return result;
	}

	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);

		if (!TextUtils.isEmpty(result)) {
			// HTML replies are ignored without any callback.
			if (result.contains("<html>") || result.contains("<htm>")) {

			}else{
				try {
					JSONObject jsonObj;
					jsonObj = new JSONObject(result);
					String code = jsonObj.optString("code");
					
					Log.d("efun", "flCode:" + code);
					// optString turns a numeric 1 into "1", so both {"code":1} and {"code":"1"}
					// open the button, while "01" does not.
					if (code.equals("1")){
						mOnFloatViewListener.onOpen();
					}				
				} catch (JSONException e) {
					// A parse error only prints the stack trace; the listener is not told.
					e.printStackTrace();
				}
			}
		}
	}

	public interface OnFloatViewListener {
		void onOpen();
	}

}
