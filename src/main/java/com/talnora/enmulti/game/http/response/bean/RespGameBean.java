/*
 * Describes one game entry as strings: names, icons, score, type, store and page links,
 * description, package name and version. parseJsonString2Bean fills every field from a JSON
 * object, and RespAppInfoBean calls it once per element of its gamesInfo array. toString dumps all
 * thirteen fields.
 */
package com.talnora.enmulti.game.http.response.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class RespGameBean extends BaseResponseBean implements Serializable {

    private static final long serialVersionUID = 1L;
    private String gameCode;
    private String gameName;
    private String bigIcon;
    private String smallIcon;
    /**
     * Score is kept as text; any numeric use needs the caller to parse it, and an absent key
     * yields an empty string rather than a number.
     */
    private String score;
    private String gameType;
    private String iosDownload;
    private String androidDownload;
    private String fbPage;
    private String gameUrl;
    private String gameDesc;
    private String packageName;
    /**
     * Filled from the JSON key androidVersion, not versionCode, so renaming either side must keep
     * that mapping.
     */
    private String versionCode;

    public RespGameBean() {
        super();
    }

    /**
     * Takes thirteen strings in field order with versionCode last; swapping two arguments of the
     * same type still compiles, so the order must match the declaration.
     */
    public RespGameBean(String gameCode, String gameName, String bigIcon,
                        String smallIcon, String score, String gameType,
                        String iosDownload, String androidDownload,
                        String fbPage, String gameUrl, String gameDesc, String packageName, String versionCode) {
        super();
        this.gameCode = gameCode;
        this.gameName = gameName;
        this.bigIcon = bigIcon;
        this.smallIcon = smallIcon;
        this.score = score;
        this.gameType = gameType;
        this.iosDownload = iosDownload;
        this.androidDownload = androidDownload;
        this.fbPage = fbPage;
        this.gameUrl = gameUrl;
        this.gameDesc = gameDesc;
        this.packageName = packageName;
        this.versionCode = versionCode;
    }

    public String getAndroidDownload() {
        return androidDownload;
    }

    public String getBigIcon() {
        return bigIcon;
    }

    public String getFbPage() {
        return fbPage;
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

    public String getGameUrl() {
        return gameUrl;
    }

    public String getIosDownload() {
        return iosDownload;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getScore() {
        return score;
    }

    public String getSmallIcon() {
        return smallIcon;
    }

    public String getVersionCode() {
        return versionCode;
    }

    /**
     * Overwrites every field on each call, so reusing a bean replaces all earlier values;
     * optString returns an empty string for a missing key and the text form for non-string values,
     * so a numeric score of 4.5 becomes the string 4.5.
     */
    public RespGameBean parseJsonString2Bean(JSONObject jSonString) {
        gameCode = jSonString.optString("gameCode");
        gameName = jSonString.optString("gameName");
        bigIcon = jSonString.optString("bigIcon");
        smallIcon = jSonString.optString("smallIcon");
        score = jSonString.optString("score");
        gameType = jSonString.optString("gameType");
        iosDownload = jSonString.optString("iosDownload");
        androidDownload = jSonString.optString("androidDownload");
        fbPage = jSonString.optString("fbPage");
        gameUrl = jSonString.optString("gameUrl");
        gameDesc = jSonString.optString("gameDesc");
        packageName = jSonString.optString("packageName");
        // The only key that differs from its field name; a payload without androidVersion gives an
        // empty versionCode even if it carries a versionCode key.
        versionCode = jSonString.optString("androidVersion");
        return this;
    }

    public void setAndroidDownload(String androidDownload) {
        this.androidDownload = androidDownload;
    }

    public void setBigIcon(String bigIcon) {
        this.bigIcon = bigIcon;
    }

    public void setFbPage(String fbPage) {
        this.fbPage = fbPage;
    }

    public void setGameCode(String gameCode) {
        this.gameCode = gameCode;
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

    public void setGameUrl(String gameUrl) {
        this.gameUrl = gameUrl;
    }

    public void setIosDownload(String iosDownload) {
        this.iosDownload = iosDownload;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSmallIcon(String smallIcon) {
        this.smallIcon = smallIcon;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    /**
     * Joins all thirteen fields into one line, including the full gameDesc text.
     */
    @Override
    public String toString() {
        return "RespGameBean [gameCode=" + gameCode + ", gameName=" + gameName
                + ", bigIcon=" + bigIcon + ", smallIcon=" + smallIcon
                + ", score=" + score + ", gameType=" + gameType
                + ", iosDownload=" + iosDownload + ", androidDownload="
                + androidDownload + ", fbPage=" + fbPage + ", gameUrl="
                + gameUrl + ", gameDesc=" + gameDesc + ", packageName="
                + packageName + ", versionCode=" + versionCode + "]";
    }

}
