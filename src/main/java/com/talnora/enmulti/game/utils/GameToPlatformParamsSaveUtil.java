/*
 * Keeps, in one lazily created instance, the role, level, server, order and signature values the
 * game passes to the platform, along with a HomeFragment web-view callback, so other screens can
 * read them later. Callers reach the object through getInstanse and use the plain getters and
 * setters. Values persist until overwritten, and unset strings read as null.
 */
package com.talnora.enmulti.game.utils;

import com.talnora.enmulti.game.ui.fragment.HomeFragment;

/**
 * 保存游戏传参数工具类
 */
public class GameToPlatformParamsSaveUtil {
	private String efunLevel,efunRole,roleId,serverCode,gameCode,timestamp,sign,creditId,remark;
	/**
	 * Only stored and handed back; this class never invokes it.
	 */
	private HomeFragment.webViewObjectCallBack viewObjectCallBack;
	public HomeFragment.webViewObjectCallBack getViewObjectCallBack() {
		return viewObjectCallBack;
	}
	public void setViewObjectCallBack(HomeFragment.webViewObjectCallBack viewObjectCallBack) {
		this.viewObjectCallBack = viewObjectCallBack;
	}
	private static GameToPlatformParamsSaveUtil instanse;

	/**
	 * False until setOrderNumber is called.
	 */
	private boolean isOrderNumber;
	private GameToPlatformParamsSaveUtil() {
	}
	/**
	 * Creates the instance on the first call and returns that same one afterwards, so every setter
	 * writes to shared state.
	 */
	public static GameToPlatformParamsSaveUtil getInstanse() {
		if (instanse == null) {
			instanse = new GameToPlatformParamsSaveUtil();
		}
		return instanse;
	}
	public String getEfunLevel() {
		return efunLevel;
	}
	public void setEfunLevel(String efunLevel) {
		this.efunLevel = efunLevel;
	}
	public String getEfunRole() {
		return efunRole;
	}
	public void setEfunRole(String efunRole) {
		this.efunRole = efunRole;
	}
	public String getRoleId() {
		return roleId;
	}
	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}
	public String getServerCode() {
		return serverCode;
	}
	public void setServerCode(String serverCode) {
		this.serverCode = serverCode;
	}
	public String getGameCode() {
		return gameCode;
	}
	public void setGameCode(String gameCode) {
		this.gameCode = gameCode;
	}
	public String getTimestamp() {
		return timestamp;
	}
	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}
	public String getSign() {
		return sign;
	}
	public void setSign(String sign) {
		this.sign = sign;
	}
	public boolean isOrderNumber() {
		return isOrderNumber;
	}
	public void setOrderNumber(boolean isOrderNumber) {
		this.isOrderNumber = isOrderNumber;
	}
	public String getCreditId() {
		return creditId;
	}
	public void setCreditId(String creditId) {
		this.creditId = creditId;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	
}
