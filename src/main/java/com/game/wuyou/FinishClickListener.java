/*
 * Dialog button handler that finishes the WuyouActivity it was built with, whichever button index
 * it receives.
 */
package com.game.wuyou;

import android.content.DialogInterface;

class FinishClickListener implements DialogInterface.OnClickListener {
  final WuyouActivity activity;

  FinishClickListener(WuyouActivity activity) {
    this.activity = activity;
  }

  // 选择退出
  public void onClick(DialogInterface dialog, int which) {
    activity.finish();
  }
}
