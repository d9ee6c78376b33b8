/*
 * Holds one login-server reply as EfunHelper.StrToLoginParameters fills it: code, message and sign
 * as strings, and userId and timestamp as longs. Keys missing from the JSON leave the strings
 * empty and the numbers 0.
 */
package com.talnora.platform.login.comm.bean;

/**
 * 登录/注册的结果
 */
public class LoginParameters {
	private String code;
	private String message;
	private String sign;
	private long userId;
	private long timestamp;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}
}
