/*
 * Base for SDK login handling, with a global login listener and a request/response channel.
 * Constructing a Request or Response stores it in a static field, so sdkNotifyChange reports on
 * the most recently built pair. That method copies the code, plus the request's type and values,
 * into the Response and then notifies the Response's observers. Subclasses supply the clause text
 * and how a request is carried out.
 */
package com.talnora.os.control;

import android.content.Context;

import com.talnora.os.constant.AppUiConfiguration;
import com.talnora.platform.login.comm.callback.OnEfunLoginListener;

import org.apache.commons.lang3.StringUtils;

import java.util.Observable;

public abstract class SdkManager {

	private static OnEfunLoginListener mEfunLoginListener;
	
	static Request mRequest;

	static Response mResponse;

	public static OnEfunLoginListener getEfunLoginListener() {
		return mEfunLoginListener;
	}

	public static void setEfunLoginListener(
			OnEfunLoginListener mEfunLoginListener) {
		SdkManager.mEfunLoginListener = mEfunLoginListener;
	}

	// #################################添加用户名前缀
	// start#######################################################################
	public String getUserName(Context context, String userName) {
		// Prepends the configured prefix when it is non-empty. For example, prefix "ab" and name
		// "123" give "ab123", while a null or empty prefix returns the name unchanged.
		String str = AppUiConfiguration.getPrefixName(context);
		if (str != null && !StringUtils.isEmpty(str)) {
			userName = str + userName;
		}
		return userName;
	}

	// #################################添加用户名前缀
	// end#######################################################################

	public abstract String sdkClauseContent(Context context);

	public abstract void sdkRequest(Context context, Request request);

	public void sdkNotifyChange(String code) {
		// Does nothing until both a Request and a Response have been constructed.
		if (mResponse == null || mRequest == null) {
			return;
		}
		// The code is set first so that observers notified inside setStatus already see it.
		mResponse.setCode(code);
		mResponse.setStatus(mRequest.getRequestType(),
				mRequest.getContentValues());
	}

	public static class Request {

		public final static int REQUEST_LOGIN_EFUN = 0X01;
		/** Facebook 登陆 */
		public final static int REQUEST_LOGIN_FACEBOOK = 0X03;
		public final static int REQUEST_LOGIN_GOOGLE = 0X05;
		public final static int REQUEST_LOGIN_TWITTER = 0X06;
		/** MAC地址 登录 */
		public final static int REQUEST_LOGIN_MAC = 0X02;
		/** EFUN普通注册 */
		public final static int REQUEST_REGISTER = 0X07;
		/** EFUN重置密码 */
		public final static int REQUEST_RESET_PASSWORD = 0X08;
		/** 找回密码 */
		public final static int REQUEST_RETRIEVE_PASSWORD = 0X09;
		/** 快速匿名注册用户绑定 */
		public static final int REQUEST_BIND_MAC = 0X0A;

		/** 匿名账户绑定Facebook */
		public static final int REQUEST_BIND_FACEBOOK = 0X0B;
		/** 请求语言 */
		private String language;
		int requestType;
		private String[] contentValues;

		/**
		 * Each new Request replaces the static one, so only the latest Request is reported.
		 */
		public Request() {
			SdkManager.mRequest = this;
		}

		public String[] getContentValues() {
			return contentValues;
		}

		public String getLanguage() {
			return language;
		}

		public int getRequestType() {
			return requestType;
		}

		public Request setContentValues(String[] contentValues) {
			this.contentValues = contentValues;
			return this;
		}

		public Request setRequestType(int requestType) {
			this.requestType = requestType;
			return this;
		}

		public static final int REQUEST_BACK = 0X0C;
	}

	public static class Response extends Observable {

		/**
		 * Stays -1 until the first setStatus call, and afterwards holds a Request type constant.
		 */
		private int status = -1;

		private String[] inputs;

		public Response() {
			SdkManager.mResponse = this;
		}

		public String getCode() {
			return code;
		}

		public String[] getInputs() {
			return inputs;
		}

		public int getStatus() {
			return status;
		}

		/**
		 * Returns this same object, not a new instance.
		 */
		public Response newstance() {
			return this;
		}

		private String code;

		public void setCode(String code) {
			this.code = code;
		}

		public void setStatus(int status, String[] contentValues) {
			this.status = status;
			this.inputs = contentValues;
			// Observable only notifies observers after setChanged, so without it no observer would
			// ever be called.
			this.setChanged();
			this.notifyObservers();
		}

	}
}
