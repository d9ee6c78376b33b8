/*
 * Requests the servers of one game from the given URL and turns them into GameServiceInfoBean
 * objects. doInBackground posts a fixed type with dept and gameCode; onPostExecute checks for an
 * empty or HTML reply, rejects codes 1001 and 1002 with a toast, and otherwise parses ServerList.
 * The outcome goes through OnCallBack as callBack or getServiceInfoFail, and the parsed servers
 * are read with getGameServiceInfoBeanslist, which stays null until a reply parses.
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
import com.talnora.enmulti.game.bean.GameServiceInfoBean;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * Title: IPlatCustomServiceServiceTypeTask
 * </p>
 * 
 * @Description：平台客服：服务器
 */
@SuppressLint("NewApi")
public class IPlatCustomServiceServiceTypeTask extends AsyncTask<String, Integer, String> {
	private String dept="";
	private String gameCode="";
	private String url;
	private Context context;
	private OnCallBack mOnCallBack;
	/**
	 * Null until a successful reply; filled once, in the order the server lists its entries.
	 */
	private ArrayList<GameServiceInfoBean> gameServiceInfoBeanslist;

	public IPlatCustomServiceServiceTypeTask(Context mCon,
			String mUrl, String dept, String gameCode, OnCallBack mOnCallBack) {
		super();
		this.dept = dept;
		this.gameCode = gameCode;
		this.url = mUrl;
		this.context = mCon;
		this.mOnCallBack = mOnCallBack;
	}

	@Override
	protected String doInBackground(String... str) {
		String result = null;
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		
		// A missing dept, url or gameCode skips the request and returns null, which onPostExecute
		// reports as failure.
		if (!TextUtils.isEmpty(dept) && !TextUtils.isEmpty(url) && !TextUtils.isEmpty(gameCode)) {
			// type is always "app"; only dept and gameCode come from the caller.
			params.add(new BasicNameValuePair("type","app"));
			params.add(new BasicNameValuePair("dept", dept));
			params.add(new BasicNameValuePair("gameCode", gameCode));
			Log.d("efun", "customServer:" + "/type:app" + "/gc:" + gameCode
					+ "/de:" + dept );
			result = EfunHttpUtil.efunExecutePostRequest(url, params);

		}

		return result;
	}
	
	public ArrayList<GameServiceInfoBean> getGameServiceInfoBeanslist() {
		return gameServiceInfoBeanslist;
	}

	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);
		
		GameServiceInfoBean gameServiceInfoBean = null;
		// Null or empty covers both a skipped request and an empty reply.
		if (TextUtils.isEmpty(result)) {
			mOnCallBack.getServiceInfoFail();
		} else {
			// HTML in place of JSON, such as an error page, is reported as a failure without
			// trying to parse it.
			if (result.contains("<html>") || result.contains("<htm>")) {
				mOnCallBack.getServiceInfoFail();
			} else {
				try {
					JSONObject jsonObj = new JSONObject(result);
					String code = jsonObj.optString("code");

					// Both codes show the same toast before failing; a reply with no code reads as
					// "" and goes on to parsing.
					if (code.equals("1001") || code.equals("1002")) {

						Toast.makeText(
								context,
								EfunResourceUtil.findStringByName(context,
										"en_multi_toast_custom_service_gameservice_fail"), Toast.LENGTH_LONG)
								.show();
						mOnCallBack.getServiceInfoFail();
					} else {
						// These keys are capitalised, unlike those in the other tasks, and must
						// match exactly: a missing ServerList reports getServiceInfoFail, and a
						// missing entry key reads as an empty string.
						JSONArray jsonArray = jsonObj.getJSONArray("ServerList");
						if (gameServiceInfoBeanslist == null) {
							gameServiceInfoBeanslist = new ArrayList<GameServiceInfoBean>();
						}
						for (int i = 0; i < jsonArray.length(); i++) {
							JSONObject gameServiceInfo = jsonArray
									.getJSONObject(i);
							String GameDomain = gameServiceInfo
									.optString("GameDomain");
							String ServerCode = gameServiceInfo
									.optString("ServerCode");
							String ServerName = gameServiceInfo
									.optString("ServerName");
							// info and status are read with lowercase keys, while the three fields
							// above use capitalised ones.
							String info = gameServiceInfo.optString("info");
							String status = gameServiceInfo.optString("status");
							gameServiceInfoBean = new GameServiceInfoBean(
									GameDomain, ServerCode, ServerName, info,
									status);
							gameServiceInfoBeanslist.add(gameServiceInfoBean);
						}
						// Called once after the whole array is parsed, so the list is complete by
						// the time the caller reads it.
						mOnCallBack.callBack();
					}

				} catch (JSONException e1) {
					e1.printStackTrace();
					// A malformed entry leaves earlier servers in the list although failure is
					// reported.
					mOnCallBack.getServiceInfoFail();
					return;
				}
			}
		}

	}

	public interface OnCallBack {
		void callBack();
		void getServiceInfoFail();
	}

}
