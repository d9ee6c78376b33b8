/*
 * Holds fields for an event entry and offers two parameter sets. buildPostParams sends the entry
 * with its image reference, and buildPostImgParams sends encoded file content with a file name.
 * The two sets share only uid. platform, fileName and encodeFile are not taken by the constructor
 * and are set only through setters.
 */
package com.talnora.enmulti.game.http.request.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class ReqEventAreaBean extends BaseRequestBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String uid;
	private String gameCode;
	private String serverCode;
	private String roleId;
	private String actCode;
	private String imgSrc;
	private String fileName;
	/**
	 * Defaults to the empty string, so the encodeFile pair never has a null value. fileName and
	 * platform have no default.
	 */
	private String encodeFile = "";
	private String platform;

	// 构造参数
	public ReqEventAreaBean() {}
	/**
	 * Takes exactly the six fields that buildPostParams sends; the fields used by
	 * buildPostImgParams, apart from uid, remain unset.
	 */
	public ReqEventAreaBean(String uid, String gameCode, String serverCode,
			String roleId, String actCode, String imgSrc) {
		super();
		this.uid = uid;
		this.gameCode = gameCode;
		this.serverCode = serverCode;
		this.roleId = roleId;
		this.actCode = actCode;
		this.imgSrc = imgSrc;
	}

	/**
	 * 拼装请求参数
	 *
	 * @return
	 */
	public List<NameValuePair> buildPostImgParams() {
		// Sends uid, encodeFile, fileName and platform. gameCode, serverCode, roleId, actCode and
		// imgSrc are left out of this set.
		List<NameValuePair> paramsList = new ArrayList<NameValuePair>();
		paramsList.add(new BasicNameValuePair("uid", this.uid));
		paramsList.add(new BasicNameValuePair("encodeFile", this.encodeFile));
		paramsList.add(new BasicNameValuePair("fileName", this.fileName));
		paramsList.add(new BasicNameValuePair("platform", this.platform));
		return paramsList;
	}

	public List<NameValuePair> buildPostParams() {
		// Sends the six constructor fields in constructor order. encodeFile, fileName and platform
		// are not included.
		List<NameValuePair> paramsList = new ArrayList<NameValuePair>();
		paramsList.add(new BasicNameValuePair("uid", this.uid));
		paramsList.add(new BasicNameValuePair("gameCode", this.gameCode));
		paramsList.add(new BasicNameValuePair("serverCode", this.serverCode));
		paramsList.add(new BasicNameValuePair("roleId", this.roleId));
		paramsList.add(new BasicNameValuePair("actCode", this.actCode));
		paramsList.add(new BasicNameValuePair("imgSrc", this.imgSrc));
		return paramsList;
	}

	public String getActCode() {
		return actCode;
	}
	public String getEncodeFile() {
		return encodeFile;
	}
	public String getFileName() {
		return fileName;
	}
	public String getGameCode() {
		return gameCode;
	}
	public String getImgSrc() {
		return imgSrc;
	}
	public String getPlatform() {
		return platform;
	}
	public String getRoleId() {
		return roleId;
	}
	public String getServerCode() {
		return serverCode;
	}
	public String getUid() {
		return uid;
	}
	public void setActCode(String actCode) {
		this.actCode = actCode;
	}
	public void setEncodeFile(String encodeFile) {
		this.encodeFile = encodeFile;
	}
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	public void setGameCode(String gameCode) {
		this.gameCode = gameCode;
	}
	public void setImgSrc(String imgSrc) {
		this.imgSrc = imgSrc;
	}
	public void setPlatform(String platform) {
		this.platform = platform;
	}
	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}
	public void setServerCode(String serverCode) {
		this.serverCode = serverCode;
	}
	public void setUid(String uid) {
		this.uid = uid;
	}

}
