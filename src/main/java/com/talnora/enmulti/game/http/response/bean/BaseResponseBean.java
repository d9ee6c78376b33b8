/*
 * Abstract serializable base for the response beans, holding a code string and the raw response
 * JSON text alongside shared SUCCESS, ERROR and TIMEOUNT markers; subclasses add their own fields
 * and parsing.
 */
package com.talnora.enmulti.game.http.response.bean;

import java.io.Serializable;

public abstract class BaseResponseBean implements Serializable {
  private static final long serialVersionUID = 1L;
  public static final String SUCCESS = "SUCCESS";
  public static final String ERROR = "ERROR";
  public static final String TIMEOUNT = "TIMEOUNT";
  public String responseJson2String;

  public String getEfunCode() {
    return efunCode;
  }

  public String getResponseJson2String() {
    return responseJson2String;
  }

  public void setEfunCode(String code) {
    this.efunCode = code;
  }

  public void setResponseJson2String(String responseJson2String) {
    this.responseJson2String = responseJson2String;
  }

  public String efunCode;

}
