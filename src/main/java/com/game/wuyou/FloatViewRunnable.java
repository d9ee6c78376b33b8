/*
 * Creates the platform float view for the current player from WuyouActivity fields; playerServerId
 * and playerLevel are turned into strings first, and userId is passed in two positions.
 */
package com.game.wuyou;

import com.talnora.os.entrance.EfunPlatform;

class FloatViewRunnable implements Runnable {
  final WuyouActivity activity;

  FloatViewRunnable(WuyouActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    EfunPlatform.getInstance().efunCreateFloatView(WuyouActivity.instance, activity.playerName,
        new StringBuilder(String.valueOf(activity.playerServerId)).toString(), activity.userId,
        activity.serverId, new StringBuilder(String.valueOf(activity.playerLevel)).toString(),
        "remark", activity.userId, true);
  }
}
