/*
 * Holds one floating-menu item: a type code resolved to a drawable resource id, plus optional
 * name, level, URL, reward and game-account fields. The constructors and setOperationType compute
 * res from the code through getResIdByType, so res always follows the last code given, while the
 * other fields are plain getters and setters.
 */
package com.talnora.enmulti.floate.window.bean;

import android.content.Context;

import java.io.Serializable;

/**
 * 悬浮窗按键的加载类
 */
public class FunctionBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String name;
	private String operationType;
	private int level;
	private int res;
	private String url;
	private int defReward;
	private String iconID;
	private String roleId;//游戏角色ID
	private String serverCode;//游戏服务器
	private String userId;//游戏中登录的用户ID
	
	public FunctionBean() {
	}
	
	public FunctionBean(Context context, String iconID) {
		this.iconID=iconID;
		// Here iconID doubles as the type code; operationType stays null.
		this.res = getResIdByType(context, iconID);
	}

	public FunctionBean(Context context, String name, String operationType,
			int level, String url, int defReward) {
		this.name = name;
		// res is derived from operationType; iconID is left null by this constructor.
		this.res = getResIdByType(context, operationType);
		this.operationType = operationType;
		this.level = level;
		this.url = url;
		this.defReward = defReward;
	}
 
	private int getResIdByType(Context context, String operationType) {
		String name = "";
		// Only "1001" and "1002" have drawables. Any other code leaves the name empty, and
		// getIdentifier returns 0 when no resource matches. A null code throws
		// NullPointerException at equals.
		if (operationType.equals("1001")) {
			name = "efun_platform_en_multi_floating_into_platform_icon";
		} else if (operationType.equals("1002")) {
			name = "efun_platform_en_multi_floating_destory_floating_icon";
		}
		return context.getResources().getIdentifier(name, "drawable",
				context.getPackageName());
	}

	/**
	 * Private, so res changes after construction only through setOperationType, which keeps it
	 * matched to the code.
	 */
	private void setRes(int res) {
		this.res = res;
	}

	public int getDefReward() {
		return defReward;
	}

	public String getIconID() {
		return iconID;
	}
	
	public int getLevel() {
		return level;
	}

	public String getName() {
		return name;
	}

	public String getOperationType() {
		return operationType;
	}

	public int getRes() {
		return res;
	}

	public String getRoleId() {
		return roleId;
	}

	public String getServerCode() {
		return serverCode;
	}

	public String getUrl() {
		return url;
	}

	public String getUserId() {
		return userId;
	}

	public void setDefReward(int defReward) {
		this.defReward = defReward;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * A Context is needed because changing the code re-resolves the drawable id.
	 */
	public void setOperationType(Context context, String operationType) {
		this.operationType = operationType;
		setRes(getResIdByType(context, operationType));
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public void setServerCode(String serverCode) {
		this.serverCode = serverCode;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
