/*
 * Serializable holder for a forgot-password reply's response code and message, filled only through
 * its constructor or setters since it has no JSON parsing; RESQ_FORGET_TO_FIND_PWD_SUCCESS gives
 * the 1000 code to compare against.
 */
package com.talnora.enmulti.game.http.response.bean;

import java.io.Serializable;

/**
 * app忘记密码接口
 */

public class RespForgetToFindPwdBean extends BaseResponseBean implements Serializable {

    private static final long serialVersionUID = 1L;
    public static final String RESQ_FORGET_TO_FIND_PWD_SUCCESS = "1000";

    private String respCode;
    private String message;

    public RespForgetToFindPwdBean() {
        super();
    }

    public RespForgetToFindPwdBean(String respCode, String message) {
        super();
        this.respCode = respCode;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public String getRespCode() {
        return respCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    /**
     * Lists both fields for logging; a field never set shows as null.
     */
    @Override
    public String toString() {
        return "RespForgetToFindPwdBean [respCode=" + respCode + ", message="
                + message + "]";
    }

}
