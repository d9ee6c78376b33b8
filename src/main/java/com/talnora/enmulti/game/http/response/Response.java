/*
 * Carries one request's result as a single bean, an optional bean list and an integer status that
 * starts at -1; java.util.Observable observers hear about it only when the status is set.
 */
package com.talnora.enmulti.game.http.response;

import com.talnora.enmulti.game.http.response.bean.BaseResponseBean;

import java.util.ArrayList;
import java.util.Observable;

public class Response extends Observable {
  private BaseResponseBean mBaseResponseBean;
  private ArrayList<? extends BaseResponseBean> mResponseBeanList;
  private int status = -1;

  public BaseResponseBean getBaseResponseBean() {
    return mBaseResponseBean;
  }

  public ArrayList<? extends BaseResponseBean> getResponseBeanList() {
    return mResponseBeanList;
  }

  public int getStatus() {
    return status;
  }

  public Response setBaseResponseBean(BaseResponseBean baseResponseBean) {
    this.mBaseResponseBean = baseResponseBean;
    return this;
  }

  public void setResponseBeanList(
      ArrayList<? extends BaseResponseBean> responseBeanList) {
    this.mResponseBeanList = responseBeanList;
  }

  /**
   * notifyObservers does nothing unless setChanged ran first; the bean setters notify no one, so
   * fill them before calling this.
   */
  public void setStatus(int status) {
    this.status = status;
    setChanged();
    notifyObservers();
  }
}
