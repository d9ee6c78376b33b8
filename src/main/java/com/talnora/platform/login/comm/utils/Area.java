package com.talnora.platform.login.comm.utils;

/**
 * 认证区域，with the form an account name must have there (the name includes the prefix).
 */
public enum Area {
	HK_TW("[A-Za-z0-9_]{6,20}");

	final String accountPattern;

	Area(String accountPattern) {
		this.accountPattern = accountPattern;
	}
}
