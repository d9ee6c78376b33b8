package com.talnora.core.task.command.impl;

import android.content.Context;

import com.talnora.core.beans.UrlBean;
import com.talnora.core.db.EfunDatabase;
import com.talnora.core.http.EfunHttpUtil;
import com.talnora.core.task.command.abstracts.EfunCommand;
import com.talnora.core.url.EfunDynamicUrl;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 取动态域名的命令：先请求首选服务器，无结果再请求备用服务器；有效的结果保存后由getResult()取得
 */
public class EfunDynamicUrlCmd extends EfunCommand {
	private static final long serialVersionUID = 1L;
	private static final String SUFFIX = "/sdk_url.shtml";

	private transient Context context;
	private String gameCode;
	private String preferredHost;
	private String spareHost;
	private String response;
	private transient UrlBean result;

	public EfunDynamicUrlCmd(Context context, String gameCode, String preferredHost, String spareHost) {
		this.context = context.getApplicationContext();
		this.gameCode = gameCode;
		this.preferredHost = preferredHost;
		this.spareHost = spareHost;
	}

	@Override
	public void execute() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("gameCode", gameCode));
		for (String host : new String[] { preferredHost, spareHost }) {
			response = EfunHttpUtil.efunExecutePostRequest(host + SUFFIX, params);
			result = EfunDynamicUrl.toUrlBean(response);
			if (result != null) {
				EfunDatabase.saveSimpleInfo(context, "Efun.db", EfunDynamicUrl.KEY, response);
				return;
			}
		}
	}

	@Override
	public String getResponse() {
		return response;
	}

	/** The fetched URLs, or null when neither host gave a valid answer. */
	public UrlBean getResult() {
		return result;
	}
}
