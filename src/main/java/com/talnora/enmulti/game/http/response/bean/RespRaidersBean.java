/*
 * Holds one strategy-guide entry as eight string fields, set by the constructor, by the setters,
 * or by parseJsonString2Bean(JSONObject), which overwrites all of them on this instance and
 * returns it. Unlike the player-info bean there is no String overload, so callers must build the
 * JSONObject and handle its JSONException themselves.
 */
package com.talnora.enmulti.game.http.response.bean;

import org.json.JSONObject;

/**
 * 攻略接口返回的数据模型类
 *
 */
public class RespRaidersBean extends BaseResponseBean {

    private static final long serialVersionUID = 1L;
    private String title;
    private String iphoneUrl;
    private String ipadUrl;
    private String crtime;
    private String gmname;
    private String content;
    private String type;
    private String htmlpathurl;

    public RespRaidersBean() {
        super();
    }

    /**
     * Plain assignment of all eight values with no validation, so any of them may be null.
     */
    public RespRaidersBean(String title, String iphoneUrl, String ipadUrl,
                           String crtime, String gmname, String content, String type,
                           String htmlpathurl) {
        super();
        this.title = title;
        this.iphoneUrl = iphoneUrl;
        this.ipadUrl = ipadUrl;
        this.crtime = crtime;
        this.gmname = gmname;
        this.content = content;
        this.type = type;
        this.htmlpathurl = htmlpathurl;
    }

    public String getContent() {
        return content;
    }

    public String getCrtime() {
        return crtime;
    }

    public String getGmname() {
        return gmname;
    }

    public String getHtmlpathurl() {
        return htmlpathurl;
    }

    public String getIpadUrl() {
        return ipadUrl;
    }

    public String getIphoneUrl() {
        return iphoneUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    /**
     * 用于实现解析JSONObject对象为攻略的实体类
     *
     * @param object
     * @return
     */
    public RespRaidersBean parseJsonString2Bean(JSONObject object) {
        // Each key is read with optString, so a missing key sets its field to an empty string
        // rather than null and replaces whatever the bean held before; absent keys never make this
        // method throw.
        title = object.optString("title");
        iphoneUrl = object.optString("iphoneUrl");
        ipadUrl = object.optString("ipadUrl");
        crtime = object.optString("crtime");
        gmname = object.optString("gmname");
        content = object.optString("content");
        type = object.optString("type");
        htmlpathurl = object.optString("htmlpathurl");
        // Returns the same instance, so a fresh bean can be parsed and used in one expression.
        return this;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCrtime(String crtime) {
        this.crtime = crtime;
    }

    public void setGmname(String gmname) {
        this.gmname = gmname;
    }

    public void setHtmlpathurl(String htmlpathurl) {
        this.htmlpathurl = htmlpathurl;
    }

    public void setIpadUrl(String ipadUrl) {
        this.ipadUrl = ipadUrl;
    }

    public void setIphoneUrl(String iphoneUrl) {
        this.iphoneUrl = iphoneUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

}
