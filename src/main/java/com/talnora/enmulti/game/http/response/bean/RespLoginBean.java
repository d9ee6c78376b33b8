/*
 * Holds a login reply (login type, response code, message, uid, sign and timestamp) and mirrors
 * sign and timestamp into the GameToPlatformParamsSaveUtil singleton. The full constructor and the
 * two matching setters write through. The no-argument constructor and the other setters touch only
 * this bean, so the shared copy reflects whichever bean last set those values.
 */
package com.talnora.enmulti.game.http.response.bean;

import com.talnora.enmulti.game.utils.GameToPlatformParamsSaveUtil;

import java.io.Serializable;

public class RespLoginBean extends BaseResponseBean implements Serializable {

    private static final long serialVersionUID = 1L;
    public static final String RESQ_LOGIN_SUCCESS = "1000";
    private String respCode;
    private String message;
    private String uid;
    private String sign;
    private String timestamp;
    /**
     * Defaults to 0 when built with the no-argument constructor.
     */
    private int respLoginType;

    public RespLoginBean() {
        super();
    }

    public RespLoginBean(int respLoginType, String respCode, String message, String uid, String sign, String timestamp) {
        super();
        this.respLoginType = respLoginType;
        this.respCode = respCode;
        this.message = message;
        this.uid = uid;
        this.sign = sign;
        this.timestamp = timestamp;
        // Passes both values on even when they are null, replacing whatever the singleton held
        // before.
        GameToPlatformParamsSaveUtil.getInstanse().setSign(sign);
        GameToPlatformParamsSaveUtil.getInstanse().setTimestamp(timestamp);
    }

    public String getMessage() {
        return message;
    }

    public String getRespCode() {
        return respCode;
    }

    public int getRespLoginType() {
        return respLoginType;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    /**
     * @return the uid
     */
    public String getUid() {
        return uid;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public void setRespLoginType(int respLoginType) {
        this.respLoginType = respLoginType;
    }

    /**
     * Updates both the field and the singleton, so a later bean's setSign overwrites the value an
     * earlier bean stored.
     */
    public void setSign(String sign) {
        this.sign = sign;
        GameToPlatformParamsSaveUtil.getInstanse().setSign(sign);
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
        GameToPlatformParamsSaveUtil.getInstanse().setTimestamp(timestamp);
    }

    /**
     * @param uid the uid to set
     */
    public void setUid(String uid) {
        this.uid = uid;
    }
}
