package com.talnora.googlepay.bean;

import java.io.Serializable;

/**
 * The order of an official web payment: who pays, on which server, for which role. It travels to
 * the pay page in the Intent that starts it.
 */
public class WebOrderBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String userId, creditId, serverCode, efunLevel, efunRole, remark, language;

	public String getUserId() { return userId; }
	public void setUserId(String userId) { this.userId = userId; }
	public String getCreditId() { return creditId; }
	public void setCreditId(String creditId) { this.creditId = creditId; }
	public String getServerCode() { return serverCode; }
	public void setServerCode(String serverCode) { this.serverCode = serverCode; }
	public String getEfunLevel() { return efunLevel; }
	public void setEfunLevel(String efunLevel) { this.efunLevel = efunLevel; }
	public String getEfunRole() { return efunRole; }
	public void setEfunRole(String efunRole) { this.efunRole = efunRole; }
	public String getRemark() { return remark; }
	public void setRemark(String remark) { this.remark = remark; }
	public String getLanguage() { return language; }
	public void setLanguage(String language) { this.language = language; }
}
