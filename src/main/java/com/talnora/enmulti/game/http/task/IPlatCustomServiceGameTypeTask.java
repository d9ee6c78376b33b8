/*
 * Requests a list of games, each a code and a name, from the given URL and delivers it through
 * OnCallBack. doInBackground posts two fixed fields plus dept and pid; onPostExecute parses
 * gameNameList into GameInfoBean objects, drops entries with either of two fixed names, and calls
 * callBack, or getGameInfoFail on an empty, HTML, error-coded or unparsable reply. The result is
 * read with getGameInfoBeanslist, which is null until a reply parses.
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
import com.talnora.enmulti.game.bean.GameInfoBean;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * Title: IPlatCustomServiceGameTypeTask
 * </p>
 * 
 * @Description：平台客服
 */
@SuppressLint("NewApi")
public class IPlatCustomServiceGameTypeTask extends AsyncTask<String, Integer, String> {
	private String dept="";
	private String pid="";
	private String url;
	private Context context;
	private OnCallBack mOnCallBack;
	
	private ArrayList<GameInfoBean> gameInfoBeanslist;

	public IPlatCustomServiceGameTypeTask(Context mCon,
			String mUrl, String dept, String pid,OnCallBack mOnCallBack) {
		super();
		this.dept = dept;
		this.pid = pid;
		this.url = mUrl;
		this.context = mCon;
		this.mOnCallBack = mOnCallBack;
	}

	@Override
	protected String doInBackground(String... str) {
		String result = null;
		List<NameValuePair> params = new ArrayList<NameValuePair>();

		// All three of dept, url and pid must be non-empty; otherwise null is returned and
		// onPostExecute reports failure.
		if (!TextUtils.isEmpty(dept) && !TextUtils.isEmpty(url) && !TextUtils.isEmpty(pid)) {
			// gpId and type are sent as the same fixed values on every request; only dept and pid
			// vary.
			params.add(new BasicNameValuePair("gpId","1"));
			params.add(new BasicNameValuePair("type","app"));
			params.add(new BasicNameValuePair("dept", dept));
			params.add(new BasicNameValuePair("pid", pid));
			Log.d("efun", "customGameType:" + "/type:app/gp:1" + "/de:" + dept
					+ "/pi:" + pid );
			result = EfunHttpUtil.efunExecutePostRequest(url, params);

		}

		return result;
	}
	public ArrayList<GameInfoBean> getGameInfoBeanslist() {
	return gameInfoBeanslist;
}

	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);
        GameInfoBean gameInfoBean = null;
		
        if (TextUtils.isEmpty(result)) {
        	mOnCallBack.getGameInfoFail();
        } else {
        	if (result.contains("<html>") || result.contains("<htm>")) {
        		mOnCallBack.getGameInfoFail();
	        } else {
				try {
					JSONObject jsonObj = new JSONObject(result);
					String code = jsonObj.optString("code");
					
					// Only 1002 is treated as an error code here, while the role and server tasks
					// also reject 1001; any other code, or none, goes on to parse the list.
					if(code.equals("1002")){
							Toast.makeText(context, EfunResourceUtil.findStringByName(context, "en_multi_toast_custom_service_gamelist_fail"), Toast.LENGTH_LONG).show();
						mOnCallBack.getGameInfoFail();
					} else {
						// A reply without gameNameList throws and is reported through
						// getGameInfoFail in the catch.
						JSONArray jsonArray = jsonObj.getJSONArray("gameNameList");
						if (gameInfoBeanslist == null) {
							gameInfoBeanslist = new ArrayList<GameInfoBean>();
						}
						for (int i = 0; i < jsonArray.length(); i++) 
						{
							JSONObject gameInfoList = jsonArray.getJSONObject(i);
							String gameCode = gameInfoList.optString("gameCode");
							String gameName = gameInfoList.optString("gameName");	
							// Entries whose gameName equals either of these two fixed strings are
							// skipped, so the list can be shorter than gameNameList; e.g. three
							// entries with one matching name give two beans.
							if (!gameName.equals("亚欧 efun app") && !gameName.equals("亚欧游戏平台")) {
								gameInfoBean = new GameInfoBean(gameCode,gameName);
	                            gameInfoBeanslist.add(gameInfoBean);
							}
						}
						// Fires even when every entry was filtered out, leaving an empty list for
						// the caller.
						mOnCallBack.callBack();
					}
					
				} catch (JSONException e1) {
					e1.printStackTrace();
					// Beans added before a bad entry stay in the list even though failure is
					// reported.
					mOnCallBack.getGameInfoFail();
					return;
				}
			}
        }

	}

	public interface OnCallBack {
		void callBack();
		void getGameInfoFail();
	}

}
