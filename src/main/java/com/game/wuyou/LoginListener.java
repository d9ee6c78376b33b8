/*
 * Handles the platform login result: codes "1000" and "1006" build a JSON credential and queue it
 * to the game on the render thread, while "1101" records the tap time, shows a short toast and
 * opens the exit dialog. Any other code is ignored.
 */
package com.game.wuyou;

import android.widget.Toast;

import com.talnora.os.entrance.EfunPlatform;
import com.talnora.platform.login.comm.bean.LoginParameters;
import com.talnora.platform.login.comm.callback.OnEfunLoginListener;
import com.talnora.pushnotification.task.EfunPushManager;

import org.json.JSONException;
import org.json.JSONObject;

class LoginListener implements OnEfunLoginListener {
  final WuyouActivity activity;

  LoginListener(WuyouActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFinishLoginProcess(LoginParameters parameters) {
    if ("1000".equals(parameters.getCode()) || "1006".equals(parameters.getCode())) {
      // 用户登陆成功
      JSONObject obj = new JSONObject();
      try {
        JSONObject tokenJson = new JSONObject();
        tokenJson.put("sign", parameters.getSign());
        tokenJson.put("timestamp", parameters.getTimestamp());
        tokenJson.put("userid", parameters.getUserId());
        // The same token JSON text goes under both "token" and "session"; if a put throws, the
        // partly built object is still sent below.
        obj.put("token", tokenJson.toString());
        obj.put("session", tokenJson.toString());
      } catch (JSONException e) {
        e.printStackTrace();
      }

      // The JSON string travels as the sign argument and reaches WuyouLib.appLoginSucceed as its
      // token.
      activity.renderer.queueLoginSucceed("" + parameters.getUserId(), obj.toString());
      EfunPushManager.getInstance().saveLastLoginTime(WuyouActivity.instance, System.currentTimeMillis());
    }

    else if ("1101".equals(parameters.getCode())) {
      // 用户点击一次退出账号.
      activity.lastExitTapTime = System.currentTimeMillis();
      Toast.makeText(WuyouActivity.instance, "Tap again to exit.", 0)
        .show();
      EfunPlatform.getInstance()
        .efunExitDialog(WuyouActivity.instance, new ExitDialogListener(this));
    }

  }
}
