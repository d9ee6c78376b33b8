/*
 * Turns SDK requests into asynchronous account commands and routes their results back to the SDK.
 * sdkRequest refreshes the login URLs, advertiser and partner names and language, clears the
 * static plat_* fields, then picks a handler by request type. Each handler builds one command,
 * sets its localized progress message, language and two URLs, attaches a callback, and runs it on
 * the context cast to Activity. The callbacks parse the response into LoginParameters and notify
 * the SDK on success codes. Login-type results also fill plat_timeStamp and plat_sign and call the
 * login listener, and failures show a toast.
 */
package com.talnora.os.listeners;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.talnora.core.beans.UrlBean;
import com.talnora.core.db.EfunDatabase;
import com.talnora.core.task.EfunCommandCallBack;
import com.talnora.core.task.EfunCommandExecute;
import com.talnora.core.task.command.abstracts.EfunCommand;
import com.talnora.core.tools.EfunLocalUtil;
import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.core.url.EfunDynamicUrl;
import com.talnora.os.control.Controls;
import com.talnora.os.control.SdkManager;
import com.talnora.os.control.SdkManager.Request;
import com.talnora.os.util.EfunHelper;
import com.talnora.platform.login.comm.bean.LoginParameters;
import com.talnora.platform.login.comm.execute.EfunBindCmd;
import com.talnora.platform.login.comm.execute.EfunChangePasswordCmd;
import com.talnora.platform.login.comm.execute.EfunForgetPasswordCmd;
import com.talnora.platform.login.comm.execute.EfunThirdPlatLoginOrRegCmd;
import com.talnora.platform.login.comm.execute.EfunThirdPlatLoginOrRegCmd2;
import com.talnora.platform.login.comm.execute.EfunUserLoginCmd;
import com.talnora.platform.login.comm.execute.EfunUserRegisterCmd;

public class SdkListener extends SdkManager {

	/**
	 * Lower-cased copy of paramLanguage, used only as a prefix on string resource names; for
	 * example "en" turns "progress_msg" into "en_progress_msg".
	 */
	private String language;
	/**
	 * Language as returned by Controls, passed unchanged to each command through setLanguage; it
	 * is reassigned on every sdkRequest.
	 */
	private String paramLanguage;
	/**
	 * Loaded from Efun.db only while empty, so once a non-empty value is read it is kept for the
	 * life of this object; advertisersName below follows the same rule.
	 */
	private String partnerName;
	//效果推广商id
	private String advertisersName;
	/**
	 * Login URLs taken from the dynamic URL bean; they start as empty strings and keep their last
	 * values when no bean is returned.
	 */
	private String preferredUrl = "";
	private String sparedUrl = "";
	/**
	 * This is reached from request types 10 and 11, with thirdPlate "mac" or "fb".
	 */
	private void bindAccount(final Context context,String thirdPlate,String thirdPlateId,
			String userName,String password,String confirmPassword,String email){

	 // Forwards to efunBind with the platform fixed to "android" and the advertiser and partner
	 // names that sdkRequest loaded into the fields.
	 efunBind(context, thirdPlateId, userName, password, email,
				thirdPlate, "android",advertisersName, partnerName);
	}
	
