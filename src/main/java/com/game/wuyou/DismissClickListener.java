/*
 * Dialog button handler that closes the dialog and leaves the activity running.
 */
package com.game.wuyou;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
  final WuyouActivity activity;

  DismissClickListener(WuyouActivity activity) {
    this.activity = activity;
  }

  public void onClick(DialogInterface dialog, int id) {
    dialog.dismiss();
  }
}
