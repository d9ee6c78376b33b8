/*
 * Holds the fields of one event record, all as Strings: an id, a social id, the game, server and
 * role, the activity's code and name, an address and a bind time. It does no parsing or checks of
 * its own, and unlike the announcement beans it is not Serializable.
 */
package com.talnora.enmulti.game.bean;

public class GameEventInfoBean {

	private String activityCode;
	private String activityName;
	private String address;
	/**
	 * Kept as text; no time format is checked or parsed here.
	 */
	private String bindTime;
	private String fbId;
	private String gameCode;
	private String id;
	private String roleName;
	private String serverCode;

	public GameEventInfoBean() {
		
	}

	/**
	 * Sets only the two activity fields; the other seven stay null.
	 */
	public GameEventInfoBean(String activityCode, String activityName) {
		this.activityCode = activityCode;
		this.activityName = activityName;

	}
	
	/**
	 * Argument order differs from field order (id, fbId, gameCode, serverCode, roleName,
	 * activityCode, address, bindTime, activityName). All nine are Strings, so a misplaced
	 * argument compiles without error.
	 */
	public GameEventInfoBean(String id, String fbId, String gameCode,
			String serverCode, String roleName, String activityCode,
			String address, String bindTime, String activityName) {
		super();
		this.id = id;
		this.fbId = fbId;
		this.gameCode = gameCode;
		this.serverCode = serverCode;
		this.roleName = roleName;
		this.activityCode = activityCode;
		this.address = address;
		this.bindTime = bindTime;
		this.activityName = activityName;
	}

	public String getActivityCode() {
		return activityCode;
	}

	public String getActivityName() {
		return activityName;
	}

	public String getAddress() {
		return address;
	}

	public String getBindTime() {
		return bindTime;
	}

	public String getFbId() {
		return fbId;
	}

	public String getGameCode() {
		return gameCode;
	}

	public String getId() {
		return id;
	}

	public String getRoleName() {
		return roleName;
	}

	public String getServerCode() {
		return serverCode;
	}

	public void setActivityCode(String activityCode) {
		this.activityCode = activityCode;
	}

	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setBindTime(String bindTime) {
		this.bindTime = bindTime;
	}

	public void setFbId(String fbId) {
		this.fbId = fbId;
	}

	public void setGameCode(String gameCode) {
		this.gameCode = gameCode;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public void setServerCode(String serverCode) {
		this.serverCode = serverCode;
	}

}
