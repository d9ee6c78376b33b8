/*
 * Holds the details of one game shown in an announcement: its identity, description, picture and
 * download links, package sizes and versions, plus two int counters, score and like. An instance
 * is filled in one of three ways: all at once through the long constructor, field by field through
 * the setters, or from a JSON object through parseJsonString2Bean. That method reads one key per
 * field, spelled exactly like the field. The class is Serializable so it can travel inside
 * AnnouncentmentsInfoBean, which builds one of these for each entry of its games array.
 */
package com.talnora.enmulti.game.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class AnnouncentGameInfoBean implements Serializable{
	
	
	    /**
	     * Fixed at 1; changing it makes instances serialized under the old value fail to
	     * deserialize with an InvalidClassException.
	     */
	    private static final long serialVersionUID = 1L;
	    private String gameCode;
	    private String gameName;
	    private String gameType;
	    private String url;
	    private String lang;
	    private String gameDesc;
	    private String bigpic;
	    private String smallpic;
	    private String androidDownload;
	    /**
	     * The capital L in DownLoad is repeated in the getter, the setter and the JSON key read by
	     * parseJsonString2Bean, so all of them must change together.
	     */
	    private String iosDownLoad;
	    private String pic_display;
	    private String packageName;
	    private String androidVersion;
	    private String videoUrl;
	    /**
	     * Sizes are kept as text rather than numbers and are passed through exactly as given.
	     */
	    private String packageSize;
	    private String iosPackageSize;
	    private String version;
	    /**
	     * score and like are the only int fields; every other value is a String.
	     */
	    private int score;
	    private int like;
	    
	    
	    
	    
	    /**
	     * Parameters do not follow field order: score comes fourth, right after gameType, url
	     * comes after smallpic, and like is last. Since most parameters are Strings, two swapped
	     * arguments still compile and silently land in the wrong fields.
	     */
	    public AnnouncentGameInfoBean(String gameCode,String gameName,
	    		String gameType,int score,String bigpic,String smallpic,String url,String lang,String gameDesc,
	    		String pic_display,
	    		String androidDownload,
	    		String iosDownLoad,
	    		String packageName,
	    		String androidVersion,
	    		String videoUrl,
	    		String packageSize,
	    		String iosPackageSize,
	    		String version,
	    		int like){
	    	this.gameCode=gameCode;
	    	this.gameName=gameName;
	    	this.gameType=gameType;
	    	this.score=score;
	    	this.bigpic=bigpic;
	    	this.smallpic=smallpic;
	    	this.lang=lang;
	    	this.gameDesc=gameDesc;
            this.url=url;
	    	this.pic_display=pic_display;
	    	this.androidDownload=androidDownload;
	    	this.iosDownLoad=iosDownLoad;
	    	this.packageName=packageName;
	    	this.androidVersion=androidVersion;
	    	this.videoUrl=videoUrl;
	    	this.packageSize=packageSize;
	    	this.iosPackageSize=iosPackageSize;
	    	this.version=version;
	    	this.like=like;
	}
	    
	    /**
	     * Leaves every String null and both ints 0 until a setter or parseJsonString2Bean fills
	     * them.
	     */
	    public AnnouncentGameInfoBean() {}
	    
	    public String getAndroidDownload() {
	        return androidDownload;
	    }

	    public String getAndroidVersion() {
	        return androidVersion;
	    }

	    public String getBigpic() {
	        return bigpic;
	    }
	    public String getGameCode() {
	    return gameCode;
	}

	    public String getGameDesc() {
	        return gameDesc;
	    }
	    public String getGameName() {
	        return gameName;
	    }
	    public String getGameType() {
	        return gameType;
	    }
	    
	    public String getIosDownLoad() {
	        return iosDownLoad;
	    }
	    public String getIosPackageSize() {
	        return iosPackageSize;
	    }
	    public String getLang() {
	        return lang;
	    }

	    public int getLike() {
	        return like;
	    }
	    public String getPackageName() {
	        return packageName;
	    }
	    public String getPackageSize() {
	        return packageSize;
	    }
	    public String getPic_display() {
	        return pic_display;
	    }
	    
	    public int getScore() {
	        return score;
	    }
	    public String getSmallpic() {
	        return smallpic;
	    }
	    
	    public String getUrl() {
	        return url;
	    }

	    public String getVersion() {
	        return version;
	    }

	    public String getVideoUrl() {
	        return videoUrl;
	    }

	    /**
	     * Overwrites every field of this object from json and returns this, so new
	     * AnnouncentGameInfoBean().parseJsonString2Bean(obj) builds and fills a bean in one
	     * expression. The opt methods do not throw for a missing key: optString falls back to its
	     * default and optInt to 0. A JSON object holding only gameCode therefore still yields a
	     * full bean with score 0 and like 0. Any value set earlier is replaced, not merged.
	     */
	    public AnnouncentGameInfoBean parseJsonString2Bean(JSONObject json){
			this.gameCode=json.optString("gameCode");
			this.gameName=json.optString("gameName");
			this.gameType=json.optString("gameType");
			// optInt also yields 0 when the value cannot be read as a number, so a 0 here does not
			// tell an absent score from an unreadable one.
			this.score=json.optInt("score");
			this.bigpic=json.optString("bigpic");
			this.smallpic=json.optString("smallpic");
			this.url=json.optString("url");
			this.lang=json.optString("lang");
			this.gameDesc=json.optString("gameDesc");
			this.pic_display=json.optString("pic_display");
			this.androidDownload=json.optString("androidDownload");
			this.iosDownLoad=json.optString("iosDownLoad");
			this.packageName=json.optString("packageName");
			this.androidVersion=json.optString("androidVersion");
			this.videoUrl=json.optString("videoUrl");
			this.packageSize=json.optString("packageSize");
			this.iosPackageSize=json.optString("iosPackageSize");
			this.version=json.optString("version");
			this.like=json.optInt("like");
			return this;
	    }

	    public void setAndroidDownload(String androidDownload) {
	        this.androidDownload = androidDownload;
	    }
	    public void setAndroidVersion(String androidVersion) {
	        this.androidVersion = androidVersion;
	    }

	    public void setBigpic(String bigpic) {
	        this.bigpic = bigpic;
	    }

	    public void setGameCode(String gameCode) {
	    	this.gameCode=gameCode;

	    }

	    public void setGameDesc(String gameDesc) {
	        this.gameDesc = gameDesc;
	    }

	  
	    public void setGameName(String gameName) {
	        this.gameName = gameName;
	    }
	    public void setGameType(String gameType) {
	        this.gameType = gameType;
	    }
	    public void setIosDownLoad(String iosDownLoad) {
	        this.iosDownLoad = iosDownLoad;
	    }
	    public void setIosPackageSize(String iosPackageSize) {
	        this.iosPackageSize = iosPackageSize;
	    }
	    
	    public void setLang(String lang) {
	        this.lang = lang;
	    }
	    
		public void setLike(int like) {
	        this.like = like;
	    }

	    public void setPackageName(String packageName) {
	        this.packageName = packageName;
	    }
	    public void setPackageSize(String packageSize) {
	        this.packageSize = packageSize;
	    }
	    public void setPic_display(String pic_display) {
	        this.pic_display = pic_display;
	    }
	    public void setScore(int score) {
	        this.score = score;
	    }
	    public void setSmallpic(String smallpic) {
	        this.smallpic = smallpic;
	    }

	    public void setUrl(String url) {
	        this.url = url;
	    }
	    public void setVersion(String version) {
	        this.version = version;
	    }
	    public void setVideoUrl(String videoUrl) {
	        this.videoUrl = videoUrl;
	    }

	   
	
	
	
}
