/*
 * Builds the parameters for a player-info request from a uid and a platform. At construction it
 * copies a sign and a timestamp from the GameToPlatformParamsSaveUtil singleton and sets fromType
 * to the fixed value "app". gameCode is added only through its setter.
 */
package com.talnora.enmulti.game.http.request.bean;

import com.talnora.enmulti.game.utils.GameToPlatformParamsSaveUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class ReqPlayerInfoBean extends BaseRequestBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String uid;
	private String platform;
	/**
	 * sign, timestamp and fromType have no getters or setters, so only the two-argument
	 * constructor sets them.
	 */
	private String sign;
	private String timestamp;
	private String fromType;
	private String gameCode;

	// 构造参数
	public ReqPlayerInfoBean() {}
	public ReqPlayerInfoBean(String uid, String platform) {
		super();
		this.uid = uid;
		this.platform = platform;
		// Read once here, so a later change in the util does not reach an existing bean. The
		// no-argument constructor leaves sign, timestamp and fromType null.
		this.sign = GameToPlatformParamsSaveUtil.getInstanse().getSign();
		this.timestamp = GameToPlatformParamsSaveUtil.getInstanse().getTimestamp();
		this.fromType = "app";
	}

	/**
	 * 拼装请求参数
	 * 
	 * @return
	 */
	public List<NameValuePair> buildPostParams() {
		List<NameValuePair> paramsList = new ArrayList<NameValuePair>();
		paramsList.add(new BasicNameValuePair("uid", this.uid));
		paramsList.add(new BasicNameValuePair("platform", this.platform));
		paramsList.add(new BasicNameValuePair("sign", this.sign));
		paramsList.add(new BasicNameValuePair("timestamp", this.timestamp));
		paramsList.add(new BasicNameValuePair("fromType", this.fromType));
		// gameCode comes only from setGameCode; without that call this pair carries null.
		paramsList.add(new BasicNameValuePair("gameCode", this.gameCode));
		return paramsList;
	}

	public String getGameCode() {
		return gameCode;
	}
	public String getPlatform() {
		return platform;
	}
	public String getUid() {
		return uid;
	}
	public void setGameCode(String gameCode) {
		this.gameCode = gameCode;
	}
	public void setPlatform(String platform) {
		this.platform = platform;
	}
	public void setUid(String uid) {
		this.uid = uid;
	}
}
