/*
 * Fetches a user's roles for one game and server from the given URL on a background thread, then
 * turns the reply into GameRoleInfoBean objects on the UI thread. doInBackground posts uid,
 * gameCode and serverCode and passes the raw text to onPostExecute. onPostExecute reports the
 * outcome through OnCallBack: callBack after a full parse, getRoleInfoFail for an empty, HTML,
 * error-coded or malformed reply. The parsed roles are read with getGameRoleInfoBeanslist, which
 * is null until a reply succeeds, so it is meant to be read from inside callBack.
 */
package com.talnora.enmulti.game.http.task;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.talnora.core.http.EfunHttpUtil;
import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.enmulti.game.bean.GameRoleInfoBean;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * Title: IPlatCustomGameRoleTypeTask
 * </p>
 * 
 * @Description：平台客服：角色
 */
@SuppressLint("NewApi")
public class IPlatCustomGameRoleTypeTask extends AsyncTask<String, Integer, String> {
	private String uid ="";
	private String gameCode="";
	private String serverCode="";
	private String url;
	private Context context;
	private OnCallBack mOnCallBack;
	/**
	 * Created on the first successful parse and only appended to afterwards; it stays null if the
	 * request fails before parsing starts.
	 */
	private ArrayList<GameRoleInfoBean> gameRoleInfoBeanslist;

	public IPlatCustomGameRoleTypeTask(Context mCon, String mUrl, String uid, String gameCode,
			String serverCode, OnCallBack mOnCallBack) {
		super();
		this.uid = uid;
		this.gameCode = gameCode;
		this.url = mUrl;
		this.serverCode = serverCode;
		this.context = mCon;
		this.mOnCallBack = mOnCallBack;
	}

	@Override
	protected String doInBackground(String... str) {
		String result = null;
		List<NameValuePair> params = new ArrayList<NameValuePair>();

		// serverCode is not checked, so an empty server code is still sent; if uid, url or
		// gameCode is empty no request is made and null goes to onPostExecute, which reports it as
		// a failure.
		if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(url) && !TextUtils.isEmpty(gameCode)) {
			params.add(new BasicNameValuePair("uid", uid));
			params.add(new BasicNameValuePair("gameCode", gameCode));
			params.add(new BasicNameValuePair("serverCode", serverCode));
			Log.d("efun", "customRole:" + "/u:" + uid + "/gc:" + gameCode
					+ "/sc:" + serverCode );
			result = EfunHttpUtil.efunExecutePostRequest(url, params);

		}

		return result;
	}
	
	public ArrayList<GameRoleInfoBean> getGameRoleInfoBeanslist() {
		return gameRoleInfoBeanslist;
	}

	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);
		GameRoleInfoBean gameRoleInfoBean = null;
		
		// Covers both a skipped request and a request whose reply was null or empty.
		if (TextUtils.isEmpty(result)) {
			mOnCallBack.getRoleInfoFail();
		} else {
			// An HTML body, such as a server error page, is not JSON, so it is reported as a
			// failure before parsing is tried.
			if (result.contains("<html>") || result.contains("<htm>")) {
				mOnCallBack.getRoleInfoFail();
			} else {
				try {
					JSONObject jsonObj = new JSONObject(result);
					String code = jsonObj.optString("code");

					// optString returns "" when code is absent, so a reply without a code field
					// goes on to the list branch instead of failing here.
					if (code.equals("1002") || code.equals("1001")) {

						Toast.makeText(
								context,
								EfunResourceUtil.findStringByName(context,
										"en_multi_toast_custom_service_gamerole_fail"), Toast.LENGTH_LONG)
								.show();
						mOnCallBack.getRoleInfoFail();
					} else {
						// getJSONArray throws when "list" is missing, which reaches the catch and
						// reports failure; an empty array gives an empty list and still calls
						// callBack.
						JSONArray jsonArray = jsonObj.getJSONArray("list");
						if (gameRoleInfoBeanslist == null) {
							gameRoleInfoBeanslist = new ArrayList<GameRoleInfoBean>();
						}
						for (int i = 0; i < jsonArray.length(); i++) {
							JSONObject gameRole = jsonArray.getJSONObject(i);
							// optString yields "" for any missing key, so an incomplete entry
							// still becomes a bean instead of failing the whole reply.
							String roleid = gameRole.optString("roleid");
							String name = gameRole.optString("name");
							String subgame = gameRole.optString("subgame");
							String level = gameRole.optString("level");
							String passport = gameRole.optString("passport");
							gameRoleInfoBean = new GameRoleInfoBean(roleid,
									name, subgame, level, passport);
							gameRoleInfoBeanslist.add(gameRoleInfoBean);
						}
						mOnCallBack.callBack();
						
					}

				} catch (JSONException e1) {
					e1.printStackTrace();
					// A bad entry part way through the array leaves the beans parsed before it in
					// the list, though the caller is told the request failed.
					mOnCallBack.getRoleInfoFail();
					return;
				}
			}
		}

	}

	public interface OnCallBack {
		void callBack();
		void getRoleInfoFail();
	}

}
