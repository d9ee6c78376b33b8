/*
 * Carries a uid plus paging values and sends all three as string parameters. The page values are
 * strings, so the caller formats the numbers itself, for example "1" and "20".
 */
package com.talnora.enmulti.game.http.request.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class ReqSysMessageBean extends BaseRequestBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String uid;
	private String currentPage;
	private String pageSize;

	// 构造参数
	public ReqSysMessageBean() {}
	public ReqSysMessageBean(String uid, String currentPage, String pageSize) {
		super();
		this.uid = uid;
		this.currentPage = currentPage;
		this.pageSize = pageSize;
	}

	/**
	 * 拼装请求参数
	 *
	 * @return
	 */
	public List<NameValuePair> buildPostParams() {
		// Pairs go in the order uid, currentPage, pageSize. No check is made that the page values
		// are numeric.
		List<NameValuePair> paramsList = new ArrayList<NameValuePair>();
		paramsList.add(new BasicNameValuePair("uid", this.uid));
		paramsList.add(new BasicNameValuePair("currentPage", this.currentPage));
		paramsList.add(new BasicNameValuePair("pageSize", this.pageSize));
		return paramsList;
	}

	public String getCurrentPage() {
		return currentPage;
	}

	public String getPageSize() {
		return pageSize;
	}

	public String getUid() {
		return uid;
	}

	public void setCurrentPage(String currentPage) {
		this.currentPage = currentPage;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}
	
}
