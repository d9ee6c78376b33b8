/*
 * Asks a server whether the recharge entry should be opened and reports the answer through
 * OnReChargeListener. doInBackground posts the game code, caller-given flag, version, user, pay
 * source and role level; onPostExecute calls exactly one of onOpen or onClose on every path. Only
 * a JSON reply whose code reads as "1" opens; an empty, HTML, unparsable or other-coded reply
 * closes.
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
 * Title: IPlatReChargeTask
 * </p>
 * 
 * @Description：充值请求
 */
@SuppressLint("NewApi")
public class IPlatReChargeTask extends AsyncTask<String, Integer, String> {
	private String gameCode;
	private String flag;
	private String url;
	private String versionCode;
	private String userId;
	private String payFrom;
	private String roleLevel;
	private OnReChargeListener mOnReChargeListener;


	public IPlatReChargeTask(String mUrl,String gameCode, 
			String flag,String versionCode,String userId, String payFrom,
			String roleLevel, OnReChargeListener mOnReChargeListener) {
		super();
		this.gameCode = gameCode;
		this.url = mUrl;
		this.flag = flag;
		this.versionCode = versionCode;
		this.userId = userId;
		this.payFrom = payFrom;
		this.roleLevel = roleLevel;
		this.mOnReChargeListener = mOnReChargeListener;

	}

	@Override
	protected String doInBackground(String... str) {
		String result = null;
		List<NameValuePair> params = new ArrayList<NameValuePair>();

		// Only gameCode and url are required; the other values are sent as given, and a skipped
		// request returns null, which leads to onClose.
		if (!TextUtils.isEmpty(gameCode) && !TextUtils.isEmpty(url)) {
			params.add(new BasicNameValuePair("gameCode",gameCode));
			// flag comes from the caller, so the same task can serve different request kinds on
			// the server side.
			params.add(new BasicNameValuePair("flag", flag));
			params.add(new BasicNameValuePair("versionCode", versionCode));
			params.add(new BasicNameValuePair("userId",userId));
			params.add(new BasicNameValuePair("payFrom", payFrom));
			params.add(new BasicNameValuePair("roleLevel", roleLevel));
			Log.d("efun", "rech:" + url + "/params:g:" + gameCode + "/f:"
					+ flag + "/v:" + versionCode + "/u:" + userId
					+ "/pf:" + payFrom + "/rl:" + roleLevel);

			result = EfunHttpUtil.efunExecutePostRequest(url, params);

		}

		return result;
	}

	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);
		
		// A skipped request and an empty reply both close, so the caller always gets an answer.
		if(TextUtils.isEmpty(result)){
			mOnReChargeListener.onClose();
		}else{
			if (result.contains("<html>") || result.contains("<htm>")) {
				mOnReChargeListener.onClose();
			}else{
				try {
					JSONObject jsonObj = new JSONObject(result);
					String code = jsonObj.optString("code");
					
					Log.d("efun", "reCode:" + code);
					// optString converts a numeric 1 to "1", so {"code":1} and {"code":"1"} both
					// open; a missing code reads as "" and closes.
					if (code.equals("1")){
						mOnReChargeListener.onOpen();
					}else {
						mOnReChargeListener.onClose();
					}
				}catch (JSONException e) {
					// Malformed JSON closes instead of leaving the caller waiting.
					mOnReChargeListener.onClose();
				}
			}
		}
	}
	
	
	public interface OnReChargeListener {
		void onOpen();
		void onClose();
	}
	
}
