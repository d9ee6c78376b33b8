/*
 * Runs a third-party login or registration request for the region saved on the device and handles
 * the reply on the calling Activity. efunThirdLogin reads the saved area and takes the login hosts
 * and app keys from EfunPlayAreasChoiceUtils. It then configures an EfunThirdPlatLoginOrRegCmd and
 * runs it asynchronously. The callback parses the response into LoginParameters, reports the
 * result and closes the Activity.
 */
package com.talnora.enmulti.game.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.talnora.core.db.EfunDatabase;
import com.talnora.core.task.EfunCommandCallBack;
import com.talnora.core.task.EfunCommandExecute;
import com.talnora.core.task.command.abstracts.EfunCommand;
import com.talnora.core.tools.EfunLogUtil;
import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.enmulti.game.bean.LoginParameters;
import com.talnora.enmulti.game.http.task.IPlatMemberRewardTask;
import com.talnora.platform.login.comm.execute.EfunThirdPlatLoginOrRegCmd;

public class FaceBookThirdLoginUtils {
	/**
	 * The context must be an Activity: it is cast for the asynchronous run and, inside the
	 * callback, for setResult and finish.
	 */
	public static void efunThirdLogin(final Context context, String accessToken, final String channelId, String email, String from, final String thirdPlate, boolean isRegist) {
		// This saved area selects every URL and key below; a value outside the seven region codes
		// yields whatever the last lookup left.
		String pCode = EfunDatabase.getSimpleString(context, "DATA_PLAYER_AREA", "AREA");
		String[] baseOrLoginUrl = EfunPlayAreasChoiceUtils.getBaseOrLoginUrl(context, pCode);
		String preferredUrl = baseOrLoginUrl[1];
		String sparedUrl = baseOrLoginUrl[2];
		//调用第三方登录注册接口
		EfunThirdPlatLoginOrRegCmd commond = new EfunThirdPlatLoginOrRegCmd(context,accessToken, channelId, email, from, thirdPlate);
		String [] arrayValue=EfunPlayAreasChoiceUtils.getPlatformCodeOrLanguage(context, pCode);
		EfunLogUtil.logI("efun", "reqForgetToFindPwd=appKey=>" + arrayValue[0]);
		commond.setAppPlatform("e00000");
		commond.setAppKey(arrayValue[0]);
		commond.setGameCode(arrayValue[1]);
		commond.setLanguage(arrayValue[2]);
		// The platform code is sent both as game code and as game short name.
		commond.setGameShortName(arrayValue[1]);
		commond.setPreferredUrl(preferredUrl);
		commond.setSparedUrl(sparedUrl);
		commond.setCommandMsg(context.getString(EfunResourceUtil.findStringIdByName(context, "efun_platform_en_multi_progress_msg")));
		commond.setCallback(new EfunCommandCallBack() {

			@Override
			public void cmdCallBack(EfunCommand command) {
				try {
					String data = command.getResponse();
					EfunLogUtil.logI("efun", "request:" + data);
					final LoginParameters mLoginParameters = EfunHelper.StrToLoginParameters(data);
					String userId ="";
					String Message="";
					// A reply counts as parsed only when it yields a non-empty code; anything else
					// shows the timeout toast and closes the screen.
					if (mLoginParameters != null && mLoginParameters.getCode() != null && !"".equals(mLoginParameters.getCode())) {// 解析成功
				        String mCode = mLoginParameters.getCode();
				        Message = mLoginParameters.getMessage();
				        userId = mLoginParameters.getUserId();
						// Codes 1000 and 1006 are both success. Only for the fb plate does it
						// store the Facebook login flag, return result 1002 with the user id and
						// sign, and start the member reward task.
						if ("1000".equals(mCode)||"1006".equals(mCode)) {// 登录成功
							if(thirdPlate.equals("fb")){
								EfunDatabase.saveSimpleInfo(context, "platform.db", "IS_FACEBOOK_LOGIN", true);
								Intent intent = new Intent();
								intent.putExtra("data", userId);
								intent.putExtra("uname", mLoginParameters.getSign());
								((Activity) context).setResult(1002, intent);
								
								new IPlatMemberRewardTask(userId,context).execute();
							}
						}
						((Activity)context).finish();
						// Every parsed reply, successful or not, finishes the Activity and shows
						// the server's message.
						Toast.makeText(context, Message, Toast.LENGTH_SHORT).show();
					}
					else {
						showToastSysError(context);
						((Activity)context).finish();
					}
				} catch (Exception e) {
					// An exception here is only printed, so the Activity stays open without a
					// result.
					e.printStackTrace();
				}

			}
		});
		EfunCommandExecute.getInstance().asynExecute((Activity)context, commond);
	}
	static void showToastSysError(Context context) {
		Toast.makeText(context, EfunResourceUtil.findStringIdByName(context, "en_multi_toast_timeout"), Toast.LENGTH_SHORT).show();
	}
}
