/*
 * Posts an announcement request on an AsyncTask and reports the outcome to an OnCallBack on the UI
 * thread. doInBackground builds form parameters from the constructor's uid and area, the phone
 * language and the shared game code, then posts them to url. onPostExecute sorts the reply into
 * one callback: callBack with a parsed AnnouncentmentsInfoBean when the JSON code is "1000",
 * AnnouncetmentsInfoFail otherwise. Every outcome reaches the callback, so the OnCallBack passed
 * in must not be null.
 */
package com.talnora.enmulti.game.http.task;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.talnora.core.http.EfunHttpUtil;
import com.talnora.enmulti.game.bean.AnnouncentmentsInfoBean;
import com.talnora.enmulti.game.utils.GameToPlatformParamsSaveUtil;
import com.talnora.enmulti.game.utils.GetSystemConfigUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 平台公告信息请求类
 */
@SuppressLint("NewApi")
public class IPlatAnnouncentmentsInfoTask extends AsyncTask<String, Integer, String> {

    private Context context;
    private String url;
    private String uid;
    private String area;
    private AnnouncentmentsInfoBean announcetmentsInfoBean;
    private OnCallBack mOnCallBack;

    public IPlatAnnouncentmentsInfoTask(Context context, String url, String uid, String area, OnCallBack onCallBack) {
        super();
        this.context = context;
        this.url = url;
        this.uid = uid;
        this.area = area;
        this.mOnCallBack = onCallBack;
    }

    @Override
    protected String doInBackground(String... params) {
        List<NameValuePair> paramsx = new ArrayList<NameValuePair>();
        // An empty url skips the network call and returns null, which onPostExecute turns into a
        // failure callback.
        if (!TextUtils.isEmpty(url)) {
            paramsx.add(new BasicNameValuePair("uid", uid));
            paramsx.add(new BasicNameValuePair("device", "phone"));
            paramsx.add(new BasicNameValuePair("area", area));
            paramsx.add(new BasicNameValuePair("version", "android"));
            paramsx.add(new BasicNameValuePair("language", GetSystemConfigUtil.getPhoneLanguage(context)));
            // The game code is read from the shared singleton when the request is built, so it
            // must be set before the task runs.
            paramsx.add(new BasicNameValuePair("gameCode", GameToPlatformParamsSaveUtil.getInstanse().getGameCode()));
            Log.i("efun", "announce:" + "uid:" + uid + "/device:phone/area:" + area + "/version:android" + "/language:" + GetSystemConfigUtil.getPhoneLanguage(context) + "/gameCode:" + GameToPlatformParamsSaveUtil.getInstanse().getGameCode());
            return EfunHttpUtil.efunExecutePostRequest(url, paramsx);
        }

        return null;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        if (!TextUtils.isEmpty(result)) {
            // A reply containing either HTML marker is treated as a failure before any JSON
            // parsing is tried.
            if (result.contains("<html>") || result.contains("<htm>")) {
                mOnCallBack.AnnouncetmentsInfoFail();
            } else {
                try {
                    JSONObject object = new JSONObject(result);
                    String code = object.optString("code");
                    // Only the exact string "1000" counts as success; a missing code becomes ""
                    // through optString and goes to the failure callback.
                    if (code.equals("1000")) {
                        // A new bean is made for each success and parsed from the whole response
                        // object, not from a nested field.
                        announcetmentsInfoBean = new AnnouncentmentsInfoBean();
                        announcetmentsInfoBean.parseJsonString2Bean(object);
                        mOnCallBack.callBack(announcetmentsInfoBean);
                    } else {
                        mOnCallBack.AnnouncetmentsInfoFail();
                    }
                } catch (JSONException e) {
                    // Malformed JSON gives the same failure callback as a wrong code, so the
                    // receiver cannot tell the two apart.
                    mOnCallBack.AnnouncetmentsInfoFail();
                }
            }
        } else {
            mOnCallBack.AnnouncetmentsInfoFail();
        }
    }

    /**
     * Exactly one of these two methods is called per task run, on the UI thread.
     */
    public interface OnCallBack {

        void callBack(AnnouncentmentsInfoBean bean);

        void AnnouncetmentsInfoFail();
    }


}
