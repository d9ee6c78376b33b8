package com.talnora.os.ui.view.base;

import android.content.Context;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import com.talnora.os.constant.Constant;

/**
 * A page of inputs and buttons under a title with a back icon: the login, register, change password
 * and forgot password pages. The inputs are named by their hint keys; the background of n inputs
 * is the drawable efun_input_n_bg.
 */
public abstract class BaseFormView extends BaseFrameLayout {

	private BaseInputView mInputLayoutView;

	public BaseFormView(Context context, final String[] hints, final boolean[] passwordTypes) {
		super(context);
		mInputLayoutView = new BaseInputView(mContext) {

			@Override
			public int inputNums() {
				return hints.length;
			}

			@Override
			public String inputBackground() {
				return "efun_input_" + hints.length + "_bg";
			}

			@Override
			public boolean[] passwordTypes() {
				return passwordTypes;
			}

			@Override
			public int[] setInputImeOptions() {
				int[] options = new int[hints.length];
				for (int i = 0; i < options.length; i++) {
					options[i] = i < options.length - 1 ? EditorInfo.IME_ACTION_NEXT : EditorInfo.IME_ACTION_DONE;
				}
				return options;
			}

			@Override
			public String[] setInputHints() {
				return hints;
			}
		};
		int oneViewHeight = (int) (mHeight * Constant.ViewSize.INPUT_ITEM_HEIGHT[index]);
		params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, oneViewHeight * hints.length);
		params.topMargin = marginSize;
		mContainerLayout.addView(mInputLayoutView, params);
	}

	/** Adds a button of that type (see BaseButtonView) below the others. */
	protected BaseButtonView addButton(int type, String name, String background) {
		BaseButtonView button = new BaseButtonView(mContext);
		button.setBtnType(type);
		button.setContentName(name);
		button.setBackgroundResource(createDrawable(background));
		button.invalidateView();
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				(int) (mHeight * Constant.ViewSize.THIRD_LOGIN_BUTTON_HEIGHT[index]));
		lp.topMargin = marginSize / 2;
		mContainerLayout.addView(button, lp);
		return button;
	}

	public BaseInputView getInputLayoutView() {
		return mInputLayoutView;
	}

	/** The title's string key. */
	protected abstract String titleName();

	/** Whether the title has its right icon (getSetIV). */
	protected boolean hasSetButton() {
		return false;
	}

	@Override
	public BaseTitleView getTitleView() {
		return new BaseTitleView(mContext) {

			@Override
			public boolean hasSetButton() {
				return BaseFormView.this.hasSetButton();
			}

			@Override
			public int[] getBackSize() {
				int size = (int) (this.mHeight * Constant.ViewSize.TITLE_BACK_HEIGHT[index]);
				return new int[] { size, size };
			}

			@Override
			public String titleName() {
				return BaseFormView.this.titleName();
			}
		};
	}
}
