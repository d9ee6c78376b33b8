package com.talnora.platform.login.comm.dao.impl;

import android.content.Context;
import android.text.TextUtils;

import com.talnora.core.http.EfunHttpUtil;
import com.talnora.core.tools.EfunJSONUtil;
import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.platform.login.comm.bean.ListenerParameters;
import com.talnora.platform.login.comm.bean.LoginParameters;
import com.talnora.platform.login.comm.efun.EfunParamsBuilder;

import org.apache.http.NameValuePair;

import java.util.List;

/**
 * 登录服务器的请求：each call posts its fields to the login server's preferred URL and, when that
 * gives no answer, to the spare one. It returns the server's JSON reply, or null when neither
 * answers. Without URLs from the command, those of the string resources efunLoginPreferredUrl and
 * efunLoginSpareUrl are used.
 */
public class EfunThirdPlatImpl {
	private Context context;
	private ListenerParameters params;

	/** Called by the command before each call, with its parameters and URLs. */
	public void init(Context context, ListenerParameters params) {
		this.context = context;
		this.params = params;
	}

	public String efunLogin() {
		return post("standard_login.shtml", EfunParamsBuilder.buildLogin(params));
	}

	public String efunRegister() {
		return post("standard_register.shtml", EfunParamsBuilder.buildRegister(params));
	}

	public String efunChangePassword() {
		return post("standard_changePwd.shtml", EfunParamsBuilder.buildChagePwd(params));
	}

	public String efunForgetPassword() {
		return post("standard_findPwdByEmail.shtml", EfunParamsBuilder.buildForgetPwd(params));
	}

	public String efunBind() {
		return post("standard_bind.shtml", EfunParamsBuilder.buildBind(params));
	}

	public String efunThirdPlatLoginOrReg() {
		return post("standard_thirdLoginOrReg.shtml", EfunParamsBuilder.buildThirdPlatLoginOrReg(params));
	}

	private String post(String path, List<NameValuePair> fields) {
		String result = EfunHttpUtil.efunPostRequest(url(params.getPreferredUrl(), "efunLoginPreferredUrl") + path, fields);
		if (failed(result)) {
			result = EfunHttpUtil.efunPostRequest(url(params.getSparedUrl(), "efunLoginSpareUrl") + path, fields);
		}
		return failed(result) ? null : result;
	}

	private String url(String url, String resourceName) {
		return TextUtils.isEmpty(url) ? EfunResourceUtil.findStringByName(context, resourceName) : url;
	}

	private static boolean failed(String result) {
		return TextUtils.isEmpty(result) || result.equals(EfunJSONUtil.efunTransformToJSONStr((LoginParameters) null));
	}
}
