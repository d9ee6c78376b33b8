/*
 * Runs UI work for WuyouActivity when other code sends integer message codes: a storage-full
 * toast, showing or hiding the activity's web view, preparing the input field and soft keyboard,
 * forwarding several codes to no-argument activity methods, and opening activity.pendingUrl in
 * another app. Each branch reads fields the activity already holds (webUrl, inputText,
 * inputMaxLength, pendingUrl), so a sender must set them before sending the code. Unlisted codes
 * reach only the base Handler call.
 */
package com.game.wuyou;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Selection;
import android.text.Spannable;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

/**
 * Bound to the looper of the thread that constructs it; the branches touch views directly, which
 * Android allows only on the UI thread.
 */
@SuppressLint("HandlerLeak")
class ActivityHandler extends Handler {
  final WuyouActivity activity;
  /**
   * Watcher added by the last code-100 message, kept so the next one can detach it first.
   */
  private InputTextWatcher inputWatcher;

  ActivityHandler(WuyouActivity activity) {
    this.activity = activity;
  }

  public void handleMessage(Message msg) {
    if (msg.what == 0) {
      Toast toast = Toast.makeText(activity, "存储空间不足，请先清理SD卡 或ROM存储空间", Toast.LENGTH_LONG);
      toast.setGravity(Gravity.CENTER, 0, 0);
      View toastView = toast.getView();
      // The default toast view is placed beside the launcher icon in a horizontal LinearLayout, so
      // the icon shows to the left of the text.
      ImageView launcherIcon = new ImageView(activity);
      launcherIcon.setImageResource(com.wuyou.game.ht5.R.drawable.ic_launcher);
      LinearLayout linearLayout = new LinearLayout(activity);
      linearLayout.addView(launcherIcon);
      linearLayout.addView(toastView);
      toast.setView(linearLayout);
      toast.show();
    } else if (msg.what == 2) {
      activity.webView.loadUrl(activity.webUrl);
      activity.webView.setWebViewClient(new UrlOverrideWebViewClient(this));
      // Until the page loads, the right and bottom margins equal the full screen size;
      // ProgressChromeClient sets the real frame at 100 percent progress.
      LayoutParams lp1 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
      lp1.setMargins(0, 0, (int)activity.screenWidth, (int)activity.screenHeight);
      activity.webView.setLayoutParams(lp1);
      activity.webView.setVisibility(View.VISIBLE);
      activity.webView.setWebChromeClient(new ProgressChromeClient(this));
    }

    else if (msg.what == 1) {
      activity.webView.clearCache(true);
      activity.webView.setVisibility(View.GONE);
      activity.webView.postInvalidate();
      activity.renderer.postInvalidate();
    }

    else if (msg.what == 100) {
      activity.inputField.setFocusable(true);
      activity.inputField.setText(activity.inputText);
      // Moves the cursor to the end of the restored text so typing appends to it.
      CharSequence etext = activity.inputField.getText();
      if (etext instanceof Spannable) {
        Selection.setSelection((Spannable)etext, etext.length());
      }
      activity.inputField.setInputType(InputType.TYPE_CLASS_TEXT);
      activity.inputField.setFocusableInTouchMode(true);
      activity.inputField.requestFocus();
      activity.inputField.setTextSize((float)activity.inputMaxLength);

      InputMethodManager imm = (InputMethodManager)activity.inputField.getContext().getSystemService(
          Context.INPUT_METHOD_SERVICE);
      imm.showSoftInput(activity.inputField, 0);

      // setFilters replaces every earlier filter with this one, so limits from repeated calls do
      // not pile up.
      CjkLengthFilter ff = new CjkLengthFilter();
      ff.setMaxLength(activity.inputMaxLength);
      InputFilter[] filters = new InputFilter[1];
      filters[0] = ff;
      activity.inputField.setFilters(filters);

      // Without this detach, each code-100 message would add another listener and each edit would
      // be reported once per earlier message.
      if (inputWatcher != null) {
        activity.inputField.removeTextChangedListener(inputWatcher);
      }
      inputWatcher = new InputTextWatcher(this);
      activity.inputField.addTextChangedListener(inputWatcher);
    }

    else if (msg.what == 101) {
      InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(activity.renderer.getWindowToken(), 0);
    }

    else if (msg.what == 1000) {
      activity.startEfunLogin();
    }

    else if (msg.what == 1100) {
      activity.reservedPlatformHook();
    }

    else if (msg.what == 2000) {
      activity.reservedLoginHook();
    }

    else if (msg.what == 3000) {
      activity.purchaseGooglePlay();
    }

    else if (msg.what == 4000) {
      activity.purchaseGuanWang();
    }

    else if (msg.what == 5000) {
      activity.reservedPayHook();
    }

    else if (msg.what == 6000) {
      activity.shareOnFacebook();
    }

    else if (msg.what == 7000) {
      activity.reservedShareHook();
    }

    else if (msg.what == 9999) {
      // pending open url.
      Intent intent = new Intent();
      // A VIEW intent with no component lets the system pick the app for pendingUrl; startActivity
      // throws if none can handle it.
      intent.setAction("android.intent.action.VIEW");
      Uri content_url = Uri.parse(activity.pendingUrl);
      intent.setData(content_url); 
      activity.startActivity(intent);
    }

    super.handleMessage(msg);
  }
}
