package com.game.wuyou;

import com.talnora.os.exitdialog.ExitClickListener;
import com.talnora.os.exitdialog.ExitUtils;

/** The SDK exit dialog's buttons: the left one (Exit) closes the game, the right one (Cancel) the dialog. */
class ExitDialogCallback implements ExitClickListener {
	final WuyouActivity activity;

	ExitDialogCallback(WuyouActivity activity) {
		this.activity = activity;
	}

	@Override
	public void OnLeftBtn() {
		ExitUtils.getInstance().dismiss();
		activity.finish();
	}

	@Override
	public void OnRightBtn() {
		ExitUtils.getInstance().dismiss();
	}

	@Override
	public void OnKeyBack() {
		// the dialog's own back handling closes it
	}
}
