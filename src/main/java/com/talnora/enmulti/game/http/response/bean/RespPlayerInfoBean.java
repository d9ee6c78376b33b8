/*
 * Holds the player profile from the player-info endpoint as fifteen string fields. They are filled
 * by the all-fields constructor, by the setters, or by one of two parse methods. The String parse
 * method builds a JSONObject and hands it to the JSONObject overload, which writes every field in
 * place on this instance and returns it. Both overloads therefore return the same object they were
 * called on. Values such as experience, gold and levels stay as the strings read from JSON, with
 * no numeric conversion here.
 */
package com.talnora.enmulti.game.http.response.bean;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求玩家信息接口返回的数据模型类
 *
 */
public class RespPlayerInfoBean extends BaseResponseBean implements Serializable{

	private static final long serialVersionUID = 1L;
	/**
	 * Every field is a String, including flags and counters such as isVip and goldValue; a bean
	 * from the no-arg constructor has all of them null until it is parsed or set.
	 */
	private String uid,username,accountName,address,sex,icon,rango,rangoLevel,memberLevel,experienceValue,goldValue,expPercentage,levelupExp
	,currentExp,isVip;
	public RespPlayerInfoBean() {
		super();
	}
	/**
	 * Assigns the fifteen values in the order given, with no checks; since all parameters are
	 * Strings, the compiler cannot catch two swapped arguments, so the order must match the
	 * parameter list exactly.
	 */
	public RespPlayerInfoBean(String uid, String username, String accountName,
			String address, String sex, String icon, String rango,
			String rangoLevel, String memberLevel, String experienceValue,
			String goldValue, String expPercentage, String levelupExp,
			String currentExp, String isVip) {
		super();
		this.uid = uid;
		this.username = username;
		this.accountName = accountName;
		this.address = address;
		this.sex = sex;
		this.icon = icon;
		this.rango = rango;
		this.rangoLevel = rangoLevel;
		this.memberLevel = memberLevel;
		this.experienceValue = experienceValue;
		this.goldValue = goldValue;
		this.expPercentage = expPercentage;
		this.levelupExp = levelupExp;
		this.currentExp = currentExp;
		this.isVip = isVip;
	}
	public String getAccountName() {
		return accountName;
	}
	public String getAddress() {
		return address;
	}
	public String getCurrentExp() {
		return currentExp;
	}
	public String getExpPercentage() {
		return expPercentage;
	}
	public String getExperienceValue() {
		return experienceValue;
	}
	public String getGoldValue() {
		return goldValue;
	}
	public String getIcon() {
		return icon;
	}
	public String getIsVip() {
		return isVip;
	}
	public String getLevelupExp() {
		return levelupExp;
	}
	public String getMemberLevel() {
		return memberLevel;
	}
	public String getRango() {
		return rango;
	}
	public String getRangoLevel() {
		return rangoLevel;
	}
	public String getSex() {
		return sex;
	}
	public String getUid() {
		return uid;
	}

	public String getUsername()
	{
		return username;
	}

	/**
	 * 用于实现解析json字符串为实体bean
	 *
	 * @param result
	 * @return
	 */
	public RespPlayerInfoBean parseJsonString2Bean(String result)
	{
		// Starting from this means a JSONException leaves the bean as it was: fields already set
		// stay, a fresh bean stays all null, and the same instance is returned either way.
		RespPlayerInfoBean bean=this;
		try
		{
			JSONObject object=new JSONObject(result);
			bean=parseJsonString2Bean(object);
		}
		catch (JSONException e)
		{
			// A parse failure is only printed; the caller gets no signal apart from the fields
			// staying unchanged.
			e.printStackTrace();
		}
		return bean;
	}

	/**
	 * 用于实现解析json为实体bean
	 *
	 * @param object
	 * @return
	 */
	public RespPlayerInfoBean parseJsonString2Bean(JSONObject object)
	{
		// optString yields an empty string for a missing key, so after this method no field is
		// null; for example, a response without "isVip" sets isVip to "" and overwrites any
		// earlier value.
		uid=object.optString("uid");
		username=object.optString("username");
		accountName=object.optString("accountName");
		address=object.optString("address");
		sex=object.optString("sex");
		icon=object.optString("icon");
		rango=object.optString("rango");
		rangoLevel=object.optString("rangoLevel");
		memberLevel=object.optString("memberLevel");
		experienceValue=object.optString("experienceValue");
		goldValue=object.optString("goldValue");
		expPercentage=object.optString("expPercentage");
		levelupExp=object.optString("levelupExp");
		currentExp=object.optString("currentExp");
		isVip=object.optString("isVip");
		// Returning this lets a caller write new RespPlayerInfoBean().parseJsonString2Bean(obj) in
		// one expression.
		return this;
	}
	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public void setCurrentExp(String currentExp) {
		this.currentExp = currentExp;
	}
	public void setExpPercentage(String expPercentage) {
		this.expPercentage = expPercentage;
	}
	public void setExperienceValue(String experienceValue) {
		this.experienceValue = experienceValue;
	}
	public void setGoldValue(String goldValue) {
		this.goldValue = goldValue;
	}
	public void setIcon(String icon) {
		this.icon = icon;
	}
	public void setIsVip(String isVip) {
		this.isVip = isVip;
	}
	public void setLevelupExp(String levelupExp) {
		this.levelupExp = levelupExp;
	}
	public void setMemberLevel(String memberLevel) {
		this.memberLevel = memberLevel;
	}
	public void setRango(String rango) {
		this.rango = rango;
	}
	public void setRangoLevel(String rangoLevel) {
		this.rangoLevel = rangoLevel;
	}
	public void setSex(String sex) {
		this.sex = sex;
	}
	public void setUid(String uid) {
		this.uid = uid;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	@Override
	public String toString() {
		return "RespPlayerInfoBean [uid=" + uid + ", username=" + username
				+ ", accountName=" + accountName + ", address=" + address
				+ ", sex=" + sex + ", icon=" + icon + ", rango=" + rango
				+ ", rangoLevel=" + rangoLevel + ", memberLevel=" + memberLevel
				+ ", experienceValue=" + experienceValue + ", goldValue="
				+ goldValue + ", expPercentage=" + expPercentage
				+ ", levelupExp=" + levelupExp + ", currentExp=" + currentExp
				+ ", isVip=" + isVip + "]";
	}
}
