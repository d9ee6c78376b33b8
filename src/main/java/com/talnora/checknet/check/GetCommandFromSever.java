/*
 * Fetches the ping setup from the server as soon as the object is constructed. It posts game and
 * device fields from the shared CheckNetWorkBean to the command URL and reads a JSON reply. On
 * code "1000" it puts the command, code and message into the shared ServerInfoBean. It writes the
 * remarks, the domain count and each domain to the "Efun.db" preferences, where JudgeRemarks and
 * RequestPingResultToServer read them later.
 */
package com.talnora.checknet.check;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.talnora.checknet.bean.CheckNetWorkBean;
import com.talnora.checknet.bean.ServerInfoBean;
import com.talnora.checknet.data.DataInfo;
import com.talnora.checknet.utils.HelperPingUtil;
import com.talnora.core.http.EfunHttpUtil;
import com.talnora.core.tools.EfunLogUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求ping得url并保存ping的命令
 */
public class GetCommandFromSever {
	/**
	 * Shared singleton; the command stored here is the one RequestPingResultToServer.getRestlt
	 * passes to the ping call.
	 */
	private ServerInfoBean serverBean = ServerInfoBean.getInstence();
	private Context ctx;
	/**
	 * Each save method replaces this editor and commits at once, so every value is written on its
	 * own.
	 */
	SharedPreferences.Editor editor;

	public GetCommandFromSever(Context ctx) {
		super();
		this.ctx = ctx;

		// Runs before getCommand, which reads the shared CheckNetWorkBean values into the request
		// parameters.
		DataInfo.initBean(ctx);
		getCommand();

	}

	private void getCommand() {
		String response = null;
		List<NameValuePair> tempParams = getCheckNetBean();
		
		String url = HelperPingUtil.getCommandUrl(ctx);
		EfunLogUtil.logI("efunLog", "URL: "+ url);
		
		response = EfunHttpUtil.efunPostRequest(url , tempParams);
		
		// A null or empty reply changes nothing, so values saved from an earlier reply stay in
		// use.
		if (response != null && !response.equals("")) {
			try {
				JSONObject json = new JSONObject(response);
				EfunLogUtil.logI("efunLog", ""+json);
				// Any code other than "1000" also leaves the stored values alone. A missing key
				// throws JSONException, which is caught below, and fields set before that point
				// stay set.
				if (json.getString("code").equals("1000")) {
					serverBean.setCode(json.getString("code"));
					serverBean.setCommand(json.getString("command"));
					serverBean.setMessage(json.getString("message"));
					saveRemarks(json.getString("remarks"));
					JSONArray jarray = json.getJSONArray("domains");
					int len = jarray.length();
					// 储存获得的domain个数
					saveLength(String.valueOf(len));
					Log.i("efun", "Length:" + len);
					// Domains are stored under their index as the key: two domains give keys "0"
					// and "1" and a CommandLength of "2". Extra keys left from an earlier, longer
					// list are never read, because readers stop at CommandLength.
					for (int i = 0; i < len; i++) {
						String pingUrl = (String) jarray.get(i);
						Log.i("efun", "域名：" + pingUrl);
						savePingUrl(String.valueOf(i), pingUrl);
					}
				}
			} catch (JSONException e) {
				Log.e("efunLog", e.getMessage());
			}
		}else{
			Log.i("efun", "请求ping命令接口返回为Null");
		}
		
	}

	// 将返回的域名的个数存入到文件中
	private void saveLength(String length) {
		editor = ctx.getSharedPreferences("Efun.db",
				Activity.MODE_PRIVATE).edit();
		editor.putString("CommandLength", length);
		editor.commit();
	}

	// 将返回的需要Ping的域名存入到缓存中
	private void savePingUrl(String key, String url) {
		editor = ctx.getSharedPreferences("Efun.db",
				Activity.MODE_PRIVATE).edit();
		editor.putString(key, url);
		editor.commit();
	}
	
	//存入服务器返回的备注
	private void saveRemarks(String remarks){
		editor = ctx.getSharedPreferences("Efun.db",
				Activity.MODE_PRIVATE).edit();
		editor.putString("PingRemarks", remarks);
		editor.commit();
	}

	/**
	 * Builds the request parameters from the singleton's current values; null values are passed
	 * through as they are.
	 */
	public List<NameValuePair> getCheckNetBean() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("gameCode",CheckNetWorkBean.getInstence().getGameCode()));
		params.add(new BasicNameValuePair("platForm",CheckNetWorkBean.getInstence().getPlatform()));
		params.add(new BasicNameValuePair("region",CheckNetWorkBean.getInstence().getRegion()));
		params.add(new BasicNameValuePair("platForm",CheckNetWorkBean.getInstence().getPlatform()));
		// 当前设备信息
		params.add(new BasicNameValuePair("mac",CheckNetWorkBean.getInstence().getMac()));
		params.add(new BasicNameValuePair("imei",CheckNetWorkBean.getInstence().getImei()));
		params.add(new BasicNameValuePair("androidid", CheckNetWorkBean.getInstence().getAndroidId()));
		params.add(new BasicNameValuePair("osVersion", CheckNetWorkBean.getInstence().getOsVersion()));
		params.add(new BasicNameValuePair("phoneModel", CheckNetWorkBean.getInstence().getPhoneModel()));
		return params;
	}
}
