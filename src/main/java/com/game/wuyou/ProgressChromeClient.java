/*
 * Once the web view reports full progress, moves it into the frame the activity asked for by
 * turning webX, webY, webWidth and webHeight into layout margins.
 */
package com.game.wuyou;

import android.view.Gravity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;

class ProgressChromeClient extends WebChromeClient {
  final ActivityHandler activityHandler;

  ProgressChromeClient(ActivityHandler activityHandler) {
    this.activityHandler = activityHandler;
  }

  @Override
  public void onProgressChanged(WebView view, int newProgress) {
    if (newProgress == 100) {
      FrameLayout.LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
          Gravity.CENTER_HORIZONTAL);
      // Right and bottom margins are what is left of the screen: with screenWidth 1280, webX 100
      // and webWidth 800, the right margin is 1280 − 100 − 800 = 380.
      lp.setMargins(activityHandler.activity.webX, 
          activityHandler.activity.webY, 
          (int)activityHandler.activity.screenWidth - activityHandler.activity.webX - activityHandler.activity.webWidth, 
          (int)activityHandler.activity.screenHeight - activityHandler.activity.webY - activityHandler.activity.webHeight);
      activityHandler.activity.webView.setLayoutParams(lp);
      activityHandler.activity.webView.postInvalidate();
      activityHandler.activity.renderer.postInvalidate();
    }
    super.onProgressChanged(view, newProgress);
  }
}
