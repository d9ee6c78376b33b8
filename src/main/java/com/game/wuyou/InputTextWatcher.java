package com.game.wuyou;

import android.text.Editable;
import android.text.TextWatcher;

/** Hands the input field's text to the game after each change, through appInputSucceed. */
class InputTextWatcher implements TextWatcher {
	final ActivityHandler handler;

	InputTextWatcher(ActivityHandler handler) {
		this.handler = handler;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		handler.activity.renderer.queueStringIntEvent(s.toString(), s.length());
	}
}
