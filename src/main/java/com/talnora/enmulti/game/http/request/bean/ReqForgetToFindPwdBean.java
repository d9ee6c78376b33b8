/*
 * Holds a type code, a username and an email. There is no buildPostParams, so the values are
 * reached only through the getters.
 */
package com.talnora.enmulti.game.http.request.bean;

import java.io.Serializable;

public class ReqForgetToFindPwdBean extends BaseRequestBean implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * An int code, which stays 0 when the no-argument constructor is used and the setter is not
	 * called.
	 */
	private int reqForgetToFindPwdType;//找回密码 通过邮箱找回
	private String username;
	private String email;

	// 构造参数
	public ReqForgetToFindPwdBean() {}
	/**
	 * Fills all three fields; the no-argument constructor leaves username and email null.
	 */
	public ReqForgetToFindPwdBean(int reqForgetToFindPwdType, String username, String email) {
		super();
		this.reqForgetToFindPwdType = reqForgetToFindPwdType;
		this.username = username;
		this.email = email;
	}

	public String getEmail() {
		return email;
	}
	public int getReqForgetToFindPwdType() {
		return reqForgetToFindPwdType;
	}
	public String getUsername() {
		return username;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public void setReqForgetToFindPwdType(int reqForgetToFindPwdType) {
		this.reqForgetToFindPwdType = reqForgetToFindPwdType;
	}
	public void setUsername(String username) {
		this.username = username;
	}

}
