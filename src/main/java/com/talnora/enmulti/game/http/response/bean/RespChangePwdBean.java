/*
 * Plain serializable holder for a change-password reply's response code and message, with no
 * parsing of its own; callers fill it through the constructor or setters and can compare the code
 * with the 1000 constant.
 */
package com.talnora.enmulti.game.http.response.bean;

import java.io.Serializable;

public class RespChangePwdBean extends BaseResponseBean implements Serializable {

    public static final String RESQ_CHANGE_PWD_SUCCESS = "1000";
    private static final long serialVersionUID = 1L;
    private String respCode;
    private String message;

    public RespChangePwdBean() {
        super();
    }

    public RespChangePwdBean(String respCode, String message) {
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
     * Prints both fields, showing any unset one as the text null.
     */
    @Override
    public String toString() {
        return "RespChangePwdBean [respCode=" + respCode + ", message="
                + message + "]";
    }

}
