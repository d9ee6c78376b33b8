/*
 * Keeps process-wide SDK settings in one lazily created instance: the region, Facebook share and
 * user-info switches, the Twitter switch, the login screen type and a chosen language. Setup code
 * writes them through the setters, and later code reads them back, such as FacebookUPlug.setUser
 * checking isObtainFacebookUser. Until set, the values are null, false, 0 and "".
 */
package com.talnora.enmulti.game.contants;

import android.content.Context;
import android.widget.Toast;

import com.talnora.platform.login.comm.utils.Area;

/**
 * 按钮控制器，提供属性值或状态等
 */

public class Controls {

	/** 区域 */
	private Area verifyArea;

	/** facebook分享管理 */
	private boolean isServiceShare;

	/** 是否获得facebook用户信息 */
	private boolean isObtainFacebookUser;

	/** 是否获得twitter功能集合 */
	private boolean isObtainTwitter;

	/** 登陆界面类型 */
	private int platformLoginType;

	/** 切换语言的设定值 */
	private String assignLanguage = "";

	/** 控制器 */
	private static Controls control;

	// 单例
	public static Controls instance() {
		// Built on the first call and reused afterwards, so a value set through one caller is seen
		// by every later caller.
		if (control == null)
			control = new Controls();
		return control;
	}

	/**
	 * 平台的区域，未设置时提示
	 * 
	 * @return 平台的区域
	 */
	public Area getVerifyArea(Context context) {
		// With no region set, this shows a long Chinese toast and still returns null, so callers
		// must handle null. Toast needs a context and thread able to show UI.
		if (verifyArea == null) {
			Toast.makeText(context, "请设置Area的值", Toast.LENGTH_LONG).show();
		}
		return verifyArea;
	}

	/**
	 * 设置平台的区域
	 * 
	 * @param verifyArea
	 */
	public void setVerifyArea(Area verifyArea) {
		// Passing null puts the getter back into its warning case.
		this.verifyArea = verifyArea;
	}

	/**
	 * 是否开放facebook分享
	 * 
	 * @return
	 */
	public boolean isServiceShare() {
		return isServiceShare;
	}

	/**
	 * 设置是否开放facebook分享
	 * 
	 * @param isServiceShare
	 */
	public void setServiceShare(boolean isServiceShare) {
		this.isServiceShare = isServiceShare;
	}

	/**
	 * 登陆界面类型
	 * 
	 * @return
	 */
	public int getPlatformLoginType() {
		return platformLoginType;
	}

	/**
	 * 设置登陆界面类型
	 * 
	 * @param platformLoginType
	 */
	public void setPlatformLoginType(int platformLoginType) {
		this.platformLoginType = platformLoginType;
	}

	/**
	 * 是否获取Facebook用户信息
	 * 
	 * @return
	 */
	public boolean isObtainFacebookUser() {
		// Turning this off stops later users from being stored, but it does not clear one
		// FacebookUPlug already holds.
		return isObtainFacebookUser;
	}

	/**
	 * 设置是否获取Facebook用户信息
	 * 
	 * @param isObtainFacebookUser
	 */
	public void setObtainFacebookUser(boolean isObtainFacebookUser) {
		this.isObtainFacebookUser = isObtainFacebookUser;
	}

	/**
	 * 是否使用twitter登陆和分享
	 * 
	 * @return
	 */
	public boolean isObtainTwitter() {
		return isObtainTwitter;
	}

	/**
	 * 设置是否使用twitter登陆和分享
	 * 
	 * @param isObtainTwitter
	 */
	public void setObtainTwitter(boolean isObtainTwitter) {
		this.isObtainTwitter = isObtainTwitter;
	}

	/**
	 * @return the language
	 */
	public String getAssignLanguage() {
		// Starts as "" rather than null, so callers can test the length without a null check.
		return assignLanguage;
	}

	/**
	 * @param assignLanguage
	 *            the language to set
	 */
	public void setAssignLanguage(String assignLanguage) {
		this.assignLanguage = assignLanguage;
	}

}
