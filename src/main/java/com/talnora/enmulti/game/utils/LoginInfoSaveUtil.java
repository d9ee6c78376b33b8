package com.talnora.enmulti.game.utils;

/**
 * Keeps the member center's login in memory: the player's uid (empty until a login), user name,
 * and the area's base URL that the float button sets before it opens the member center.
 */
public class LoginInfoSaveUtil {
	private static LoginInfoSaveUtil instanse;
	private String uid = "";
	private String userName;
	private String baseUrl;

	private LoginInfoSaveUtil() {
	}

	public static LoginInfoSaveUtil getInstanse() {
		if (instanse == null) {
			instanse = new LoginInfoSaveUtil();
		}
		return instanse;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getBaseUrl() {
		return baseUrl;
	}

	public void setBaseUrl(String baseUrl) {
		this.baseUrl = baseUrl;
	}
}
