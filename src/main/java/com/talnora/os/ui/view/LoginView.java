/*
 * Builds the login page on BaseFormView: two inputs, the second masked as a password, then one
 * common button and three third-style buttons, stacked in the order they are added. The getters
 * hand these views to the code that wires their actions.
 */
package com.talnora.os.ui.view;

import android.content.Context;
import android.widget.ImageView;

import com.talnora.os.ui.view.base.BaseButtonView;
import com.talnora.os.ui.view.base.BaseFormView;

/**
 * 登录：account and password, the login button, then the change password, forgot password and
 * bind buttons; the title's right icon opens the register page.
 */
public class LoginView extends BaseFormView {

	private BaseButtonView mLoginBtn, mResetPwdBtn, mRetrievePwdBtn, mBindAccountBtn;

	public LoginView(Context context) {
		super(context, new String[] { "hint_account", "hint_password" },
				new boolean[] { false, true });
		// Type 2 gives white title text, while the type 3 buttons below use the common button
		// colour for their text.
		mLoginBtn = addButton(2, "button_login_btn", "efun_common_btn_selecter");
		mResetPwdBtn = addButton(3, "button_reset_pwd_btn", "efun_third_btn_selecter");
		mRetrievePwdBtn = addButton(3, "button_retrieve_pwd_btn", "efun_third_btn_selecter");
		mBindAccountBtn = addButton(3, "button_bind_account_btn", "efun_third_btn_selecter");
	}

	public BaseButtonView getLoginBtn() {
		return mLoginBtn;
	}

	public BaseButtonView getResetPwdBtn() {
		return mResetPwdBtn;
	}

	public BaseButtonView getRetrievePwdBtn() {
		return mRetrievePwdBtn;
	}

	public BaseButtonView getBindAccountBtn() {
		return mBindAccountBtn;
	}

	/**
	 * This icon exists only because hasSetButton returns true below.
	 */
	public ImageView getRegisterIV() {
		return getSetIV();
	}

	@Override
	protected boolean hasSetButton() {
		return true;
	}

	@Override
	protected String titleName() {
		return "title_login";
	}
}
