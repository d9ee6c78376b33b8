/*
 * Dialog button handler that opens the system Settings screen, finishes the SplashActivity
 * instance and then ends the whole process with System.exit(0).
 */
package com.game.wuyou;

import android.content.DialogInterface;
import android.content.Intent;

class SettingsClickListener implements DialogInterface.OnClickListener {
  final WuyouActivity activity;

  SettingsClickListener(WuyouActivity activity) {
    this.activity = activity;
  }

  // 选择退出
  public void onClick(DialogInterface dialog, int which) {
    Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
    activity.startActivity(intent);
    SplashActivity.getInstance().finish();
    System.exit(0);
  }
}
