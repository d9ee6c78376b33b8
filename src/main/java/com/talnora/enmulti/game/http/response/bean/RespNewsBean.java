/*
 * Holds one news item as strings (title, two device-specific links, creation time, the gmname
 * value and content), filled from a JSON object by parseJsonString2Bean. RespAppInfoBean builds
 * one per element of its newsInfo array.
 */
package com.talnora.enmulti.game.http.response.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class RespNewsBean extends BaseResponseBean implements Serializable {

    private static final long serialVersionUID = 1L;
    private String title;
    private String iphoneUrl;
    private String ipadUrl;
    private String crtime;
    private String gmname;
    private String content;

    public RespNewsBean() {
        super();
    }

    /**
     * Takes the six strings in field order; all share one type, so a misordered call still
     * compiles.
     */
    public RespNewsBean(String title, String iphoneUrl, String ipadUrl, String crtime, String gmname, String content) {
        super();
        this.title = title;
        this.iphoneUrl = iphoneUrl;
        this.ipadUrl = ipadUrl;
        this.crtime = crtime;
        this.gmname = gmname;
        this.content = content;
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

    public String getIpadUrl() {
        return ipadUrl;
    }

    public String getIphoneUrl() {
        return iphoneUrl;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Overwrites all six fields on each call; optString gives an empty string for an absent key,
     * so a news item without crtime ends up with an empty crtime rather than null.
     */
    public RespNewsBean parseJsonString2Bean(JSONObject jSonString) {
        title = jSonString.optString("title");
        iphoneUrl = jSonString.optString("iphoneUrl");
        ipadUrl = jSonString.optString("ipadUrl");
        crtime = jSonString.optString("crtime");
        gmname = jSonString.optString("gmname");
        content = jSonString.optString("content");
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

    public void setIpadUrl(String ipadUrl) {
        this.ipadUrl = ipadUrl;
    }

    public void setIphoneUrl(String iphoneUrl) {
        this.iphoneUrl = iphoneUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Includes content in full along with the other five fields.
     */
    @Override
    public String toString() {
        return "RespNewsBean [title=" + title + ", iphoneUrl=" + iphoneUrl
                + ", ipadUrl=" + ipadUrl + ", crtime=" + crtime + ", gmname="
                + gmname + ", content=" + content + "]";
    }

}
