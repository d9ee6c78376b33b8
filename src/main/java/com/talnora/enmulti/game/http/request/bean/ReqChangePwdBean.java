/*
 * Holds a type code, a username, the current password and a new password. It has no
 * buildPostParams and exposes its fields only through getters and setters.
 */
package com.talnora.enmulti.game.http.request.bean;

import java.io.Serializable;

public class ReqChangePwdBean extends BaseRequestBean implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Stays 0 when the no-argument constructor is used and the setter is not called.
	 */
	private int reqChangePwdType;
	private String username;
	private String loginPassword;
	private String newPassword;

	// 构造参数
	public ReqChangePwdBean() {}
	/**
	 * Fills all four fields at once; the no-argument constructor leaves the strings null.
	 */
	public ReqChangePwdBean(int reqChangePwdType, String username,
			String loginPassword, String newPassword) {
		super();
		this.reqChangePwdType = reqChangePwdType;
		this.username = username;
		this.loginPassword = loginPassword;
		this.newPassword = newPassword;
	}
	
	public String getLoginPassword() {
		return loginPassword;
	}
	public String getNewPassword() {
		return newPassword;
	}
	public int getReqChangePwdType() {
		return reqChangePwdType;
	}
	public String getUsername() {
		return username;
	}
	public void setLoginPassword(String loginPassword) {
		this.loginPassword = loginPassword;
	}
	public void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
	}
	public void setReqChangePwdType(int reqChangePwdType) {
		this.reqChangePwdType = reqChangePwdType;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	
}
