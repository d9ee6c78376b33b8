/*
 * Collects a form submission and flattens it into ten name-value pairs. The constructor fills six
 * fields. questionType, gameCode, serverCode and roleId come only from their setters, and toString
 * prints all ten fields.
 */
package com.talnora.enmulti.game.http.request.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class ReqCsBean extends BaseRequestBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String uid;
	
	private String title;
	
	private String content;
	
	private String platform;
	
	private String contactWay;
	
	private String email;
	
	private String questionType;
	
	private String gameCode;
    
    private String serverCode;
    
    private String roleId;

	// 构造参数
	public ReqCsBean() {}
	/**
	 * Leaves questionType, gameCode, serverCode and roleId null until their setters are called.
	 */
	public ReqCsBean(String uid, String title, String content, String platform, String contactWay, String email) {
		super();
		this.uid = uid;
		this.title = title;
		this.content = content;
		this.platform = platform;
		this.contactWay = contactWay;
		this.email = email;
	}

	/**
	 * 拼装请求参数
	 * 
	 * @return
	 */
	public List<NameValuePair> buildPostParams() {
		// Pairs follow the field declaration order. Unset fields are not left out; they are added
		// as pairs with null values.
		List<NameValuePair> paramsList = new ArrayList<NameValuePair>();
		paramsList.add(new BasicNameValuePair("uid", this.uid));
		paramsList.add(new BasicNameValuePair("title", this.title));
		paramsList.add(new BasicNameValuePair("content", this.content));
		paramsList.add(new BasicNameValuePair("platform", this.platform));
		paramsList.add(new BasicNameValuePair("contactWay", this.contactWay));
		paramsList.add(new BasicNameValuePair("email", this.email));
		// These four values come only from setters, so with the constructor alone each of these
		// pairs carries null.
		paramsList.add(new BasicNameValuePair("questionType", this.questionType));
		paramsList.add(new BasicNameValuePair("gameCode", this.gameCode));
		paramsList.add(new BasicNameValuePair("serverCode", this.serverCode));
		paramsList.add(new BasicNameValuePair("roleId", this.roleId));
		
		return paramsList;
	}

	public String getContactWay() {
		return contactWay;
	}

	public String getContent() {
		return content;
	}

	public String getEmail() {
		return email;
	}

	public String getGameCode() {
		return gameCode;
	}

	public String getPlatform() {
		return platform;
	}

	public String getQuestionType() {
		return questionType;
	}

	public String getRoleId() {
		return roleId;
	}

	public String getServerCode() {
		return serverCode;
	}
	

	public String getTitle() {
		return title;
	}

	public String getUid() {
		return uid;
	}

	public void setContactWay(String contactWay) {
		this.contactWay = contactWay;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public void setGameCode(String gameCode) {
		this.gameCode = gameCode;
	}
	public void setPlatform(String platform) {
		this.platform = platform;
	}
	public void setQuestionType(String questionType) {
		this.questionType = questionType;
	}
	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}
	public void setServerCode(String serverCode) {
		this.serverCode = serverCode;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setUid(String uid) {
		this.uid = uid;
	}
	/**
	 * Lists all ten fields in declaration order, including content and email as plain text.
	 */
	@Override
	public String toString() {
		return "ReqCsBean [uid=" + uid + ", title=" + title + ", content="
				+ content + ", platform=" + platform + ", contactWay="
				+ contactWay + ", email=" + email + ", questionType="
				+ questionType + ", gameCode=" + gameCode + ", serverCode="
				+ serverCode + ", roleId=" + roleId + "]";
	}
	
}