	/**
	 * Both the third-party id and the user name pass through EfunHelper.getUserName before they
	 * reach the command. In the callback, the server message is shown for any non-empty code, the
	 * SDK is notified only on 1000, and a response that does not parse shows the timeout toast.
	 */
	private void efunBind(final Context context,String thirdPlateId,
			String userName,String password,
			String email,String thirdPlate,String platForm,String advertisersName, String partnerName){
		EfunBindCmd bindCmd = new EfunBindCmd(context,EfunHelper.getUserName(context,thirdPlateId),EfunHelper.getUserName(context,userName),password,
				email,thirdPlate,platForm,advertisersName,partnerName);
		// Resource key for the progress text; when a language is set it gets that prefix, so the
		// string lookup is made per language.
		String progressMsgKey = "progress_msg";
		if(!TextUtils.isEmpty(language)){
			progressMsgKey = language + "_" + progressMsgKey;
		}
		bindCmd.setCommandMsg(EfunResourceUtil.findStringByName(context, progressMsgKey));
		bindCmd.setLanguage(paramLanguage);
		bindCmd.setPreferredUrl(preferredUrl);
		bindCmd.setSparedUrl(sparedUrl);
		bindCmd.setCallback(new EfunCommandCallBack() {

			@Override
			public void cmdCallBack(EfunCommand cmd) {
				try{
					LoginParameters loginParameters = EfunHelper.StrToLoginParameters(cmd.getResponse());
					// Only the empty string is rejected here; a null result goes to the timeout
					// toast instead.
					if(loginParameters != null && !"".equals(loginParameters.getCode())) {
						String code = loginParameters.getCode();
						String msg = loginParameters.getMessage();
						if("1000".equals(code)) {//绑定成功
							sdkNotifyChange(code);
						}
						// The toast runs for success and failure alike, so the user always sees
						// the server's message.
						Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
					}else{
						showToastSysError(context);
                    }
                }catch (Exception e){
					e.printStackTrace();
                }
			}
		});
		// The command runs asynchronously and the callback fires later, so no code after this line
		// sees the result. context must be an Activity or the cast throws ClassCastException.
		EfunCommandExecute.getInstance().asynExecute((Activity)context, bindCmd);
	
	}
	
	/**
	 * A non-1000 code only shows the message toast. On 1000 the timestamp and sign are stored in
	 * the static fields before onFinishLoginProcess and sdkNotifyChange, so both callbacks can
	 * already read them.
	 */
	private void efunLogin(final Context context,final String userName,final String password,final String advertisersName,final String partnerName){
		EfunUserLoginCmd loginCmd = new EfunUserLoginCmd(context,EfunHelper.getUserName(context,userName), password,advertisersName,partnerName);
		String progressMsgKey = "progress_msg";
		if(!TextUtils.isEmpty(language)){
			progressMsgKey = language + "_" + progressMsgKey;
		}
		loginCmd.setCommandMsg(EfunResourceUtil.findStringByName(context, progressMsgKey));
		loginCmd.setLanguage(paramLanguage);
		loginCmd.setPreferredUrl(preferredUrl);
		loginCmd.setSparedUrl(sparedUrl);
		loginCmd.setCallback(new EfunCommandCallBack() {

			@Override
			public void cmdCallBack(EfunCommand cmd) {
				try{
					LoginParameters loginParameters = EfunHelper.StrToLoginParameters(cmd.getResponse());
                    // Code is also checked for null, so a response without a code falls through to
                    // the timeout toast.
                    if(loginParameters != null && loginParameters.getCode() != null && !"".equals(loginParameters.getCode())) {
                        String code = loginParameters.getCode();
                        String msg = loginParameters.getMessage();
                        if("1000".equals(code)) {//登录成功
                            // Appending "" turns the timestamp into its string form, for example
                            // 42 becomes "42".
                            plat_timeStamp = loginParameters.getTimestamp()+"";
                            plat_sign = loginParameters.getSign();
                            // The listener is called before sdkNotifyChange, so the login result
                            // is delivered before the SDK is told the state changed.
                            getEfunLoginListener().onFinishLoginProcess(loginParameters);
                            sdkNotifyChange(code);
                        }else{
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        }
                    }else{
                        showToastSysError(context);
                    }
				}catch (Exception e){
                    e.printStackTrace();
                }
			}
		});
		EfunCommandExecute.getInstance().asynExecute((Activity)context, loginCmd);
	
	}
	

