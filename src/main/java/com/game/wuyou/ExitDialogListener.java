package com.game.wuyou;

/** The exit dialog that follows the SDK's logout (code 1101): the same buttons as ExitDialogCallback. */
class ExitDialogListener extends ExitDialogCallback {
	ExitDialogListener(LoginListener listener) {
		super(listener.activity);
	}
}
