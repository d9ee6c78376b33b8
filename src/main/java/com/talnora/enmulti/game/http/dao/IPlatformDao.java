/*
 * Sends one platform request per call and leaves the parsed reply in a shared Response. request()
 * runs first on every call: it stores the context, makes a new Response, reads the player area
 * from the local database and resolves the base, preferred and spare URLs. It then switches on the
 * request type to one handler. Account handlers (login, register, find password, change password)
 * post built parameters to the preferred URL, retry once on the spare URL, and set a bean only
 * when the reply passes the library check. Content handlers post the request bean's own parameters
 * to the base URL plus a string-resource path and always set a bean with an efun code.
 */
package com.talnora.enmulti.game.http.dao;

import android.content.Context;
import android.text.TextUtils;

import com.talnora.core.db.EfunDatabase;
import com.talnora.core.http.EfunHttpUtil;
import com.talnora.core.tools.EfunJSONUtil;
import com.talnora.core.tools.EfunLocalUtil;
import com.talnora.core.tools.EfunLogUtil;
import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.enmulti.game.http.request.Request;
import com.talnora.enmulti.game.http.request.bean.ReqAppInfoBean;
import com.talnora.enmulti.game.http.request.bean.ReqChangePwdBean;
import com.talnora.enmulti.game.http.request.bean.ReqCsBean;
import com.talnora.enmulti.game.http.request.bean.ReqEventAreaBean;
import com.talnora.enmulti.game.http.request.bean.ReqForgetToFindPwdBean;
import com.talnora.enmulti.game.http.request.bean.ReqLoginBean;
import com.talnora.enmulti.game.http.request.bean.ReqPlayerInfoBean;
import com.talnora.enmulti.game.http.request.bean.ReqRegisterBean;
import com.talnora.enmulti.game.http.response.Response;
import com.talnora.enmulti.game.http.response.bean.RespAppInfoBean;
import com.talnora.enmulti.game.http.response.bean.RespChangePwdBean;
import com.talnora.enmulti.game.http.response.bean.RespCsBean;
import com.talnora.enmulti.game.http.response.bean.RespEventAreaBean;
import com.talnora.enmulti.game.http.response.bean.RespEventAreaImageBean;
import com.talnora.enmulti.game.http.response.bean.RespForgetToFindPwdBean;
import com.talnora.enmulti.game.http.response.bean.RespLoginBean;
import com.talnora.enmulti.game.http.response.bean.RespPlayerInfoBean;
import com.talnora.enmulti.game.http.response.bean.RespRegisterBean;
import com.talnora.enmulti.game.interfaces.IPlatformInterface;
import com.talnora.enmulti.game.utils.EfunPlayAreasChoiceUtils;
import com.talnora.platform.login.comm.bean.ListenerParameters;
import com.talnora.platform.login.comm.bean.LoginParameters;
import com.talnora.platform.login.comm.efun.EfunParamsBuilder;
import com.talnora.platform.login.comm.utils.EfunLoginHelper;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every handler reads mContext, playerArea and the three URLs, and writes into mResponse, so these
 * fields must be set by request() before any handler runs.
 */
public class IPlatformDao implements IPlatformInterface {
	/**
	 * Replaced on each request() call; handlers attach their bean here and return this same
	 * object.
	 */
	protected Response mResponse;
	private Context mContext;
	
	/**
	 * Prefix for the content endpoints; the path after it comes from a string resource.
	 */
	private String baseUrl;
	/**
	 * First host tried for account endpoints such as standard_login.shtml.
	 */
	private String preferredUrl;
	/**
	 * Second host, used only when the preferred host returns the library's null-login JSON string.
	 */
	private String sparedUrl; 
	/**
	 * Read from the local database at the start of each request; it picks usernames, app keys and
	 * URLs for the player's region.
	 */
	private String playerArea;//玩家地区

