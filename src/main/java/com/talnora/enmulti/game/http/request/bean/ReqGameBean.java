/*
 * Wraps one platform value and sends it as the only parameter, named "platform".
 */
package com.talnora.enmulti.game.http.request.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class ReqGameBean extends BaseRequestBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String platform;

	// 构造参数
	public ReqGameBean() {}
	public ReqGameBean(String platform) {
		super();
		this.platform = platform;
	}

	/**
	 * 拼装请求参数
	 *
	 * @return
	 */
	public List<NameValuePair> buildPostParams() {
		// Builds a fresh one-element list on each call; a null platform yields a pair with a null
		// value.
		List<NameValuePair> paramsList = new ArrayList<NameValuePair>();
		paramsList.add(new BasicNameValuePair("platform", this.platform));
		return paramsList;
	}

	public String getPlatform() {
		return platform;
	}
	public void setPlatform(String platform) {
		this.platform = platform;
	}
}