	/**
	 * Uses the inherited getUserName here rather than EfunHelper's. A 1000 result takes the same
	 * path as a login: store timestamp and sign, call the listener, then notify.
	 */
	private void efunRegister(final Context context,String userName,String password,String email,String advertisersName,String partnerName,String platForm){
		
		 EfunUserRegisterCmd registerCmd = new EfunUserRegisterCmd(context,getUserName(context,userName), password,email,advertisersName,partnerName,platForm);
		String progressMsgKey = "progress_msg";
		if(!TextUtils.isEmpty(language)){
			progressMsgKey = language + "_" + progressMsgKey;
		}
		registerCmd.setCommandMsg(EfunResourceUtil.findStringByName(context, progressMsgKey));
		registerCmd.setLanguage(paramLanguage);
		registerCmd.setPreferredUrl(preferredUrl);
		registerCmd.setSparedUrl(sparedUrl);
		registerCmd.setCallback(new EfunCommandCallBack() {

			@Override
			public void cmdCallBack(EfunCommand cmd) {
				try{
                    LoginParameters loginParameters = EfunHelper.StrToLoginParameters(cmd.getResponse());
					if(loginParameters != null && !"".equals(loginParameters.getCode())) {
						String code = loginParameters.getCode();
						String msg = loginParameters.getMessage();
						if("1000".equals(code)) {//注册成功
							plat_timeStamp = loginParameters.getTimestamp()+"";
							plat_sign = loginParameters.getSign();
							getEfunLoginListener().onFinishLoginProcess(loginParameters);
							sdkNotifyChange(code);
						}else{
							Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
						}
					}else{
						showToastSysError(context);
                    }
                }catch (Exception e){
					e.printStackTrace();
                }
			}
		});
		EfunCommandExecute.getInstance().asynExecute((Activity)context, registerCmd);
	
	}
	
	/**
	 * Sends the old and new password. On 1000 it notifies the SDK, and for any non-empty code it
	 * shows the server message.
	 */
	private void efunResetPassword(final Context context,String userName,String oldPassword,String newPassword){
		 EfunChangePasswordCmd resetPasswordCmd = new EfunChangePasswordCmd(context,EfunHelper.getUserName(context,userName), oldPassword, newPassword);
		String progressMsgKey = "progress_msg";
		if(!TextUtils.isEmpty(language)){
			progressMsgKey = language + "_" + progressMsgKey;
		}
		resetPasswordCmd.setCommandMsg(EfunResourceUtil.findStringByName(context, progressMsgKey));
		resetPasswordCmd.setLanguage(paramLanguage);
		resetPasswordCmd.setPreferredUrl(preferredUrl);
		resetPasswordCmd.setSparedUrl(sparedUrl);
		resetPasswordCmd.setCallback(new EfunCommandCallBack() {

			@Override
			public void cmdCallBack(EfunCommand cmd) {
				try{
                    LoginParameters loginParameters = EfunHelper.StrToLoginParameters(cmd.getResponse());
                    if(loginParameters != null && !"".equals(loginParameters.getCode())) {
                        String code = loginParameters.getCode();
                        String msg = loginParameters.getMessage();
                        if("1000".equals(code)) {
                            sdkNotifyChange(code);
                        }
						Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
					}else{
						showToastSysError(context);
                    }
                }catch (Exception e){
					e.printStackTrace();
                }
			}
		});
		EfunCommandExecute.getInstance().asynExecute((Activity)context, resetPasswordCmd);
	
	}
	
	/**
	 * Asks the server to recover the account for the given name and email, with the same result
	 * handling as a password reset.
	 */
	private void efunRetrievePassword(final Context context,String userName,String email){
		EfunForgetPasswordCmd efunForgetPasswordCmd = new EfunForgetPasswordCmd(context,EfunHelper.getUserName(context,userName), email);
		String progressMsgKey = "progress_msg";
		if(!TextUtils.isEmpty(language)){
			progressMsgKey = language + "_" + progressMsgKey;
		}
		efunForgetPasswordCmd.setCommandMsg(EfunResourceUtil.findStringByName(context, progressMsgKey));
		efunForgetPasswordCmd.setLanguage(paramLanguage);
		efunForgetPasswordCmd.setPreferredUrl(preferredUrl);
		efunForgetPasswordCmd.setSparedUrl(sparedUrl);
		efunForgetPasswordCmd.setCallback(new EfunCommandCallBack() {

			@Override
			public void cmdCallBack(EfunCommand cmd) {
				try{
                    String myResponseStr=  cmd.getResponse();
                    LoginParameters loginParameters = EfunHelper.StrToLoginParameters(myResponseStr);
                    if(loginParameters != null && !"".equals(loginParameters.getCode())) {
                        String code = loginParameters.getCode();
                        String msg = loginParameters.getMessage();
                        if("1000".equals(code)) {
                            sdkNotifyChange(code);
                        }
						Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
					}else{
						showToastSysError(context);
                    }
                }catch (Exception e){
					e.printStackTrace();
                }
			}
		});
		EfunCommandExecute.getInstance().asynExecute((Activity)context, efunForgetPasswordCmd);
	
	}
	