	/**
	 * 上传图片
	 * 
	 * @param request
	 * @return
	 */
	private Response reqUpLoadImage(Request request) {
		// The endpoint path is looked up by resource name at run time, so it can differ per build
		// without code changes.
		String url = mContext.getString(EfunResourceUtil.findStringIdByName(mContext, "efun_platform_en_multi_url_upload_area_event_image"));
		ReqEventAreaBean reqBean = (ReqEventAreaBean) request.getRequestBean();
		// Uses the image-specific parameter builder, not buildPostParams as the event-create
		// handler does.
		List params = reqBean.buildPostImgParams();
		String response = EfunHttpUtil.efunExecutePostRequest(baseUrl+url, params);
		EfunLogUtil.logD("efun", "reqUpLoadImage:" + baseUrl+url+"/list:"+params.toString());
		EfunLogUtil.logD("efun", "reqUpLoadImageResponse:" + response);
		// Created before parsing so the finally block always has a bean to attach, whatever the
		// outcome.
		RespEventAreaImageBean detailRespBean = new RespEventAreaImageBean();
		
		if(TextUtils.isEmpty(response)) detailRespBean.setEfunCode("TIMEOUNT");
		try {
			JSONObject data = new JSONObject(response);
			detailRespBean.parseJsonString2Bean(data);
			// SUCCESS only means the body parsed as JSON and the bean took it; no server code is
			// checked here.
			detailRespBean.setEfunCode("SUCCESS");
		} catch (Exception e) {
			// Any exception, JSON or otherwise, from the parse steps ends as ERROR.
			detailRespBean.setEfunCode("ERROR");
		} finally {
			// Runs on both paths, so the caller always gets a RespEventAreaImageBean, even one
			// marked ERROR.
			mResponse.setBaseResponseBean(detailRespBean);
		}
		
		return mResponse;
	}


	/**
	 * 活动信息创建
	 * 
	 * @param request
	 * @return
	 */
	private Response reqEventInfoCreate(Request request) {
		// Same flow as the image upload, but with the event-info path and the general parameter
		// builder.
		String url = mContext.getString(EfunResourceUtil.findStringIdByName(mContext, "efun_platform_en_multi_url_event_area_events_save_info"));
		ReqEventAreaBean reqBean = (ReqEventAreaBean) request.getRequestBean();
		List params = reqBean.buildPostParams();
		String response = EfunHttpUtil.efunExecutePostRequest(baseUrl+url, params);
		EfunLogUtil.logD("efun", "reqEventInfoCreate:" + baseUrl+url+"/list:"+params.toString());
		EfunLogUtil.logD("efun", "reqEventInfoCreateResponse:" + response);
		// The bean exists before the try so the finally block can attach it on failure as well.
		RespEventAreaBean detailRespBean = new RespEventAreaBean();
		
		if(TextUtils.isEmpty(response)) detailRespBean.setEfunCode("TIMEOUNT");
		try {
			JSONObject data = new JSONObject(response);
			detailRespBean.parseJsonString2Bean(data);
			// As in the other content handlers, success here is set on parse alone, not on a reply
			// code.
			detailRespBean.setEfunCode("SUCCESS");
		} catch (Exception e) {
			detailRespBean.setEfunCode("ERROR");
		} finally {
			// Ensures a bean is attached on success and on error alike.
			mResponse.setBaseResponseBean(detailRespBean);
		}
		
		return mResponse;
	}


