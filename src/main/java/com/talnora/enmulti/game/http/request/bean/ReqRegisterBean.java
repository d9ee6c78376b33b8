package com.talnora.enmulti.game.http.request.bean;

import java.io.Serializable;

/**
 * Account registration (request type 7): the account, password and email are read through the getters.
 */
public class ReqRegisterBean extends BaseRequestBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String username;
	private String password;
	private String email;

	public ReqRegisterBean(int reqRegisterType, String username, String password, String email) {
		super();
		this.username = username;
		this.password = password;
		this.email = email;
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
