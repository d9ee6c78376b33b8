package com.talnora.enmulti.game.http.response.bean;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Reply to an event picture upload: the code and, on success, the stored picture's source in msg.
 */
public class RespEventAreaImageBean extends BaseResponseBean implements Serializable {

    private static final long serialVersionUID = 1L;
    private String code;
    private String msg;

    public RespEventAreaImageBean parseJsonString2Bean(JSONObject jSonString) {
        code = jSonString.optString("code");
        msg = jSonString.optString("msg");
        return this;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
