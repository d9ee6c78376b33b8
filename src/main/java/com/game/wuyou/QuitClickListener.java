package com.game.wuyou;

import android.content.DialogInterface;

class QuitClickListener implements DialogInterface.OnClickListener {
  final WuyouActivity activity;

  QuitClickListener(WuyouActivity activity) {
    this.activity = activity;
  }

  // 选择退出
  public void onClick(DialogInterface dialog, int which) {
    // Finishes the splash screen, then System.exit ends the whole process.
    SplashActivity.getInstance().finish();
    System.exit(0);
  }
}
