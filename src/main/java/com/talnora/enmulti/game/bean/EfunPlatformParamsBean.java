/*
 * Carries what the game passes in: player, role and server ids, the role's name and level, the
 * remark, creditId, sign and timestamp texts, and two flags. All are held as plain mutable
 * properties. checkParams is the only logic: it reports missing identity fields to the log without
 * rejecting them or changing anything.
 */
package com.talnora.enmulti.game.bean;

import android.text.TextUtils;
import android.util.Log;

/**
 * What the game hands the float button: the player, the role and its server, and the switches
 * for the member center.
 */
public class EfunPlatformParamsBean {
	/**
	 * Of these, only uid, serverCode and roleId are inspected by checkParams; the others are
	 * passed through as the game set them.
	 */
	private String uid;
	private String uname;
	private String serverCode;
	private String roleId;
	private String efunRole;
	private String efunLevel;
	private String remark;
	private String creditId;
	private String sign;
	private String timestamp;
	/**
	 * Both flags start false when the game never sets them.
	 */
	private boolean tort;
	private boolean orderNumber;

	/**
	 * Logs each of the player's uid, server and role that the game left empty.
	 */
	public void checkParams() {
		// TextUtils.isEmpty treats null and "" alike, so a field never set is reported too. The
		// checks only log under the tag "efun"; an empty field still reaches whoever reads this
		// bean next.
		if (TextUtils.isEmpty(uid)) {
			Log.e("efun", "EfunPlatformParamsBean: uid is empty");
		}
		if (TextUtils.isEmpty(serverCode)) {
			Log.e("efun", "EfunPlatformParamsBean: serverCode is empty");
		}
		if (TextUtils.isEmpty(roleId)) {
			Log.e("efun", "EfunPlatformParamsBean: roleId is empty");
		}
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getUname() {
		return uname;
	}

	public void setUname(String uname) {
		this.uname = uname;
	}

	public String getServerCode() {
		return serverCode;
	}

	public void setServerCode(String serverCode) {
		this.serverCode = serverCode;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getEfunRole() {
		return efunRole;
	}

	public void setEfunRole(String efunRole) {
		this.efunRole = efunRole;
	}

	public String getEfunLevel() {
		return efunLevel;
	}

	public void setEfunLevel(String efunLevel) {
		this.efunLevel = efunLevel;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getCreditId() {
		return creditId;
	}

	public void setCreditId(String creditId) {
		this.creditId = creditId;
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public boolean isTort() {
		return tort;
	}

	public void setTort(boolean tort) {
		this.tort = tort;
	}

	public boolean isOrderNumber() {
		return orderNumber;
	}

	public void setOrderNumber(boolean orderNumber) {
		this.orderNumber = orderNumber;
	}
}
