/*
 * Carries a platform and a size string and sends both as the "platform" and "size" parameters.
 */
package com.talnora.enmulti.game.http.request.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class ReqVPagerBean extends BaseRequestBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String platform;
	/**
	 * Kept as text and sent unchanged; nothing here parses or checks it.
	 */
	private String size;

	// 构造参数
	public ReqVPagerBean() {}
	public ReqVPagerBean(String platform, String size) {
		super();
		this.platform = platform;
		this.size = size;
	}

	/**
	 * 拼装请求参数
	 * 
	 * @return
	 */
	public List<NameValuePair> buildPostParams() {
		// Builds a new list on each call, with platform first and then size; null fields are sent
		// as pairs with null values.
		List<NameValuePair> paramsList = new ArrayList<NameValuePair>();
		paramsList.add(new BasicNameValuePair("platform", this.platform));
		paramsList.add(new BasicNameValuePair("size", this.size));
		return paramsList;
	}

	public String getPlatform() {
		return platform;
	}
	public String getSize() {
		return size;
	}
	public void setPlatform(String platform) {
		this.platform = platform;
	}
	public void setSize(String size) {
		this.size = size;
	}

}
