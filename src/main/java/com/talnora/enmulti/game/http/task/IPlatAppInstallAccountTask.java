/*
 * Reports an app-install promotion account to the platform. The constructor collects the game
 * codes, user id and device identifiers up front; doInBackground posts them to url on a worker
 * thread; onPostExecute turns the JSON reply into one listener call. Success means code "1000" and
 * passes the optional params string. Every other outcome calls onFail with the server message when
 * one was read, or null. The listener is called on every path, so it must not be null.
 */
package com.talnora.enmulti.game.http.task;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.talnora.core.http.EfunHttpUtil;
import com.talnora.core.tools.EfunLocalUtil;
import com.talnora.enmulti.game.utils.GameToPlatformParamsSaveUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class IPlatAppInstallAccountTask extends AsyncTask<String, Integer, String> {

    private OnAppInstallAccountListener mOnAppInstallAccountListener;
    private String url;
    private String mainGameCode;  //大游戏code
    private String gameCode;      //子游戏code
    private String activityCode;  //活动code
    private String userid;
    private String plateForm;    //平台
    private String mac;
    private String imei;
    private String androidid;

    /**
     * Every value is fixed here on the calling thread, including the main game code from the
     * shared singleton and the device identifiers, so later changes to those sources do not affect
     * this task.
     */
    public IPlatAppInstallAccountTask(Context context, String url, String gameCode, String userid, OnAppInstallAccountListener mOnAppInstallAccountListener) {
        super();
        this.url = url;
        this.mainGameCode = GameToPlatformParamsSaveUtil.getInstanse().getGameCode();
        this.gameCode = gameCode;
        // Built by adding "promotion" to the sub-game code: gameCode "abc" sends activityCode
        // "abcpromotion". A null gameCode would give "nullpromotion", but such a task never posts
        // because doInBackground needs a non-empty gameCode.
        this.activityCode = gameCode + "promotion";
        this.userid = userid;
        this.plateForm = "pf";
        this.mac = EfunLocalUtil.getLocalMacAddress(context);
        this.imei = EfunLocalUtil.getLocalImeiAddress(context);
        this.androidid = EfunLocalUtil.getLocalAndroidId(context);
        this.mOnAppInstallAccountListener = mOnAppInstallAccountListener;
    }

    @Override
    protected String doInBackground(String... arg0) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        // Both gameCode and url must be non-empty; otherwise null is returned and onPostExecute
        // reports onFail(null).
        if (!TextUtils.isEmpty(gameCode) && !TextUtils.isEmpty(url)) {
            params.add(new BasicNameValuePair("mainGameCode", mainGameCode));
            params.add(new BasicNameValuePair("gameCode", gameCode));
            params.add(new BasicNameValuePair("activityCode", activityCode));
            params.add(new BasicNameValuePair("userid", userid));
            params.add(new BasicNameValuePair("plateForm", plateForm));
            params.add(new BasicNameValuePair("mac", mac));
            params.add(new BasicNameValuePair("imei", imei));
            params.add(new BasicNameValuePair("androidid", androidid));
            Log.d("efun", "rech:" + url + "/params:" + "mg:" + mainGameCode + "/g:" + gameCode + "/ac:" + activityCode + "/ui:" + userid + "/pf:" + plateForm + "/mc:" + mac + "/im:" + imei + "/androidid:" + androidid);
            return EfunHttpUtil.efunExecutePostRequest(url, params);
        }
        return null;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        // message and params start null and keep that value on every path that does not reach the
        // optString calls.
        String code, message = null, params = null;
        // An empty or null result goes to onFail with a null message.
        if (!TextUtils.isEmpty(result)) {
            // HTML responses also go to onFail with a null message
            if (!result.contains("<html>") && !result.contains("<htm>")) {
                try {
                    JSONObject object = new JSONObject(result);
                    code = object.optString("code");
                    message = object.optString("message");
                    // params is read only when the key exists, so onSuccess receives null, not an
                    // empty string, when the reply has no params.
                    if (object.has("params")) {
                        params = object.optString("params");
                    }
                    Log.d("efun", "appAcount:" + code);
                    if (code.equals("1000")) {
                        mOnAppInstallAccountListener.onSuccess(params);
                    } else {
                        // Here message comes from optString, so a reply without a message key
                        // passes an empty string, not null.
                        mOnAppInstallAccountListener.onFail(message);
                    }
                } catch (JSONException e) {
                    // Only the JSONObject constructor can throw here, before message is read, so
                    // this onFail always receives null.
                    mOnAppInstallAccountListener.onFail(message);
                }
            } else {
                mOnAppInstallAccountListener.onFail(message);
            }
        } else {
            mOnAppInstallAccountListener.onFail(message);
        }
    }

    /**
     * Exactly one of these methods is called per task run, on the UI thread.
     */
    public interface OnAppInstallAccountListener {
        void onSuccess(String mss);

        void onFail(String errorMsg);
    }
}
