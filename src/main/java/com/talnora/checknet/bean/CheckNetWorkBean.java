/*
 * Keeps one shared, changeable set of string values for a network check: game, region and platform
 * codes, device details, start and end times, ping results and a remark. getInstence creates the
 * single instance on first use and keeps it in the static field. Callers fill and read it through
 * the getters and setters, so every class that calls getInstence works on the same values.
 */
package com.talnora.checknet.bean;

import java.io.Serializable;

/**
 * 监测所带的参数
 */
public class CheckNetWorkBean implements Serializable {
	/**
	 * Holds the only instance; it is set on the first getInstence call and is never cleared here,
	 * so values stay until they are overwritten.
	 */
	static CheckNetWorkBean bean;
	private String gameCode;// 游戏号
	private String region;// 地区
	private String platform;// 平台号
	private String startTime;// 开始时间
	private String endTime;// 结束时间
	/**
	 * RequestPingResultToServer stores the elapsed ping time here in seconds, for example "2.5".
	 */
	private String times;// 检测所花费的时间
	/**
	 * Holds the array-shaped string that RequestPingResultToServer builds, with one entry per
	 * pinged domain.
	 */
	private String results;// 检测的结果
	private String serverCode;// 服务器编码
	private String userId;// 用户ID
	private String roleId;// 角色ID
	private String mac;// android设备的mac
	private String imei;// android设备的imei
	private String androidId;// 移动设备的androidID
	private String osVersion;// android设备的版本号
	private String phoneModel;// 设备的型号
	private String ip;// 当前ping的设备的ip地址
	/**
	 * JudgeRemarks sets this to the matched support string with its semicolons removed.
	 */
	private String remark;// 提交的备注
	private String simOperator;// 网络运营商代码
	private String netWorkType;//网络类型
	private String packageName;//包名
	
	/**
	 * The constructor is private, so the only way to get an instance is through getInstence.
	 */
	private CheckNetWorkBean() {
		super();
	}
	
	/**
	 * Builds the instance only when the field is null; later calls return the same object with
	 * whatever values earlier callers set.
	 */
	public static CheckNetWorkBean getInstence(){
		if(bean == null){
			bean = new CheckNetWorkBean();
		}
		return bean;
	}
	
	public String getAndroidId() {
		return androidId;
	}

	public String getEndTime() {
		return endTime;
	}

	public String getGameCode() {
		return gameCode;
	}

	public String getImei() {
		return imei;
	}

	public String getIp() {
		return ip;
	}

	public String getMac() {
		return mac;
	}
	
	public String getNetWorkType() {
		return netWorkType;
	}

	public String getOsVersion() {
		return osVersion;
	}

	public String getPackageName() {
		return packageName;
	}

	public String getPhoneModel() {
		return phoneModel;
	}

	public String getPlatform() {
		return platform;
	}

	public String getRegion() {
		return region;
	}

	public String getRemark() {
		return remark;
	}

	public String getResults() {
		return results;
	}

	public String getRoleId() {
		return roleId;
	}

	public String getServerCode() {
		return serverCode;
	}

	public String getSimOperator() {
		return simOperator;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getTimes() {
		return times;
	}

	public String getUserId() {
		return userId;
	}

	public void setAndroidId(String androidId) {
		this.androidId = androidId;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setGameCode(String gameCode) {
		this.gameCode = gameCode;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public void setNetWorkType(String netWorkType) {
		this.netWorkType = netWorkType;
	}

	public void setOsVersion(String osVersion) {
		this.osVersion = osVersion;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public void setPhoneModel(String phoneModel) {
		this.phoneModel = phoneModel;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setResults(String results) {
		this.results = results;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public void setServerCode(String serverCode) {
		this.serverCode = serverCode;
	}

	public void setSimOperator(String simOperator) {
		this.simOperator = simOperator;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public void setTimes(String times) {
		this.times = times;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
