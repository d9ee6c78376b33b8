/*
 * Receives the result of a feed share and shows the same long "Finished" toast on failure and on
 * success, using the static WuyouActivity.instance rather than the stored activity.
 */
package com.game.wuyou;

import android.widget.Toast;

import com.talnora.os.callback.FbFeedCallback.FbFeedListener;

class FeedShareListener implements FbFeedListener {
  final WuyouActivity activity;

  FeedShareListener(WuyouActivity activity) {
    this.activity = activity;
  }

  // 自定义处理
  @Override
  public void onFail() {
    Toast.makeText(WuyouActivity.instance, "Finished", Toast.LENGTH_LONG).show();
  }

  @Override
  public void onSuccess() {
    Toast.makeText(WuyouActivity.instance, "Finished", Toast.LENGTH_LONG).show();
  }
}
