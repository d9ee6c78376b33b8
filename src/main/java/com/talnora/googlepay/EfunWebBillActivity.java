package com.talnora.googlepay;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.webkit.WebView;

import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.googlepay.bean.WebOrderBean;
import com.talnora.googlepay.efuntask.EfunPayUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Base of the official web payment page. It makes the pay page URL of the order (the Intent's
 * WebOrderBean) on the pay server's preferred and spare addresses and, once the subclass has made
 * its views, shows a progress prompt and has the subclass load the preferred one.
 */
public abstract class EfunWebBillActivity extends Activity {

	/** The pay server's page for a web order, under efunPayPreferredUrl/SpareUrl. */
	public static final String WEB_PAY = "web_pay.shtml";

	protected String efunWebPaySpareUrl;
	protected Prompt mPrompt;
	private String payPreferredUrl;

	protected abstract WebView initEfunWebView();

	public abstract void loadWebView(WebView webView, String url);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebOrderBean bean = (WebOrderBean) getIntent().getSerializableExtra(EfunPayUtil.WEB_ORDER);
		String order = WEB_PAY + "?userId=" + encode(bean.getUserId()) + "&creditId="
				+ encode(bean.getCreditId()) + "&serverCode=" + encode(bean.getServerCode())
				+ "&efunLevel=" + encode(bean.getEfunLevel()) + "&efunRole="
				+ encode(bean.getEfunRole()) + "&remark=" + encode(bean.getRemark())
				+ "&language=" + encode(bean.getLanguage());
		payPreferredUrl = EfunResourceUtil.findStringByName(this, "efunPayPreferredUrl") + order;
		efunWebPaySpareUrl = EfunResourceUtil.findStringByName(this, "efunPaySpareUrl") + order;
		mPrompt = new Prompt(this, EfunResourceUtil.findStringByName(this,
				(bean.getLanguage() == null ? "en_us" : bean.getLanguage().toLowerCase()) + "_progress_msg"));
	}

	/** Runs after the subclass's onCreate, which makes the WebView that initEfunWebView returns. */
	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		mPrompt.showProgressDialog();
		loadWebView(initEfunWebView(), payPreferredUrl);
	}

	protected String getPayPreferredUrl() {
		return payPreferredUrl;
	}

	@Override
	protected void onDestroy() {
		mPrompt.dismissProgressDialog();
		super.onDestroy();
	}

	private static String encode(String value) {
		try {
			return value == null ? "" : URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The progress prompt shown while the pay page loads. */
	protected static class Prompt {
		private final ProgressDialog dialog;

		Prompt(Activity activity, String message) {
			dialog = new ProgressDialog(activity);
			dialog.setMessage(message);
		}

		public void showProgressDialog() {
			dialog.show();
		}

		public void dismissProgressDialog() {
			if (dialog.isShowing()) {
				dialog.dismiss();
			}
		}
	}
}
