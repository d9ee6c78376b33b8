/*
 * Holds login data in one of two shapes, chosen by constructor: a type code with a third-party id,
 * or a type code with a username and password. Fields not set by the chosen constructor stay null.
 */
package com.talnora.enmulti.game.http.request.bean;

import java.io.Serializable;

public class ReqLoginBean extends BaseRequestBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private int reqLoginType;//登陆类型 
	private String username;
	private String password;
	private String thirdId;

	// 构造参数
	public ReqLoginBean() {}
	/**
	 * For logins given by a single id; username and password remain null.
	 */
	public ReqLoginBean(int reqLoginType, String thirdId) {
		super();
		this.reqLoginType = reqLoginType;
		this.thirdId = thirdId;
	}
	/**
	 * For username-and-password logins; thirdId remains null.
	 */
	public ReqLoginBean(int reqLoginType, String username, String password) {
		super();
		this.reqLoginType = reqLoginType;
		this.username = username;
		this.password = password;
	}

	public String getPassword() {
		return password;
	}
	public int getReqLoginType() {
		return reqLoginType;
	}
	
	public String getThirdId() {
		return thirdId;
	}
	public String getUsername() {
		return username;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public void setReqLoginType(int reqLoginType) {
		this.reqLoginType = reqLoginType;
	}
	public void setThirdId(String thirdId) {
		this.thirdId = thirdId;
	}
	public void setUsername(String username) {
		this.username = username;
	}
}
