package com.talnora.enmulti.game.http.request.bean;

import java.io.Serializable;

/**
 * Account registration: the type, account, password and email are read through the getters.
 */
public class ReqRegisterBean extends BaseRequestBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private int reqRegisterType;
	private String username;
	private String password;
	private String email;

	public ReqRegisterBean(int reqRegisterType, String username, String password, String email) {
		super();
		this.reqRegisterType = reqRegisterType;
		this.username = username;
		this.password = password;
		this.email = email;
	}

	public int getReqRegisterType() {
		return reqRegisterType;
	}

	public String getUsername() {
		return username;
	}

	public String getPassword() {
		return password;
	}

	public String getEmail() {
		return email;
	}
}
