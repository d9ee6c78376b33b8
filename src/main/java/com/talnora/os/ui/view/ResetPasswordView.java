/*
 * Builds the change-password page: an account input, three masked password inputs and one common
 * button exposed through getResetPasswordBtn.
 */
package com.talnora.os.ui.view;

import android.content.Context;

import com.talnora.os.ui.view.base.BaseButtonView;
import com.talnora.os.ui.view.base.BaseFormView;

/**
 * 修改密码：account, old password, new password and its confirmation, and the button.
 */
public class ResetPasswordView extends BaseFormView {

	private BaseButtonView mResetPasswordBtn;

	public ResetPasswordView(Context context) {
		// The order matters: the last input, the new password confirmation, gets IME Done and the
		// others get Next, and four inputs select efun_input_4_bg.
		super(context, new String[] { "hint_account", "hint_old_password", "hint_new_password",
				"hint_confirm_new_password" },
				new boolean[] { false, true, true, true });
		mResetPasswordBtn = addButton(2, "button_reset_pwd_btn", "efun_common_btn_selecter");
	}

	public BaseButtonView getResetPasswordBtn() {
		return mResetPasswordBtn;
	}

	@Override
	protected String titleName() {
		return "title_reset_pwd";
	}
}
