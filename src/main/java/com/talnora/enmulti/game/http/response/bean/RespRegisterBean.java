/*
 * Holds the result of a registration call as strings: response code, message, uid, user name and
 * password. Unlike the sibling beans it has no JSON parse method, so here it is filled only
 * through the constructor or the setters.
 */
package com.talnora.enmulti.game.http.response.bean;

import java.io.Serializable;

/**
 * 注册接口的返回数据的模型类
 *
 */
public class RespRegisterBean extends BaseResponseBean implements Serializable {
    /**
     * The respCode value this class names as success; the tasks in this package compare their own
     * code strings against the same literal "1000". Compare with equals, not ==, because respCode
     * is a String.
     */
    public static final String RESQ_REGISTER_SUCCESS = "1000";

    private static final long serialVersionUID = 1L;
    private String respCode;
    private String message;
    private String uid;
    private String userName;
    private String password;

    public RespRegisterBean() {
        super();
    }

    public RespRegisterBean(String respCode, String message, String uid,
                            String userName, String password) {
        super();
        this.respCode = respCode;
        this.message = message;
        this.uid = uid;
        this.userName = userName;
        this.password = password;
    }

    public String getMessage() {
        return message;
    }

    public String getPassword() {
        return password;
    }

    public String getRespCode() {
        return respCode;
    }

    public String getUid() {
        return uid;
    }

    public String getUserName() {
        return userName;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        return "RespRegisterBean [respCode=" + respCode + ", message="
                + message + ", uid=" + uid + ", userName=" + userName
                + ", password=" + password + "]";
    }

}
