/*
 * Account-binding form: a four-field input block followed by two full-width buttons, one for
 * Facebook binding and one for device binding. All of it is added to the base frame's container
 * under a title bar without a set button. The layout is built once in init from either
 * constructor, and callers read the inputs and attach click handlers through the getters. Sizes
 * derive from the inherited mHeight, index and marginSize.
 */
package com.talnora.os.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import com.talnora.os.constant.Constant;
import com.talnora.os.ui.view.base.BaseButtonView;
import com.talnora.os.ui.view.base.BaseFrameLayout;
import com.talnora.os.ui.view.base.BaseInputView;
import com.talnora.os.ui.view.base.BaseTitleView;

public class BindAccountView extends BaseFrameLayout {

	private BaseInputView mInputLayoutView;
	private BaseButtonView mBindFacebookBtn, mBindMacBtn;

	public BindAccountView(Context context) {
		super(context);
		init();
	}

	public BindAccountView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	/**
	 * 创建基本输入框视图
	 */
	private BaseInputView getInputLayout() {
		// Fields are account, password, password confirmation and email, in that order; the second
		// and third are masked, and the IME action moves to the next field until Done on the last.
		return new BaseInputView(mContext) {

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
				return new int[] { EditorInfo.IME_ACTION_NEXT,
						EditorInfo.IME_ACTION_NEXT,
						EditorInfo.IME_ACTION_NEXT, EditorInfo.IME_ACTION_DONE,
				};
			}

			@Override
			public String[] setInputHints() {
				return new String[] { "hint_account", "hint_password",
						"hint_confirn_password", "hint_email_address" };
			}

		};
	}

	private void init() {
		mInputLayoutView = getInputLayout();
		int oneViewHeight;
		oneViewHeight = (int) (mHeight * Constant.ViewSize.INPUT_ITEM_HEIGHT[index]);
		// The block is sized for four rows; for example, a row height of 60 gives 240.
		int inputHeight = oneViewHeight * 4;
		params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				inputHeight);
		if (isPortrait) {
			// The extra top space is added only in portrait.
			params.topMargin = marginSize * 3;
		}
		mContainerLayout.addView(mInputLayoutView, params);
		// Must run before the buttons are added below, or both button fields are still null when
		// added.
		initButtonViews();

		oneViewHeight = (int) (mHeight * Constant.ViewSize.INPUT_ITEM_HEIGHT[index]);
		LinearLayout mButtonContaninerLayout = new LinearLayout(mContext);
		mButtonContaninerLayout.setOrientation(LinearLayout.VERTICAL);

		oneViewHeight = (int) (mHeight * Constant.ViewSize.THIRD_LOGIN_BUTTON_HEIGHT[index]);
		// This local shadows the inherited params field, so the input block's params are left
		// untouched.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, oneViewHeight);
		// Both buttons share these params, with a gap of marginSize/8 above and below each; for
		// example, a marginSize of 40 gives 5.
		params.setMargins(0, marginSize / 8, 0, marginSize / 8);
		mButtonContaninerLayout.addView(mBindFacebookBtn, params);
		mButtonContaninerLayout.addView(mBindMacBtn, params);

		LinearLayout.LayoutParams containtLp = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		containtLp.setMargins(0, marginSize, 0, 0);
		mContainerLayout.addView(mButtonContaninerLayout, containtLp);

	}

	private void initButtonViews() {
		mBindMacBtn = new BaseButtonView(mContext);
		mBindMacBtn.setBtnType(2);
		mBindMacBtn.setContentName("button_bind_mac_btn");
		int resId = createDrawable("efun_common_btn_selecter");
		mBindMacBtn.setBackgroundResource(resId);
		mBindMacBtn.invalidateView();

		mBindFacebookBtn = new BaseButtonView(mContext);
		mBindFacebookBtn.setBtnType(2);
		mBindFacebookBtn.setContentName("button_bind_fb_btn");
		int resId2 = createDrawable("efun_common_btn_selecter");
		mBindFacebookBtn.setBackgroundResource(resId2);
		mBindFacebookBtn.invalidateView();

	}

	public BaseButtonView getBindFacebookBtn() {
		return mBindFacebookBtn;
	}

	public BaseButtonView getBindMacBtn() {
		return mBindMacBtn;
	}

	public BaseInputView getInputLayoutView() {
		return mInputLayoutView;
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
				int mHeight = (int) (this.mHeight * Constant.ViewSize.TITLE_BACK_HEIGHT[index]);
				height = mHeight;
				width = mHeight;
				return new int[] { width, height };
			}

			@Override
			public String titleName() {
				return "title_bind_account";
			}

			int width = 0, height = 0;

		};
	}

	/**
	 * Returns the same instance as getInputLayoutView.
	 */
	public BaseInputView getmInputLayoutView() {
		return mInputLayoutView;

	}

	@Override
	protected void setContainerMarginParam() {
		super.setContainerMarginParam();
		// The base sizing runs first, then the vertical margins are replaced; with mHeight 1200,
		// integer division gives 60 on top and 100 at the bottom.
		params.topMargin = mHeight / 20;
		params.bottomMargin = mHeight / 12;
	}

}
