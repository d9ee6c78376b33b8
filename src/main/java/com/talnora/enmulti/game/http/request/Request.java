/*
 * Holds one outgoing call's type code, parameter bean and context. It starts the call by wrapping
 * itself in an IPlatCmdImpl with the caller's callback and handing that to the shared
 * IPlatCmdExecute instance for asynchronous execution. The setters return this, so type and bean
 * can be chained before execute.
 */
package com.talnora.enmulti.game.http.request;

import android.content.Context;

import com.talnora.enmulti.game.http.request.bean.BaseRequestBean;
import com.talnora.enmulti.game.http.task.IPlatCallBack;
import com.talnora.enmulti.game.http.task.IPlatCmdExecute;
import com.talnora.enmulti.game.http.task.IPlatCmdImpl;

public class Request {
	// 请求的状态
	// 本地数据
	public static final int REQUEST_LOCAL_DATA = -1;
	// 登陆
	public static final int REQUEST_LOGIN_EFUN = 1;
	public static final int REQUEST_LOGIN_FACEBOOK = 2;
	// 首页数据
	public static final int REQUEST_HOME_DATA = 3;
	// 获取游戏玩家数据
	public static final int REQUEST_GET_PLAYER_INFO = 4;
	// 客服页面表单数据
	public static final int REQUEST_CS_FORM = 6;
	//注册界面
	public static final int REQUEST_ACCOUNT_REGISTER = 7;
	//找回密码
	public static final int REQUEST_FIND_PWD_EMAIL = 8;
	//个人中心重置密码
	public static final int REQUEST_CHANGE_PWD = 9;
	//创建活动信息上传界面
	public static final int REQUEST_EVENT_INFO_CREATE = 10;
	//上传活动图片
	public static final int REQUEST_SAVE_AREA_EVENT_PLAYER_PICTURE = 11;
	/**
	 * Stays 0, which matches none of the constants, if setRequestType is never called.
	 */
	private int requestType;
	public Context mContext;
	private BaseRequestBean mReqBean;

	public Request(Context context) {
		super();
		this.mContext = context;
	}

	public Request setRequestType(int requestType) {
		this.requestType = requestType;
		return this;
	}

	public Request setRequestBean(BaseRequestBean mReqBean) {
		this.mReqBean = mReqBean;
		return this;
	}

	/**
	 * Returns at once, and the result arrives only through mCallBack. A new command object is
	 * built on each call.
	 */
	public void execute(IPlatCallBack mCallBack) {
		final IPlatCmdImpl mICmd = new IPlatCmdImpl(this);
		mICmd.setCallback(mCallBack);
		IPlatCmdExecute.getInstance().asynExecute(mICmd);
	}

	public int getRequestType() {
		return requestType;
	}

	public BaseRequestBean getRequestBean() {
		return mReqBean;
	}

	public Context getContext() {
		return mContext;
	}
}
