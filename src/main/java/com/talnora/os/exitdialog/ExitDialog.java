/*
 * Shows a centred exit dialog over a half-dimmed background, with its layout and buttons looked up
 * by resource name in onCreate. onCreate attaches whatever left and right listeners are stored at
 * that moment, so callers must set both before the dialog is shown. The close button only
 * dismisses the dialog. The back key is reported to the listener held by the ExitUtils singleton,
 * not to one passed in here.
 */
package com.talnora.os.exitdialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;

import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.os.R$style;

public class ExitDialog extends Dialog {
	private Context mContext;
	private ImageButton btn01, btn02;
	private ImageButton btnClose;
	long firstTime;

	private View.OnClickListener listener01, listener02;

	public ExitDialog(Context context) {
		super(context, R$style.dialog);
		this.mContext = context;
		WindowManager.LayoutParams wl = getWindow().getAttributes();
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		wl.gravity = Gravity.CENTER;
		// The dim amount only takes effect because FLAG_DIM_BEHIND is added above.
		wl.dimAmount = 0.5f;
		getWindow().setAttributes(wl);
	}

	private int getLayoutId(String name) {
		return EfunResourceUtil.findLayoutIdByName(mContext, name);
	}

	private int getViewId(String name) {
		return EfunResourceUtil.findViewIdByName(mContext, name);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getLayoutId("efun_dialog_exit"));
		btn01 = (ImageButton) findViewById(getViewId("dialog_exit_btn01"));
		btn02 = (ImageButton) findViewById(getViewId("dialog_exit_btn02"));
		btnClose = (ImageButton) findViewById(getViewId("dialog_exit_close"));

		// If no listener was set before show(), the field is null and a click on that button does
		// nothing.
		btn01.setOnClickListener(listener01);
		btn02.setOnClickListener(listener02);
		btnClose.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {

		case KeyEvent.KEYCODE_BACK:
			// The listener comes from the ExitUtils singleton, so it is whichever one showDialog
			// or setmOnPayListener stored last.
			ExitClickListener listener = ExitUtils.getInstance()
					.getmOnExitClickListener();
			if (listener != null) {
				listener.OnKeyBack();
			}
			break;
		}
		// After the callback the key still goes to the dialog's default handling, so back keeps
		// its usual behaviour.
		return super.onKeyDown(keyCode, event);

	}

	/**
	 * Returns this so the right listener can be chained; it must be called before show() to take
	 * effect.
	 */
	public ExitDialog setLeftBtnClickListener(View.OnClickListener listener) {
		this.listener01 = listener;
		return this;
	}

	/**
	 * @param listener
	 *            the listener02 to set
	 */
	public ExitDialog setRightBtnClickListener(View.OnClickListener listener) {
		this.listener02 = listener;
		return this;
	}
}
