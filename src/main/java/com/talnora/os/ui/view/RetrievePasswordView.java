/*
 * Builds the forgot-password page: two unmasked inputs, account then email, and one common button
 * exposed through getRetrieveBtn.
 */
package com.talnora.os.ui.view;

import android.content.Context;

import com.talnora.os.ui.view.base.BaseButtonView;
import com.talnora.os.ui.view.base.BaseFormView;

/**
 * 找回密码：account and the email it was registered with, and the button.
 */
public class RetrievePasswordView extends BaseFormView {

	private BaseButtonView mRetrieveBtn;

	public RetrievePasswordView(Context context) {
		// With two hints the inputs use efun_input_2_bg, and the email field, being last, gets IME
		// Done.
		super(context, new String[] { "hint_account", "hint_forget_email" },
				new boolean[] { false, false });
		mRetrieveBtn = addButton(2, "button_retrieve_pwd_btn", "efun_common_btn_selecter");
	}

	public BaseButtonView getRetrieveBtn() {
		return mRetrieveBtn;
	}

	@Override
	protected String titleName() {
		return "title_retrieve_pwd";
	}
}
