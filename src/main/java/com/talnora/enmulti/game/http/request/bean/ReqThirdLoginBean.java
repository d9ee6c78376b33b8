/*
 * Holds a type code and a login id. There is no buildPostParams, so both values are reached
 * through the getters.
 */
package com.talnora.enmulti.game.http.request.bean;

import java.io.Serializable;

public class ReqThirdLoginBean extends BaseRequestBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private int reqThirdLoginType;
	private String loginid;
	
	/**
	 * Leaves the type at 0 and the id null until the setters are called.
	 */
	public ReqThirdLoginBean() {}

	public ReqThirdLoginBean(int reqThirdLoginType, String loginid) {
		super();
		this.reqThirdLoginType = reqThirdLoginType;
		this.loginid = loginid;
	}
	
	public String getLoginid() {
		return loginid;
	}
	public int getReqThirdLoginType() {
		return reqThirdLoginType;
	}
	public void setLoginid(String loginid) {
		this.loginid = loginid;
	}
	public void setReqThirdLoginType(int reqThirdLoginType) {
		this.reqThirdLoginType = reqThirdLoginType;
	}
	

}
