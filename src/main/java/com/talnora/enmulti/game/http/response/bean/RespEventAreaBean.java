/*
 * Reads one code string from the JSON key code, leaving it empty when absent, and declares a
 * SUCCESS of 1000 that hides the base class SUCCESS when referenced through this class.
 */
package com.talnora.enmulti.game.http.response.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class RespEventAreaBean extends BaseResponseBean implements Serializable {

    private static final long serialVersionUID = 1L;
    public static final String SUCCESS = "1000";
    private String code;

    public RespEventAreaBean() {
        super();
    }

    public RespEventAreaBean(String code) {
        super();
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public RespEventAreaBean parseJsonString2Bean(JSONObject jSonString) {
        code = jSonString.optString("code");
        return this;
    }

    public void setCode(String code) {
        this.code = code;
    }

}
