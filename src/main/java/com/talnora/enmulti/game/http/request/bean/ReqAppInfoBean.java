/*
 * Carries app-info fields and turns them into form parameters through buildPostParams.
 */
package com.talnora.enmulti.game.http.request.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class ReqAppInfoBean extends BaseRequestBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String version; //版本
	/**
	 * Defaults to the empty string, so the partner pair has a non-null value even if it is never
	 * set.
	 */
	private String partner = ""; //partner
	private String platform; //平台
	private String picSize;

	// 构造参数
	public ReqAppInfoBean() {}
	public ReqAppInfoBean(String platform, String picSize) {
		super();
		this.platform = platform;
		this.picSize = picSize;
	}

	/**
	 * 拼装请求参数
	 *
	 * @return
	 */
	public List<NameValuePair> buildPostParams() {
		// Builds a new list on each call; fields left null produce pairs with null values.
		List<NameValuePair> paramsList = new ArrayList<NameValuePair>();
		paramsList.add(new BasicNameValuePair("platform", this.platform));
		paramsList.add(new BasicNameValuePair("picSize", this.picSize));
		// The version parameter is always the literal "android", so the version field and its
		// setter do not affect what is sent.
		paramsList.add(new BasicNameValuePair("version", "android"));
		paramsList.add(new BasicNameValuePair("partner", this.partner));
		return paramsList;
	}

	public String getPartner() {
		return partner;
	}
	public String getPicSize() {
		return picSize;
	}
	public String getPlatform() {
		return platform;
	}
	/**
	 * Returns the stored field, which buildPostParams does not read.
	 */
	public String getVersion() {
		return version;
	}
	public void setPartner(String partner) {
		this.partner = partner;
	}
	public void setPicSize(String picSize) {
		this.picSize = picSize;
	}
	public void setPlatform(String platform) {
		this.platform = platform;
	}
	public void setVersion(String version) {
		this.version = version;
	}
}
