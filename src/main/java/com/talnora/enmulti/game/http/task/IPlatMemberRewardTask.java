/*
 * Sends a daily-login reward request for a user to a URL built from the stored base URL and a
 * string resource. The platform is derived from a stored player area and the game code from a
 * shared settings holder, so both must be set before the task runs. The reply is logged when it is
 * non-empty and not HTML.
 */
package com.talnora.enmulti.game.http.task;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.talnora.core.db.EfunDatabase;
import com.talnora.core.http.EfunHttpUtil;
import com.talnora.core.tools.EfunLogUtil;
import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.enmulti.game.utils.EfunPlayAreasChoiceUtils;
import com.talnora.enmulti.game.utils.GameToPlatformParamsSaveUtil;
import com.talnora.enmulti.game.utils.LoginInfoSaveUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * <p>
 * Title: IPlatMemberRewardTask
 * </p>
 * 
 * @Description：会员奖励请求
 */
@SuppressLint("NewApi")
public class IPlatMemberRewardTask extends AsyncTask<String, Integer, String> {
	private String uid;
	private String baseUrl;
	private String url;
	private Context context;

	public IPlatMemberRewardTask(String uid, Context context) {
		this.uid = uid;
		this.context = context;
		// The URL is fixed when the task is built, so a base URL stored afterwards does not affect
		// an existing task.
		this.baseUrl = LoginInfoSaveUtil.getInstanse().getBaseUrl();
		this.url = baseUrl
				+ context.getString(EfunResourceUtil.findStringIdByName(context,
						"efun_platform_en_multi_url_member_member_reward"));
	}

	@Override
	protected String doInBackground(String... str) {
		String result = null;
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		
		// An empty uid sends nothing and returns null, which onPostExecute skips.
		if(TextUtils.isEmpty(uid)){
			return result;
		}else{
			// The area is read from local storage on the background thread and mapped to a
			// platform value sent with the request.
			String mArea = EfunDatabase.getSimpleString(context, "DATA_PLAYER_AREA", "AREA");
			String mPlatform = EfunPlayAreasChoiceUtils.getPlatform(context, mArea);
			
			params.add(new BasicNameValuePair("uid", uid));
			// awardType is always "daily_login".
			params.add(new BasicNameValuePair("awardType", "daily_login"));
			params.add(new BasicNameValuePair("platform", mPlatform));
			// The game code comes from the shared singleton at run time rather than from the
			// constructor.
			params.add(new BasicNameValuePair("gameCode", GameToPlatformParamsSaveUtil.getInstanse().getGameCode()));

			result = EfunHttpUtil.efunExecutePostRequest(url, params);
			return result;
		}
		
	}

	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);

		if (!TextUtils.isEmpty(result)) {
			if (result.contains("<html>") || result.contains("<htm>")) {

			}else{
				// Reached only for a non-empty reply that contains neither HTML marker.
				EfunLogUtil.logI("efun", "result====>" + result);
				if (result.equals("1000") || result.equals("1001") || result.equals("1002") || result.equals("1017")) {
					
				} else {
				
				}
			}
		}
	}
}
