/*
 * Builds the register page: four inputs with both password fields masked, then one common register
 * button exposed through getRegisterBtn.
 */
package com.talnora.os.ui.view;

import android.content.Context;

import com.talnora.os.ui.view.base.BaseButtonView;
import com.talnora.os.ui.view.base.BaseFormView;

/**
 * 注册：account, password, confirm password and email, and the register button.
 */
public class RegisterView extends BaseFormView {

	private BaseButtonView mRegisterBtn;

	public RegisterView(Context context) {
		// Four hints make the input background efun_input_4_bg and give the email field, as the
		// last input, the Done IME action.
		super(context, new String[] { "hint_account", "hint_password", "hint_confirn_password",
				"hint_email_address" },
				new boolean[] { false, true, true, false });
		mRegisterBtn = addButton(2, "button_register_btn", "efun_common_btn_selecter");
	}

	public BaseButtonView getRegisterBtn() {
		return mRegisterBtn;
	}

	@Override
	protected String titleName() {
		return "title_register";
	}
}
