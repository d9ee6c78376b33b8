package com.talnora.os.ui.view;

import android.content.Context;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import com.talnora.os.constant.Constant$ViewSize;
import com.talnora.os.ui.view.base.BaseButtonView;
import com.talnora.os.ui.view.base.BaseFrameLayout;
import com.talnora.os.ui.view.base.BaseInputView;
import com.talnora.os.ui.view.base.BaseTitleView;

/**
 * 注册：account, password, confirm password and email, and the register button.
 */
public class RegisterView extends BaseFrameLayout {

	private BaseInputView mInputLayoutView;
	private BaseButtonView mRegisterBtn;

	public RegisterView(Context context) {
		super(context);
		init();
	}

	private void init() {
		mInputLayoutView = new BaseInputView(mContext) {

			@Override
			public int inputNums() {
				return 4;
			}

			@Override
			public String inputBackground() {
				return "efun_input_4_bg";
			}

			@Override
			public boolean[] passwordTypes() {
				return new boolean[] { false, true, true, false };
			}

			@Override
			public int[] setInputImeOptions() {
				return new int[] { EditorInfo.IME_ACTION_NEXT, EditorInfo.IME_ACTION_NEXT,
						EditorInfo.IME_ACTION_NEXT, EditorInfo.IME_ACTION_DONE };
			}

			@Override
			public String[] setInputHints() {
				return new String[] { "hint_account", "hint_password",
						"hint_confirn_password", "hint_email_address" };
			}
		};
		int oneViewHeight = (int) (mHeight * Constant$ViewSize.INPUT_ITEM_HEIGHT[index]);
		params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, oneViewHeight * 4);
		params.topMargin = marginSize;
		mContainerLayout.addView(mInputLayoutView, params);
		mRegisterBtn = addButton(2, "button_register_btn", "efun_common_btn_selecter");
	}

	private BaseButtonView addButton(int type, String name, String background) {
		BaseButtonView button = new BaseButtonView(mContext);
		button.setBtnType(type);
		button.setContentName(name);
		button.setBackgroundResource(createDrawable(background));
		button.invalidateView();
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				(int) (mHeight * Constant$ViewSize.THIRD_LOGIN_BUTTON_HEIGHT[index]));
		lp.topMargin = marginSize / 2;
		mContainerLayout.addView(button, lp);
		return button;
	}

	public BaseInputView getInputLayoutView() {
		return mInputLayoutView;
	}

	public BaseButtonView getRegisterBtn() {
		return mRegisterBtn;
	}

	@Override
	public BaseTitleView getTitleView() {
		return new BaseTitleView(mContext) {

			@Override
			public boolean hasSetButton() {
				return false;
			}

			@Override
			public int[] getBackSize() {
				int size = (int) (this.mHeight * Constant$ViewSize.TITLE_BACK_HEIGHT[index]);
				return new int[] { size, size };
			}

			@Override
			public String titleName() {
				return "title_register";
			}
		};
	}
}
