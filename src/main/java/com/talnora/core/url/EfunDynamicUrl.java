package com.talnora.core.url;

import android.content.Context;

import com.talnora.core.beans.UrlBean;
import com.talnora.core.db.EfunDatabase;
import com.talnora.core.task.EfunCommandCallBack;
import com.talnora.core.task.EfunCommandExecute;
import com.talnora.core.task.command.impl.EfunDynamicUrlCmd;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 动态域名：从下载服务器取得登录地址并保存在Efun.db
 */
public class EfunDynamicUrl {
	/** Efun.db key of the last valid answer of the URL server. */
	public static final String KEY = "EFUN_DYNAMIC_URL";

	/** Fetches the URLs in the background (preferred host, then spare host) and calls back on the main thread. */
	public static void initDynamicUrl(Context context, String gameCode, String preferredHost, String spareHost,
			EfunCommandCallBack callBack) {
		EfunDynamicUrlCmd cmd = new EfunDynamicUrlCmd(context, gameCode, preferredHost, spareHost);
		cmd.setCallback(callBack);
		EfunCommandExecute.getInstance().asynExecute(context, cmd);
	}

	/** The URLs saved by the last successful fetch, or null. */
	public static UrlBean getUrlBean(Context context) {
		return toUrlBean(EfunDatabase.getSimpleString(context, "Efun.db", KEY));
	}

	/** The URLs of an answer of the URL server, or null when it is not a valid one. */
	public static UrlBean toUrlBean(String answer) {
		try {
			JSONObject json = new JSONObject(answer);
			if ("1000".equals(json.optString("code"))) {
				return new UrlBean(json.optString("efunLoginPreferredUrl"), json.optString("efunLoginSpareUrl"));
			}
		} catch (JSONException e) {
			// not an answer
		}
		return null;
	}
}
