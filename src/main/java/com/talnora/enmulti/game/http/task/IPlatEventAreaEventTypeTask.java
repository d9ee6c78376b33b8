/*
 * Posts an activity type to the given URL and parses the actInfo array of the reply into
 * GameEventInfoBean objects, nine string fields each. onPostExecute reports through OnCallBack:
 * callBack after a full parse, getGameEventInfoFail for an empty, HTML or unparsable reply. The
 * parsed entries are read with getGameEventInfoBeanslist, which is null until a reply parses.
 */
package com.talnora.enmulti.game.http.task;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.talnora.core.http.EfunHttpUtil;
import com.talnora.enmulti.game.bean.GameEventInfoBean;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * Title: IPlatEventAreaEventTypeTask
 * </p>
 * 
 * @Description：平台绑定过的
 */
@SuppressLint("NewApi")
public class IPlatEventAreaEventTypeTask extends AsyncTask<String, Integer, String> {
	private String actType="";
	private String url;
	private Context context;
	private OnCallBack mOnCallBack;
	private ArrayList<GameEventInfoBean> mGameEventInfoBeansList;

	public IPlatEventAreaEventTypeTask(Context mCon,
			String mUrl, String actType, OnCallBack mOnCallBack) {
		super();
		this.actType = actType;
		this.url = mUrl;
		this.context = mCon;
		this.mOnCallBack = mOnCallBack;
	}

	@Override
	protected String doInBackground(String... str) {
		String result = null;
		
		// Only url is checked; actType is sent as given, even if empty, and an empty url returns
		// null, which is reported as a failure.
		if(TextUtils.isEmpty(url)){
			return result;
		}else{
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("actType", actType));	
			
			result = EfunHttpUtil.efunExecutePostRequest(url, params);	
			return result;
		}
	}
	
	public ArrayList<GameEventInfoBean> getGameEventInfoBeanslist() {
		return mGameEventInfoBeansList;
	}

	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);
		GameEventInfoBean mGameEventInfoBean = null;
		
		// A null result covers both the skipped request and an empty reply.
		if (TextUtils.isEmpty(result)) {
			mOnCallBack.getGameEventInfoFail();
		} else {
			if (result.contains("<html>") || result.contains("<htm>")) {
				mOnCallBack.getGameEventInfoFail();
			} else {
				try {
					JSONObject jsonObj = new JSONObject(result);
					// No code field is checked here: the reply counts as successful whenever
					// actInfo is present, and a missing actInfo throws into the catch.
					JSONArray jsonArray = jsonObj.getJSONArray("actInfo");
					if (mGameEventInfoBeansList == null) {
						mGameEventInfoBeansList = new ArrayList<GameEventInfoBean>();
					}
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject gameEventInfo = jsonArray.getJSONObject(i);
						// optString returns "" for absent keys, so entries missing fields still
						// produce beans.
						String id = gameEventInfo.optString("id");
						String fbId = gameEventInfo.optString("fbId");
						String gameCode = gameEventInfo.optString("gameCode");
						String serverCode = gameEventInfo.optString("serverCode");
						String roleName = gameEventInfo.optString("roleName");
						String activityCode = gameEventInfo.optString("activityCode");
						String address = gameEventInfo.optString("address");
						String bindTime = gameEventInfo.optString("bindTime");
						String activityName = gameEventInfo.optString("activityName");

						mGameEventInfoBean = new GameEventInfoBean(id, fbId, gameCode, serverCode,
								roleName, activityCode, address, bindTime, activityName);
						mGameEventInfoBeansList.add(mGameEventInfoBean);
					}
					// Called even for an empty actInfo array, leaving an empty list.
					mOnCallBack.callBack();
				} catch (JSONException e1) {
					// Entries parsed before a bad one remain in the list, and nothing is printed
					// for the exception.
					mOnCallBack.getGameEventInfoFail();
				}
			}
		}

	}
	
	public interface OnCallBack {
		void callBack();
		void getGameEventInfoFail();
	}
	
}