	/** 第三方登录 */
	private void initThirdLoginParams(LoginParameters loginParameters, String result) {
	}
	/**
	 * 公共请求 普通登录
	 */
	private Response reqloginByEfun(Request request) {
		// The Facebook request type is also routed here, so this cast assumes that path also
		// carries a ReqLoginBean.
		ReqLoginBean reqBean = (ReqLoginBean) request.getRequestBean();
		ListenerParameters params = new ListenerParameters();
		// The raw username is not sent; it is passed with playerArea to EfunPlayAreasChoiceUtils
		// and that result goes to the server.
		params.setUserName(EfunPlayAreasChoiceUtils.getUserName(mContext, reqBean.getUsername(),playerArea));
		params.setPassword(reqBean.getPassword());
		params.setSystemVersion(EfunLocalUtil.getOsVersion());
		params.setDeviceType(EfunLocalUtil.getDeviceType());
		params.setReferrer(EfunLoginHelper.takeReferrer(mContext, ""));
		// Each device identifier is sent as an empty string when the lookup returns null; the
		// getter is called a second time to read the value.
		params.setImei(EfunLocalUtil.getLocalImeiAddress(mContext) == null ? "" : EfunLocalUtil.getLocalImeiAddress(mContext));
		params.setMac(EfunLocalUtil.getLocalMacAddress(mContext) == null ? "" : EfunLocalUtil.getLocalMacAddress(mContext));
		params.setAndroidId(EfunLocalUtil.getLocalAndroidId(mContext) == null ? "" : EfunLocalUtil.getLocalAndroidId(mContext));
		params.setAdvertisersName("");
		params.setPartner("");
		// Element 0 is sent as the app key and element 1 as both game code and short name; login
		// does not use element 2, unlike register.
		String[] mRandom = EfunPlayAreasChoiceUtils.getPlatformCodeOrLanguage(mContext, playerArea);
		params.setAppKey(mRandom[0]);
		EfunLogUtil.logI("efun", "reqloginByEfun=appKey=>"+mRandom[0]);
		params.setGameCode(mRandom[1]);
		params.setGameShortName(mRandom[1]);

		// The library turns the filled parameters into the post list; the same list is reused for
		// the retry below.
		List initLogin = EfunParamsBuilder.buildLogin(params);
		String realurl = "standard_login.shtml";
		String result = EfunHttpUtil.efunPostRequest(preferredUrl + realurl, initLogin);
		EfunLogUtil.logD("efun", "reqloginByEfun:" + preferredUrl + realurl);
		EfunLogUtil.logD("efun", "reqloginByEfunResponse:" + result);
		
		// This string, the library's JSON for a null LoginParameters, marks a failed call; only
		// then is the spare host tried.
		if (result.equals(EfunJSONUtil.efunTransformToJSONStr((LoginParameters) null))) {
			
			// Only one retry is made; if the spare host also returns that string, no bean is set
			// and the caller gets an empty Response.
			result = EfunHttpUtil.efunPostRequest(sparedUrl + realurl, initLogin);
			if (!result.equals(EfunJSONUtil.efunTransformToJSONStr((LoginParameters) null)))
				initLoginParams(null, result);
		} else {
			initLoginParams(null, result);
			
		}
		// The returned object is the shared field, so request() ignores this value and returns the
		// field itself.
		return mResponse;
	}
	
