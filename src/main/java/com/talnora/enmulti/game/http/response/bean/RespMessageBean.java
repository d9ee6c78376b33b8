/*
 * Collects system messages by handing each element of a JSON array to a new RespSysMessageBean and
 * appending the results to a list that is created on first use.
 */
package com.talnora.enmulti.game.http.response.bean;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RespMessageBean extends BaseResponseBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private ArrayList<RespSysMessageBean> mSysMessageList;

    public RespMessageBean() {
        super();
    }

    public ArrayList<RespSysMessageBean> getSysMessageList() {
        return mSysMessageList;
    }

    /**
     * Appends rather than replaces, so entries from earlier calls stay; a non-object element makes
     * getJSONObject throw, leaving the entries added before it in place.
     */
    public RespMessageBean parseJsonString2Bean(JSONObject json) throws JSONException {
        if (mSysMessageList == null) {
            mSysMessageList = new ArrayList<RespSysMessageBean>();
        }
        JSONArray jArray = json.optJSONArray(json.toString());
        for (int i = 0; i < jArray.length(); i++) {
            RespSysMessageBean bean = new RespSysMessageBean();
            bean.parseJsonString2Bean(jArray.getJSONObject(i));
            mSysMessageList.add(bean);
        }
        return this;
    }

    public void setmSysMessageList(ArrayList<RespSysMessageBean> syslist) {
        mSysMessageList = syslist;
    }

}
