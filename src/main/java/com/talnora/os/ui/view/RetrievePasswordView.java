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
 * 找回密码：account and the email it was registered with, and the button.
 */
public class RetrievePasswordView extends BaseFrameLayout {

	private BaseInputView mInputLayoutView;
	private BaseButtonView mRetrieveBtn;

	public RetrievePasswordView(Context context) {
		super(context);
		init();
	}

	private void init() {
		mInputLayoutView = new BaseInputView(mContext) {

			@Override
			public int inputNums() {
				return 2;
			}

			@Override
			public String inputBackground() {
				return "efun_input_2_bg";
			}

			@Override
			public boolean[] passwordTypes() {
				return new boolean[] { false, false };
			}

			@Override
			public int[] setInputImeOptions() {
				return new int[] { EditorInfo.IME_ACTION_NEXT, EditorInfo.IME_ACTION_DONE };
			}

			@Override
			public String[] setInputHints() {
				return new String[] { "hint_account", "hint_forget_email" };
			}
		};
		int oneViewHeight = (int) (mHeight * Constant$ViewSize.INPUT_ITEM_HEIGHT[index]);
		params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, oneViewHeight * 2);
		params.topMargin = marginSize;
		mContainerLayout.addView(mInputLayoutView, params);
		mRetrieveBtn = addButton(2, "button_retrieve_pwd_btn", "efun_common_btn_selecter");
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

	public BaseButtonView getRetrieveBtn() {
		return mRetrieveBtn;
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
				return "title_retrieve_pwd";
			}
		};
	}
}
