/*
 * Holds one system message as five strings: id, title, content, creation time and a flag.
 * parseJsonString2Bean copies the five same-named JSON keys onto this instance and returns it. The
 * constructor and setters set the same fields without parsing, and toString prints all five.
 */
package com.talnora.enmulti.game.http.response.bean;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 请求系统消息接口返回的数据模型类
 *
 */
public class RespSysMessageBean extends BaseResponseBean implements
        Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * flag is kept as the raw string from JSON; nothing in this class interprets it.
     */
    private String infoId, title, content, createdTime, flag;

    public RespSysMessageBean() {
        super();
    }

    public RespSysMessageBean(String infoId, String title, String content,
                              String createdTime, String flag) {
        super();
        this.infoId = infoId;
        this.title = title;
        this.content = content;
        this.createdTime = createdTime;
        this.flag = flag;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getFlag() {
        return flag;
    }

    public String getInfoId() {
        return infoId;
    }

    public String getTitle() {
        return title;
    }

    /**
     * 用于实现解析JSONObject对象为系统消息实体类
     *
     * @param object
     * @return
     */
    public RespSysMessageBean parseJsonString2Bean(JSONObject object) {
        // optString turns missing keys into empty strings, so a parsed bean has no null fields,
        // but an empty infoId is possible and is not rejected.
        infoId = object.optString("infoId");
        title = object.optString("title");
        content = object.optString("content");
        createdTime = object.optString("createdTime");
        flag = object.optString("flag");
        // Returns this, so the same bean can be filled and passed on in one step.
        return this;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "RespSysMessageBean [infoId=" + infoId + ", title=" + title
                + ", content=" + content + ", createdTime=" + createdTime
                + ", flag=" + flag + "]";
    }
}
