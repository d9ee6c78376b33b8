/*
 * Carries the inputs of one login-server call: account fields, the third-party identity, app and
 * device fields, and two server URLs. EfunParamsBuilder posts each non-null field under its server
 * name, and EfunThirdPlatImpl reads the URLs. A field that is null is left out of the post.
 */
package com.talnora.platform.login.comm.bean;

/**
 * 请求参数：what a login-server call sends (EfunParamsBuilder turns it into the post fields) and
 * the login server's preferred and spare URLs.
 */
public class ListenerParameters {

	/**
	 * Sent as loginName by login, register, forgot password, change password and bind.
	 */
	private String userName;
	/**
	 * Sent as loginPwd by login, register, change password and bind.
	 */
	private String password;
	/**
	 * Sent as newPwd, and only by change password.
	 */
	private String newPassword;
	/**
	 * Sent by register, forgot password and bind.
	 */
	private String email;
	/**
	 * Together with thirdPlate, this names the third-party account; both are used by bind and by
	 * third-party login or register.
	 */
	private String thirdPlateId;
	private String thirdPlate;
	/**
	 * Sent only by third-party login or register.
	 */
	private String showSdkIds;
	/**
	 * The fields from here to ip are the common fields, appended to every call after its own
	 * fields whenever they are not null.
	 */
	private String partner;
	private String advertisersName;
	private String platForm;
	private String appPlatform;
	private String appKey;
	private String gameCode;
	private String gameShortName;
	private String language;
	private String systemVersion;
	private String deviceType;
	private String referrer;
	private String imei;
	private String mac;
	private String androidId;
	private String ip;
	/**
	 * The call's path is appended to this URL with no separator added; when the URL is empty, the
	 * efunLoginPreferredUrl resource is used instead.
	 */
	private String preferredUrl;
	/**
	 * Tried only when the preferred URL returns an empty reply or the JSON of a null result; when
	 * empty, it falls back to efunLoginSpareUrl.
	 */
	private String sparedUrl;

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		// The value is stored as given, with no trimming or prefixing.
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getNewPassword() {
		return newPassword;
	}

	public void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getThirdPlateId() {
		return thirdPlateId;
	}

	public void setThirdPlateId(String thirdPlateId) {
		this.thirdPlateId = thirdPlateId;
	}

	public String getThirdPlate() {
		return thirdPlate;
	}

	public void setThirdPlate(String thirdPlate) {
		this.thirdPlate = thirdPlate;
	}

	public String getShowSdkIds() {
		return showSdkIds;
	}

	public void setShowSdkIds(String showSdkIds) {
		this.showSdkIds = showSdkIds;
	}

	public String getPartner() {
		return partner;
	}

	public void setPartner(String partner) {
		this.partner = partner;
	}

	public String getAdvertisersName() {
		return advertisersName;
	}

	public void setAdvertisersName(String advertisersName) {
		this.advertisersName = advertisersName;
	}

	public String getPlatForm() {
		return platForm;
	}

	public void setPlatForm(String platForm) {
		this.platForm = platForm;
	}

	public String getAppPlatform() {
		return appPlatform;
	}

	public void setAppPlatform(String appPlatform) {
		this.appPlatform = appPlatform;
	}

	public String getAppKey() {
		return appKey;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	public String getGameCode() {
		return gameCode;
	}

	public void setGameCode(String gameCode) {
		this.gameCode = gameCode;
	}

	public String getGameShortName() {
		return gameShortName;
	}

	public void setGameShortName(String gameShortName) {
		this.gameShortName = gameShortName;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getSystemVersion() {
		return systemVersion;
	}

	public void setSystemVersion(String systemVersion) {
		this.systemVersion = systemVersion;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public String getReferrer() {
		return referrer;
	}

	public void setReferrer(String referrer) {
		this.referrer = referrer;
	}

	public String getImei() {
		return imei;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	public String getMac() {
		return mac;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public String getAndroidId() {
		return androidId;
	}

	public void setAndroidId(String androidId) {
		this.androidId = androidId;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getPreferredUrl() {
		return preferredUrl;
	}

	public void setPreferredUrl(String preferredUrl) {
		this.preferredUrl = preferredUrl;
	}

	public String getSparedUrl() {
		return sparedUrl;
	}

	public void setSparedUrl(String sparedUrl) {
		this.sparedUrl = sparedUrl;
	}
}
