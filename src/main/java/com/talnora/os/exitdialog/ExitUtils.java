/*
 * Keeps one lazily created instance that builds and shows the exit dialog and holds the caller's
 * ExitClickListener, which ExitDialog reads back when the back key is pressed. Each showDialog
 * call stores the listener, creates a new dialog and wires both buttons to the listener before
 * showing it. dismiss acts only on the most recently shown dialog.
 */
package com.talnora.os.exitdialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

public class ExitUtils {
	public ExitDialog dialog;
	private static ExitUtils mInstance;

	public ExitClickListener mOnExitClickListener;

	private static String URL_GAME_GW = "http://game.example/";

	private static String URL_FB = "https://www.facebook.com/examplepage/";

	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static ExitUtils getInstance() {
		if (mInstance == null) {
			mInstance = new ExitUtils();
		}
		return mInstance;
	}

	public ExitUtils() {
		dialog = null;

	}

	/**
	 * 跳转到内嵌浏览器。
	 * 
	 * @param context
	 * @param url
	 */
	private void gotoWb(Context context, String url) {

		// ExitWebClient reads the URL back from the extra stored under INTENT_KEY.
		Intent i = new Intent(context, ExitWebClient.class).putExtra(
				ExitWebClient.INTENT_KEY, url);
		context.startActivity(i);
	}

	/**
	 * dialog stays null until showDialog has run, so this needs showDialog to have been called
	 * first.
	 */
	public void dismiss() {

		dialog.dismiss();

	}

	public ExitClickListener getmOnExitClickListener() {
		return mOnExitClickListener;
	}

	public void setmOnPayListener(ExitClickListener mOnExitClickListener) {
		this.mOnExitClickListener = mOnExitClickListener;
	}

	public void showDialog(Context context,
			final ExitClickListener mOnExitClickListener) {
		// Stored first, so ExitDialog's back-key handling sees this listener as soon as the dialog
		// appears.
		this.mOnExitClickListener = mOnExitClickListener;
		dialog = new ExitDialog(context);
		dialog.setLeftBtnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (mOnExitClickListener != null) {
					mOnExitClickListener.OnLeftBtn();
				}

			}
		})
				.setRightBtnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (mOnExitClickListener != null) {
							mOnExitClickListener.OnRightBtn();
						}

					}
				}).show();
	}
}
