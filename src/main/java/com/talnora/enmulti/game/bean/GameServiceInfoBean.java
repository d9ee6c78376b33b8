/*
 * Holds one game server's domain, code, name, info text and status as Strings, with no parsing or
 * checks.
 */
package com.talnora.enmulti.game.bean;

public class GameServiceInfoBean {

	/**
	 * GameDomain, ServerCode and ServerName start with a capital letter, so the constructor and
	 * setters assign them without this. The lowercase parameter names differ from them by case and
	 * do not shadow them.
	 */
	private String GameDomain;
	private String info;
	private String ServerCode;
	private String ServerName;
	/**
	 * status is free text; no set of allowed values is enforced here.
	 */
	private String status;

	public GameServiceInfoBean() {
		
	}

	public GameServiceInfoBean(String gameDomain,
			String serverCode, String serverName, String info, String status) {
		GameDomain = gameDomain;
		ServerCode = serverCode;
		ServerName = serverName;
		this.info = info;
		this.status = status;
	}

	public String getGameDomain() {
		return GameDomain;
	}

	public String getInfo() {
		return info;
	}

	public String getServerCode() {
		return ServerCode;
	}

	public String getServerName() {
		return ServerName;
	}

	public String getStatus() {
		return status;
	}

	public void setGameDomain(String gameDomain) {
		GameDomain = gameDomain;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public void setServerCode(String serverCode) {
		ServerCode = serverCode;
	}

	public void setServerName(String serverName) {
		ServerName = serverName;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
