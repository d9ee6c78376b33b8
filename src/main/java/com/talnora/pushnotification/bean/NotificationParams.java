/*
 * Carries a set of string values (game code, platform, device details, times, extra params and a
 * token) as a serializable bean. Each field is read and replaced only through its own getter and
 * setter, with no checks or conversion.
 */
package com.talnora.pushnotification.bean;

import java.io.Serializable;

public class NotificationParams implements Serializable{
	/**
	 * A fixed version id keeps serialized copies readable as long as the field layout stays
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;
	private String gameCode;
	/**
	 * Defaults to "android". mac, deviceType and token start as empty strings, while gameCode,
	 * moreParams and both time fields stay null until set.
	 */
	private String plateForm = "android";
	private String moreParams;
	private String mac = "";
	private String deviceType = "";
	private String installTime;//安装时间
	private String lastLoginTime;//最后一次登陆的时间
	private String token = "";

	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public String getDeviceType() {
		return deviceType;
	}
	public String getGameCode() {
		return gameCode;
	}
	public String getInstallTime() {
		return installTime;
	}
	public String getLastLoginTime() {
		return lastLoginTime;
	}
	public String getMac() {
		return mac;
	}
	public String getMoreParams() {
		return moreParams;
	}
	public String getPlateForm() {
		return plateForm;
	}

	public String getToken() {
		return token;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public void setGameCode(String gameCode) {
		this.gameCode = gameCode;
	}

	public void setInstallTime(String installTime) {
		this.installTime = installTime;
	}

	public void setLastLoginTime(String lastLoginTime) {
		this.lastLoginTime = lastLoginTime;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public void setMoreParams(String moreParams) {
		this.moreParams = moreParams;
	}

	public void setPlateForm(String plateForm) {
		this.plateForm = plateForm;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
