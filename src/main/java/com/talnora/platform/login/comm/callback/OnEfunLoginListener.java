package com.talnora.platform.login.comm.callback;

import com.talnora.platform.login.comm.bean.LoginParameters;

/**
 * 登录流程结束的回调：a login or register (code 1000/1006) or leaving the login pages (1101).
 */
public interface OnEfunLoginListener {

	void onFinishLoginProcess(LoginParameters parameters);
}
