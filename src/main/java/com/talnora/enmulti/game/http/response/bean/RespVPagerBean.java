/*
 * Holds one carousel item, an image source and a target URL, both strings. They are filled by the
 * constructor, the setters, or parseJsonString2Bean, which reads keys "picSrc" and "url" onto this
 * instance and returns it.
 */
package com.talnora.enmulti.game.http.response.bean;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 广告轮播接口返回的数据模型类
 *
 */
public class RespVPagerBean extends BaseResponseBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String picSrc, url;

    public RespVPagerBean() {
        super();
    }

    public RespVPagerBean(String picSrc, String url) {
        super();
        this.picSrc = picSrc;
        this.url = url;
    }

    public String getPicSrc() {
        return picSrc;
    }

    public String getUrl() {
        return url;
    }

    /**
     * 用于实现解析json对象为实体bean
     *
     * @param object
     * @return
     */
    public RespVPagerBean parseJsonString2Bean(JSONObject object) {
        // A missing key yields an empty string, so test for empty rather than null before loading
        // the image or opening the link.
        picSrc = object.optString("picSrc");
        url = object.optString("url");
        return this;
    }

    public void setPicSrc(String picSrc) {
        this.picSrc = picSrc;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "RespVPagerBean [picSrc=" + picSrc + ", url=" + url + "]";
    }

}
