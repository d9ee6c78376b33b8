/*
 * Holds SDK-wide login settings in one lazily created shared instance: the language, language
 * bean, verification area, login type and several feature flags. Other classes read these settings
 * through instance(). For example, FacebookUPlug checks the Facebook flag, and EfunPlatform treats
 * an empty assigned language as not yet logged in.
 */
package com.talnora.os.control;

import android.content.Context;
import android.widget.Toast;

import com.talnora.os.bean.LanguageBean;
import com.talnora.platform.login.comm.utils.Area;

public class Controls {

	private static Controls control;
	/** sdk左侧登录窗口效果 */
	private boolean leftOfEditText;
	/** 选填语言 */
	private LanguageBean mLanguageBean;
	/**
	 * Starts as an empty string rather than null. EfunPlatform's exit and payment calls only write
	 * a log line until this holds a non-empty value.
	 */
	private String assignLanguage = "";
	/** sdk设置认证区域 */
	private Area verifyArea;
	/** 设置登录类型 */
	private int platformLoginType;
	/** 实现客服分享 */
	private boolean isServiceShare;
	/** 设置不需要显示第三方登录按钮 */
	private String[] thirdLoginBtnGone;
	/** 是否获取Facebook用户信息 */
	private boolean isObtainFacebookUser;
	/** 是否获取Twitter用户信息 */
	private boolean isObtainTwitter;

	/**
	 * Creates the instance on the first call and returns the same one afterwards, so every setter
	 * and getter shares one set of fields.
	 */
	public static Controls instance() {
		if (control == null) {
			control = new Controls();
		}
		return control;
	}

	public String getAssignLanguage() {
		return assignLanguage;
	}

	public LanguageBean getLanguageBean() {
		return mLanguageBean;
	}

	public int getPlatformLoginType() {
		return platformLoginType;
	}
	
	public String[] getThirdLoginBtnGone() {
		return thirdLoginBtnGone;
	}

	/**
	 * When no area has been set, this shows a long toast using the given context and still returns
	 * null, so callers must handle null.
	 */
	public Area getVerifyArea(Context context) {
		if(verifyArea==null){
			Toast.makeText(context, "请设置Area的值", Toast.LENGTH_LONG).show();
		}
		return verifyArea;
	}

	public boolean isLeftOfEditText() {
		return leftOfEditText;
	}

	public boolean isObtainFacebookUser() {
		return isObtainFacebookUser;
	}

	public boolean isObtainTwitter() {
		return isObtainTwitter;
	}

	public boolean isServiceShare() {
		return isServiceShare;
	}

	public void setAssignLanguage(String assignLanguage) {
		this.assignLanguage = assignLanguage;
	}

	public void setLanguageBean(LanguageBean mLanguageBean) {
		this.mLanguageBean = mLanguageBean;
	}

	public void setLeftOfEditText(boolean leftOfEditText) {
		this.leftOfEditText = leftOfEditText;
	}
	
	public void setObtainFacebookUser(boolean isObtainFacebookUser) {
		this.isObtainFacebookUser = isObtainFacebookUser;
	}
	
	public void setObtainTwitter(boolean isObtainTwitter) {
		this.isObtainTwitter = isObtainTwitter;
	}

	public void setPlatformLoginType(int platformLoginType) {
		this.platformLoginType = platformLoginType;
	}
	
	public void setServiceShare(boolean isServiceShare) {
		this.isServiceShare = isServiceShare;
	}

	/**
	 * Stores the array reference as passed.
	 */
	public void setThirdLoginBtnGone(String[] thirdLoginBtnGone) {
		this.thirdLoginBtnGone = thirdLoginBtnGone;
	}

	public void setVerifyArea(Area verifyArea) {
		this.verifyArea = verifyArea;
	}

}