	/**
	 * Passes the raw fb id to the command, unlike the mac path, which maps its id through
	 * getUserName first. Codes 1000 and 1006 both count as success and fill the static login
	 * fields.
	 */
	private void efunThirdPlatformFBLoginOrReg(final Context context,String fbId,final String advertisersName,String partnerName,String gameType,String userType){
        // Business ids stored in Efun.db are sent along with the login so the command carries them
        // as read, whatever their content.
        String showSdkIds = EfunDatabase.getSimpleString(context, "Efun.db", "EFUN_APP_BUSINESS_IDS");
	    EfunThirdPlatLoginOrRegCmd2 fbCmd = new EfunThirdPlatLoginOrRegCmd2(context, fbId, advertisersName, partnerName, gameType, userType, showSdkIds);
		String progressMsgKey = "progress_msg";
		if(!TextUtils.isEmpty(language)){
			progressMsgKey = language + "_" + progressMsgKey;
		}
		fbCmd.setCommandMsg(EfunResourceUtil.findStringByName(context, progressMsgKey));
		fbCmd.setLanguage(paramLanguage);
		fbCmd.setPreferredUrl(preferredUrl);
		fbCmd.setSparedUrl(sparedUrl);
		fbCmd.setCallback(new EfunCommandCallBack() {

			@Override
			public void cmdCallBack(EfunCommand cmd) {
				try{
                    String myResponseStr=cmd.getResponse();
                    LoginParameters loginParameters = EfunHelper.StrToLoginParameters(myResponseStr);
                    if(loginParameters != null && loginParameters.getCode() != null && !"".equals(loginParameters.getCode())) {
                        String code = loginParameters.getCode();
                        String msg = loginParameters.getMessage();
                        // Any other non-empty code only shows the server message, and no listener
                        // is called.
                        if("1000".equals(code) || "1006".equals(code)) {//1000登录成功，1006注册成功

                            plat_timeStamp = loginParameters.getTimestamp()+"";
                            plat_sign = loginParameters.getSign();
                            getEfunLoginListener().onFinishLoginProcess(loginParameters);
                            //1000登录成功，1006注册成功
                            sdkNotifyChange(code);
                        }else{
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        }
                    }else{
                        showToastSysError(context);
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
		});
		EfunCommandExecute.getInstance().asynExecute((Activity)context, fbCmd);
		
	}
	
	/**
	 * plat_userName is set here because the mac case in sdkRequest does not set it before calling
	 * this method.
	 */
	private void efunThirdPlatformLoginOrReg(final Context context,String macId,final String advertisersName,String partnerName,String gameType,String userType){
		plat_userName = EfunHelper.getUserName(context,macId);
		EfunThirdPlatLoginOrRegCmd fbCmd = new EfunThirdPlatLoginOrRegCmd(context, EfunHelper.getUserName(context,macId), advertisersName, partnerName, gameType, userType);
		String progressMsgKey = "progress_msg";
		if(!TextUtils.isEmpty(language)){
			progressMsgKey = language + "_" + progressMsgKey;
		}
		fbCmd.setCommandMsg(EfunResourceUtil.findStringByName(context, progressMsgKey));
		fbCmd.setLanguage(paramLanguage);
		fbCmd.setPreferredUrl(preferredUrl);
		fbCmd.setSparedUrl(sparedUrl);
		fbCmd.setCallback(new EfunCommandCallBack() {

			@Override
			public void cmdCallBack(EfunCommand cmd) {
			    try {
                    LoginParameters loginParameters = EfunHelper.StrToLoginParameters(cmd.getResponse());
                    // Timestamp and sign are stored for any parsed response, even an error code;
                    // on success the same values are set again.
                    if(loginParameters != null) {
                        plat_timeStamp = loginParameters.getTimestamp()+"";
                        plat_sign = loginParameters.getSign();
                    }
                    if(loginParameters != null && loginParameters.getCode() != null && !"".equals(loginParameters.getCode())) {
                        String code = loginParameters.getCode();
                        String msg = loginParameters.getMessage();
                        if("1000".equals(code) || "1006".equals(code)) {//1000登录成功，1006注册成功
                            plat_timeStamp = loginParameters.getTimestamp()+"";
                            plat_sign = loginParameters.getSign();
                            getEfunLoginListener().onFinishLoginProcess(loginParameters);
                            //1000登录成功，1006注册成功
                            sdkNotifyChange(code);
                        }else{
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        }
                    } else{
                        showToastSysError(context);
                    }
                }catch (Exception e){
			        e.printStackTrace();
                }
			}
		});
		EfunCommandExecute.getInstance().asynExecute((Activity)context, fbCmd);
		
	}


	/**
	 * Must refresh the shared fields before the switch, since every handler reads the URLs, names
	 * and language set here.
	 */
	@Override
	public void sdkRequest(final Context context,Request requestData) {
	    
	    //动态域名
	    UrlBean bean = EfunDynamicUrl.getUrlBean(context);
	    // With no bean, the URLs from the previous request, or the initial empty strings, stay in
	    // use.
	    if(bean != null){
	        preferredUrl = bean.getEfunLoginPreferredUrl();
	        sparedUrl = bean.getEfunLoginSpareUrl();
	    }
		// Read from the database only while empty, so a blank stored value is tried again on the
		// next request.
		if(TextUtils.isEmpty(advertisersName)){
			advertisersName = EfunDatabase.getSimpleString(context, "Efun.db", "ADS_ADVERTISERS_NAME");
		}
		if(TextUtils.isEmpty(partnerName)){
			partnerName = EfunDatabase.getSimpleString(context, "Efun.db", "ADS_PARTNER_NAME");
		}
		paramLanguage = Controls.instance().getAssignLanguage();
		// Lower-cased once here so every resource-key prefix built later uses the same form.
		language = paramLanguage.toLowerCase();
	    String[] args = requestData.getContentValues();
	    
	    // Cleared on every request so values from an earlier request do not carry over; the login
	    // cases fill plat_userName again before their command starts.
	    plat_userName = "";
	    plat_timeStamp = "";
	    plat_sign = "";
		// The args layout depends on the request type, and args must hold every index read here or
		// an ArrayIndexOutOfBoundsException is thrown. Type 1 reads name and password. Type 3
		// reads a Facebook id. Type 7 reads name, password, confirmation and email. Type 8 reads
		// four values, 9 reads two, 10 reads four, and 11 reads five. Types 2 and 12 read nothing,
		// and unknown types do nothing.
		switch (requestData.getRequestType()) {
		case Request.REQUEST_LOGIN_EFUN:
		    String userName = args[0];
		    String password = args[1];
		    // plat_userName holds the name as EfunHelper maps it, while loginWithEfun receives the
		    // raw name and efunLogin maps it again.
		    plat_userName = EfunHelper.getUserName(context,userName);
			loginWithEfun(context,userName,password);
			break;
		case Request.REQUEST_LOGIN_MAC:
		    loginWithMac(context);
			break;
		case Request.REQUEST_LOGIN_FACEBOOK:
		    String facebookId = args[0];
            plat_userName = EfunHelper.getUserName(context,facebookId);
			loginWithFacebook(context,facebookId);
			break;
		case Request.REQUEST_REGISTER:
		    String regUserName = args[0];
		    String regPassword = args[1];
		    String confirmPassword = args[2];
		    String email = args[3];
		    plat_userName = EfunHelper.getUserName(context,regUserName);
			register(context,regUserName,regPassword,confirmPassword,email);
			break;
		case Request.REQUEST_RESET_PASSWORD:
			// args holds user name, old, new and confirmed password, and only the first three are
			// used by resetPassword.
			resetPassword(context,args[0],args[1],args[2],args[3]);
			break;
		case Request.REQUEST_RETRIEVE_PASSWORD:
			// args[0] is the account and args[1] the email.
			retrievePassword(context,args[0],args[1]);
			break;
		case Request.REQUEST_BIND_MAC:
		    String macUserName = args[0];
		    String macPassword = args[1];
		    String macConfirmPassword = args[2];
		    String macEmail = args[3];
			// The local MAC address from EfunLocalUtil is the third-party id here, so no args
			// value is read for it.
			bindAccount(context,"mac",EfunLocalUtil.getLocalMacAddress(context)
					,macUserName,macPassword,macConfirmPassword,macEmail);
			break;
		case Request.REQUEST_BIND_FACEBOOK:
		    String fbUserName = args[0];
		    String fbPassword = args[1];
		    String fbConfirmPassword = args[2];
		    String fbEmail = args[3];
			// args[4] holds the fb id; the four values before it have the same layout as the mac
			// bind.
			bindAccount(context,"fb",args[4],fbUserName,fbPassword,fbConfirmPassword,fbEmail);
			break;
		// No command is sent: the SDK is notified with null first, then the listener gets a
		// LoginParameters that carries only code 1101.
		case Request.REQUEST_BACK:
			LoginParameters logoutParameters = new LoginParameters();
		    logoutParameters.setCode("1101");
			sdkNotifyChange(null);
			getEfunLoginListener().onFinishLoginProcess(logoutParameters);
			break;
		default:
			break;
		}
	}

	private void loginWithEfun(Context context,String userName,String password) {
		efunLogin(context,userName,password,advertisersName,partnerName);
	}
	
	private void loginWithMac(Context context) {
		// The MAC address serves as the user id, with game type "android" and user type "mac".
		final String userId = EfunLocalUtil.getLocalMacAddress(context);
		efunThirdPlatformLoginOrReg(context,userId,advertisersName,partnerName,"android","mac");
	}

	private void loginWithFacebook(Context context,String fbId) {
		efunThirdPlatformFBLoginOrReg(context,fbId,advertisersName,partnerName,"android","fb");
	}

	private void register(Context context,String userName,String password,String confirmPassword, String email) {
		//注册
		efunRegister(context,userName, confirmPassword, email,advertisersName,partnerName,"android");
	}

	/**
	 * Only the original and new passwords reach the command.
	 */
	private void resetPassword(Context context,String userName,String origPw,String newPw,String confirmPw) {
		efunResetPassword(context,userName,origPw, newPw);
	}

	private void retrievePassword(Context context,String account,String email) {
		efunRetrievePassword(context,account, email);
	}


    /**
     * No clause text is supplied; callers get null.
     */
    @Override
    public String sdkClauseContent(Context context)
    {
        return null;
    }

	/**
	 * Picks the language-prefixed timeout string when a language is set and the plain key
	 * otherwise; for example, with "en" it looks up "en_notify_internet_time_out".
	 */
	final void showToastSysError(Context context){
        String tips_prompt = "notify_internet_time_out";
        if(!TextUtils.isEmpty(language)){
        	tips_prompt = language + "_" + tips_prompt;
        }
        Toast.makeText(context, !TextUtils.isEmpty(language) ? EfunResourceUtil.findStringByName(context, tips_prompt) : EfunResourceUtil.findStringByName(context, "notify_internet_time_out"), Toast.LENGTH_SHORT).show();		
	}
	
	/**
	 * Static and public, so one set of values is shared by every instance. sdkRequest clears them
	 * at the start of each request, and the login callbacks fill them on success.
	 */
	public static String plat_userName;
    public static String plat_timeStamp;
    public static String plat_sign;
}