	/**
	 * Builds the login bean from the reply. Only a reply that passes the library check fills the
	 * parameters; any other reply sets no bean, so the caller shows its failure toast.
	 */
	private void initLoginParams(LoginParameters loginParameters, String result) {
		// Stays null unless the reply is valid JSON and passes efunVerificationRequest; a null
		// here means no bean.
		LoginParameters mParames = null;
		JSONObject data;
		try {
			data = new JSONObject(result);
			if (EfunJSONUtil.efunVerificationRequest(data)) {
				mParames = new LoginParameters();
				// An empty or missing code is stored as null, not as an empty string; message and
				// sign follow the same rule.
				mParames.setCode("".equals(data.optString("code", "")) ? null : data.optString("code"));
				mParames.setMessage("".equals(data.optString("message", "")) ? null : data.optString("message"));
				mParames.setSign("".equals(data.optString("sign", "")) ? null : data.optString("sign"));
				// A missing timestamp defaults to 0, and any other value is parsed as is; for
				// example "1500" becomes 1500L.
				mParames.setTimestamp(Long.parseLong("0".equals(data.optString("timestamp", "0")) ? "0" : data.optString("timestamp")));
				// A reply without userid gives 0, which the bean below then receives as the text
				// "0".
				mParames.setUserId(Long.parseLong("0".equals(data.optString("userid", "0")) ? "0" : data.optString("userid")));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		if (mParames == null) {
			return;
		}
		// User id and timestamp are turned back into strings for the bean, so 0 becomes "0".
		RespLoginBean loginBean = new RespLoginBean(1,mParames.getCode(), mParames.getMessage(), mParames.getUserId()+"", mParames.getSign(),mParames.getTimestamp()+"");
		mResponse.setBaseResponseBean(loginBean);
	}

	/** 注册 */
	private void initRegisterParams(LoginParameters loginParameters, String result,
			ReqRegisterBean reqBean) {
		// Logs the raw reply before parsing, so even replies that fail the check show up in the
		// log.
		EfunLogUtil.logI("efun", "register===>" + result);
		LoginParameters mParames = null;
		JSONObject data;
		try {
			data = new JSONObject(result);
			// Same check and field rules as the login parser; replies that fail it leave mResponse
			// without a bean.
			if (EfunJSONUtil.efunVerificationRequest(data)) {
				mParames = new LoginParameters();
				mParames.setCode("".equals(data.optString("code", "")) ? null : data.optString("code"));
				mParames.setMessage("".equals(data.optString("message", "")) ? null : data.optString("message"));
				mParames.setSign("".equals(data.optString("sign", "")) ? null : data.optString("sign"));
				mParames.setTimestamp(Long.parseLong("0".equals(data.optString("timestamp", "0")) ? "0" : data.optString("timestamp")));
				// Missing userid yields 0 here too, just as in the login parser.
				mParames.setUserId(Long.parseLong("0".equals(data.optString("userid", "0")) ? "0" : data.optString("userid")));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		if (mParames == null) {
			return;
		}
		// Username and password come from the request bean, not the reply; the username is the raw
		// one the user typed, not the area-adjusted one that was sent.
		RespRegisterBean registerBean = new RespRegisterBean(mParames.getCode(), mParames.getMessage(), mParames.getUserId()+"", reqBean.getUsername(), reqBean.getPassword());
		mResponse.setBaseResponseBean(registerBean);
	}

	/**
	 * 注册
	 */
	private Response reqRegisterByEfun(Request request) {
		// Registration sends more than login: email, IP and fixed partner, platform and app
		// platform values.
		ReqRegisterBean reqBean = (ReqRegisterBean) request.getRequestBean();
		ListenerParameters params = new ListenerParameters();
		params.setUserName(EfunPlayAreasChoiceUtils.getUserName(mContext, reqBean.getUsername(),playerArea));
		params.setPassword(reqBean.getPassword());
		params.setEmail(reqBean.getEmail());
		params.setSystemVersion(EfunLocalUtil.getOsVersion());
		params.setDeviceType(EfunLocalUtil.getDeviceType());
		params.setReferrer(EfunLoginHelper.takeReferrer(mContext, ""));
		params.setImei(EfunLocalUtil.getLocalImeiAddress(mContext) == null ? "" : EfunLocalUtil.getLocalImeiAddress(mContext));
		params.setMac(EfunLocalUtil.getLocalMacAddress(mContext) == null ? "" : EfunLocalUtil.getLocalMacAddress(mContext));
		params.setAndroidId(EfunLocalUtil.getLocalAndroidId(mContext) == null ? "" : EfunLocalUtil.getLocalAndroidId(mContext));
		// IP follows the same rule as the other identifiers: null becomes an empty string.
		params.setIp(EfunLocalUtil.getLocalIpAddress(mContext) == null ? "" : EfunLocalUtil.getLocalIpAddress(mContext));
		params.setAdvertisersName("");
		params.setPartner("efun");
		params.setPlatForm("android");
		params.setAppPlatform("e00000");
		// Unlike login, element 2 of this array is also used and sent as the language.
		String[] mRandom = EfunPlayAreasChoiceUtils.getPlatformCodeOrLanguage(mContext,playerArea);
		params.setAppKey(mRandom[0]);
		EfunLogUtil.logI("efun", "reqRegisterByEfun=appKey=>"+mRandom[0]);
		params.setGameCode(mRandom[1]);
		params.setLanguage(mRandom[2]);
		params.setGameShortName(mRandom[1]);

		// Built once and posted to both hosts when the first one fails.
		List mRegister = EfunParamsBuilder.buildRegister(params);
		String realurl = "standard_register.shtml";
		String result = EfunHttpUtil.efunPostRequest(preferredUrl + realurl, mRegister);
		EfunLogUtil.logD("efun", "reqRegisterByEfun:" + preferredUrl + realurl);
		EfunLogUtil.logD("efun", "reqRegisterByEfunResponse:" + result);
		
		// The null-login string marks failure, and the spare host is tried once, as in login.
		if (result.equals(EfunJSONUtil.efunTransformToJSONStr((LoginParameters) null))) {
			result = EfunHttpUtil.efunPostRequest(sparedUrl + realurl, mRegister);
			if (!result.equals(EfunJSONUtil.efunTransformToJSONStr((LoginParameters) null)))
				initRegisterParams(null, result, reqBean);
		} else {
			// The request bean is passed on so the register bean can echo the credentials back.
			initRegisterParams(null, result, reqBean);
		}
		return mResponse;
	}
	
	/**
	 * 忘记密码
	 */
	private Response reqForgetToFindPwd(Request request) {
		// Only username, email and the app fields are sent; no device data goes with this request.
		ReqForgetToFindPwdBean reqBean = (ReqForgetToFindPwdBean) request.getRequestBean();
		ListenerParameters params = new ListenerParameters();
		params.setUserName(EfunPlayAreasChoiceUtils.getUserName(mContext, reqBean.getUsername(),playerArea));
		params.setEmail(reqBean.getEmail());
		params.setAppPlatform("e00000");
		// Element 0 is the app key, element 1 the game code and short name, element 2 the
		// language.
		String[] mRandom = EfunPlayAreasChoiceUtils.getPlatformCodeOrLanguage(mContext, playerArea);
		params.setAppKey(mRandom[0]);
		EfunLogUtil.logI("efun", "reqForgetToFindPwd=appKey=>"+mRandom[0]);
		params.setGameCode(mRandom[1]);
		params.setLanguage(mRandom[2]);
		params.setGameShortName(mRandom[1]);

		// The parameter list is kept for the retry and also written to the log in full.
		List initphone = EfunParamsBuilder.buildForgetPwd(params);
		String realurl = "standard_findPwdByEmail.shtml";
		String result = EfunHttpUtil.efunPostRequest(preferredUrl + realurl, initphone);
		EfunLogUtil.logD("efun", "reqForgetToFindPwd:" + preferredUrl + realurl+"/list:"+initphone.toString());
		EfunLogUtil.logD("efun", "reqForgetToFindPwdResponse:" + result);
		
		// Failure marker and single spare-host retry work as in login.
		if (result.equals(EfunJSONUtil.efunTransformToJSONStr((LoginParameters) null))) {
			result = EfunHttpUtil.efunPostRequest(sparedUrl + realurl, initphone);
			if (!result.equals(EfunJSONUtil.efunTransformToJSONStr((LoginParameters) null)))
				initForgetToFindParams(null, result);
		} else {
			initForgetToFindParams(null, result);
		}
		return mResponse;
	}
	

	/** 忘记密码 */
	private void initForgetToFindParams(LoginParameters loginParameters, String result) {
		// Runs before any JSON parse, so every reply reaching this method is logged.
		EfunLogUtil.logI("efun", "forgetToFindPWD===>" + result.toString());
		LoginParameters mParames = null;
		JSONObject data;
		try {
			data = new JSONObject(result);
			// Only code and message are read; this reply carries no user id, sign or timestamp.
			if (EfunJSONUtil.efunVerificationRequest(data)) {
				mParames = new LoginParameters();
				mParames.setCode("".equals(data.optString("code", "")) ? null : data.optString("code"));
				mParames.setMessage("".equals(data.optString("message", "")) ? null : data.optString("message"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// No bean is set when the reply is not JSON or fails the library check.
		if (mParames == null) {
			return;
		}
		// A code or message that was empty in the reply is passed here as null.
		RespForgetToFindPwdBean result2 = new RespForgetToFindPwdBean(mParames.getCode(), mParames.getMessage());
		mResponse.setBaseResponseBean(result2);
	}
	
	/** 修改密码的请求 */
	private Response reqChangePwd(Request request) {
		// Both the current and the new password go in the same post.
		ReqChangePwdBean reqBean = (ReqChangePwdBean) request.getRequestBean();
		ListenerParameters params = new ListenerParameters();
		// 拼接上传参数
		params.setUserName(EfunPlayAreasChoiceUtils.getUserName(mContext, reqBean.getUsername(),playerArea));
		// The current password comes from getLoginPassword and is sent as the password field.
		params.setPassword(reqBean.getLoginPassword());
		params.setNewPassword(reqBean.getNewPassword());
		params.setAppPlatform("e00000");
		// Element 2 of the area array is sent as the language, as in register and find password.
		String[] mRandom = EfunPlayAreasChoiceUtils.getPlatformCodeOrLanguage(mContext,playerArea);
		params.setAppKey(mRandom[0]);
		EfunLogUtil.logI("efun", "reqChangePwd=appKey=>"+mRandom[0]);
		params.setGameCode(mRandom[1]);
		params.setLanguage(mRandom[2]);
		params.setGameShortName(mRandom[1]);

		List initEditPWD = EfunParamsBuilder.buildChagePwd(params);
		String realurl = "standard_changePwd.shtml";
		
		// First attempt on the preferred host; the spare host is used only on the failure marker.
		String result = EfunHttpUtil.efunPostRequest(preferredUrl + realurl, initEditPWD);
		EfunLogUtil.logD("efun", "reqChangePwd:" + preferredUrl + realurl);
		EfunLogUtil.logD("efun", "reqChangePwdResponse:" + result);
		
		// One retry on the spare host; a second failure leaves mResponse with no bean.
		if (result.equals(EfunJSONUtil.efunTransformToJSONStr((LoginParameters) null))) {
			result = EfunHttpUtil.efunPostRequest(sparedUrl + realurl, initEditPWD);
			if (!result.equals(EfunJSONUtil.efunTransformToJSONStr((LoginParameters) null)))
				initChangePwdParams(null, result);
		} else {
			initChangePwdParams(null, result);
		}
		return mResponse;
	}

	/** 修改密码 */
	private void initChangePwdParams(LoginParameters loginParameters, String result) {
		// Logs the raw reply before the JSON check.
		EfunLogUtil.logI("efun", "changePWD===>" + result.toString());
		LoginParameters mParames = null;
		JSONObject data;
		try {
			data = new JSONObject(result);
			// Only replies that pass the check fill code and message; empty values become null.
			if (EfunJSONUtil.efunVerificationRequest(data)) {
				mParames = new LoginParameters();
				mParames.setCode("".equals(data.optString("code", "")) ? null : data.optString("code"));
				mParames.setMessage("".equals(data.optString("message", "")) ? null : data.optString("message"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		if (mParames == null) {
			return;
		}
		// The bean holds only what the server returned; nothing from the request is copied in.
		RespChangePwdBean result2 = new RespChangePwdBean(mParames.getCode(), mParames.getMessage());
		mResponse.setBaseResponseBean(result2);
	}

	/*
	 * 请求 CS form
	 */
	private Response reqCSform(Request request) {
		// Follows the content-handler pattern: resource path on baseUrl and the bean's own
		// parameters.
		String url = mContext.getString(EfunResourceUtil.findStringIdByName(mContext, "efun_platform_en_multi_url_cs"));
		ReqCsBean reqBean = (ReqCsBean) request.getRequestBean();
		List params = reqBean.buildPostParams();
		String response = EfunHttpUtil.efunExecutePostRequest(baseUrl+url, params);
		EfunLogUtil.logD("efun", "reqCSform:" + baseUrl+url+"/list:"+params.toString());
		EfunLogUtil.logD("efun", "reqCSformResponse:" + response);
		RespCsBean detailRespBean = new RespCsBean();
		
		// This code is set before parsing; the try block that follows still runs and sets its own
		// code.
		if(TextUtils.isEmpty(response)) detailRespBean.setEfunCode("TIMEOUNT");
		try {
			JSONObject data = new JSONObject(response);
			detailRespBean.parseJsonString2Bean(data);
			detailRespBean.setEfunCode("SUCCESS");
		} catch (Exception e) {
			// Any parse failure, including a body that is not JSON, is marked ERROR.
			detailRespBean.setEfunCode("ERROR");
		} finally {
			// Always attaches the RespCsBean, whatever code it ends up with.
			mResponse.setBaseResponseBean(detailRespBean);
		}
		
		return mResponse;
	}

	/*
	 * 获取主页数据
	 */
	private Response reqHomeData(Request request) {
		// Uses the home-all endpoint; the reply is kept raw as well as parsed.
		String url = mContext.getString(EfunResourceUtil.findStringIdByName(mContext, "efun_platform_en_multi_url_home_all"));
		ReqAppInfoBean reqBean = (ReqAppInfoBean) request.getRequestBean();
		List params = reqBean.buildPostParams();
		String response = EfunHttpUtil.efunExecutePostRequest(baseUrl+url, params);
		EfunLogUtil.logD("efun", "reqHomeData:" + baseUrl+url+"/list:"+params.toString());
		EfunLogUtil.logD("efun", "reqHomeDataResponse:" + response);
		RespAppInfoBean detailRespBean = new RespAppInfoBean();
		
		if(TextUtils.isEmpty(response)) detailRespBean.setEfunCode("TIMEOUNT");
		try {
			// The raw body is stored before the JSON parse, so it is kept even when parsing then
			// fails.
			detailRespBean.setResponseJson2String(response);
			JSONObject data = new JSONObject(response);
			detailRespBean.parseJsonString2Bean(data);
			// Success depends only on parsing; no server code field is checked here.
			detailRespBean.setEfunCode("SUCCESS");
		} catch (Exception e) {
			detailRespBean.setEfunCode("ERROR");
		} finally {
			// The bean is attached on every path through the try.
			mResponse.setBaseResponseBean(detailRespBean);
		}
		return mResponse;
	}

	/*
	 * 获取玩家信息数据
	 */
	private Response reqPlayerInfo(Request request) {
		// The player-info endpoint path is read from resources like the other content URLs.
		String url = mContext.getString(EfunResourceUtil.findStringIdByName(mContext, "efun_platform_en_multi_url_peason_info"));
		ReqPlayerInfoBean reqBean = (ReqPlayerInfoBean) request.getRequestBean();
		List params = reqBean.buildPostParams();
		String response = EfunHttpUtil.efunExecutePostRequest(baseUrl+url, params);
		EfunLogUtil.logD("efun", "reqPlayerInfo:" + baseUrl+url+"/list:"+params.toString());
		EfunLogUtil.logD("efun", "reqPlayerInfoResponse:" + response);
		RespPlayerInfoBean detailRespBean = new RespPlayerInfoBean();
		
		if(TextUtils.isEmpty(response)) detailRespBean.setEfunCode("TIMEOUNT");
		try {
			JSONObject data = new JSONObject(response);
			// Here the raw body is stored only after the JSON object was built, so a non-JSON body
			// is not stored.
			detailRespBean.setResponseJson2String(response);
			detailRespBean.parseJsonString2Bean(data);
			// Unlike the other content handlers, success needs the server code "1000"; for example
			// code "1001" gives ERROR while the parsed fields stay in the bean.
			if(data.optString("code").equals("1000")){
				detailRespBean.setEfunCode("SUCCESS");
			}else{
				detailRespBean.setEfunCode("ERROR");
			}
		} catch (Exception e) {
			// Parse errors also end as ERROR, and the bean is still attached below.
			detailRespBean.setEfunCode("ERROR");
		} finally {
			mResponse.setBaseResponseBean(detailRespBean);
		}
		return mResponse;
	}
	
	/**
	 * Handlers return the shared mResponse, so it is the field that is returned here, not the
	 * handler's return value.
	 */
	@Override
	public Response request(Request request) {
		mContext = request.getContext();
		// A new Response per call keeps a bean from an earlier call from being returned again.
		mResponse = new Response();
		
		// The area is read again on every call, so a change saved between calls applies to the
		// next request.
		playerArea = EfunDatabase.getSimpleString(mContext, "DATA_PLAYER_AREA", "AREA");
		// Element 0 is the content base URL, 1 the preferred account host, 2 the spare account
		// host.
		String[] url = EfunPlayAreasChoiceUtils.getBaseOrLoginUrl(mContext, playerArea);
		baseUrl = url[0];
		preferredUrl = url[1];
		sparedUrl = url[2];
		
		switch (request.getRequestType()) {
		case Request.REQUEST_LOGIN_EFUN:// 登录
			reqloginByEfun(request);
			break;
		// The Facebook type takes the same account-login path; the empty third-party method is not
		// called.
		case Request.REQUEST_LOGIN_FACEBOOK:// 第三方登录
			reqloginByEfun(request);
			break;
		case Request.REQUEST_ACCOUNT_REGISTER:// 注册
			reqRegisterByEfun(request);
			break;
		case Request.REQUEST_FIND_PWD_EMAIL:// 忘记密码
			reqForgetToFindPwd(request);
			break;
		case Request.REQUEST_CHANGE_PWD:// 修改密码
			reqChangePwd(request);
			break;
		case Request.REQUEST_HOME_DATA:// 主页数据
			reqHomeData(request);
			break;
		case Request.REQUEST_GET_PLAYER_INFO:// 玩家信息
			reqPlayerInfo(request);
			break;
		case Request.REQUEST_CS_FORM:// CS form
			reqCSform(request);
			break;
		case Request.REQUEST_SAVE_AREA_EVENT_PLAYER_PICTURE:// 上传图片
			reqUpLoadImage(request);
			break;
		case Request.REQUEST_EVENT_INFO_CREATE:// 活动创建
			reqEventInfoCreate(request);
			break;
		// An unknown request type sends nothing and returns a Response with no bean.
		default:
			break;
		}
		
		return mResponse;
	}
}
