/*
 * Reads a single code string from a JSON object; its SUCCESS constant of 1000 hides the base class
 * SUCCESS, so the value seen depends on which class name qualifies it.
 */
package com.talnora.enmulti.game.http.response.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class RespCsBean extends BaseResponseBean implements Serializable {

    private static final long serialVersionUID = 1L;
    public static final String SUCCESS = "1000";

    private String code;

    public RespCsBean() {
        super();
    }

    public RespCsBean(String code) {
        super();
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public RespCsBean parseJsonString2Bean(JSONObject jSonString) {
        code = jSonString.optString("code");
        return this;
    }

    public void setCode(String code) {
        this.code = code;
    }

}
