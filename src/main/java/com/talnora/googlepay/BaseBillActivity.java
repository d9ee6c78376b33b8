package com.talnora.googlepay;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.vending.billing.PlayBilling;
import com.talnora.core.http.EfunHttpUtil;
import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.googlepay.bean.GoogleOrderBean;
import com.talnora.googlepay.bean.WebOrderBean;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the Google Play purchase screen. It reads the order (initGoogleOrderBean) and the
 * product list (initSku) before the subclass lays out its texts; startPurchase(sku) buys through
 * Google Play billing, a paid purchase goes with the order to the pay server for checking, and the
 * screen closes with the outcome.
 */
public abstract class BaseBillActivity extends Activity {

	/** The pay server's check of a Google Play purchase, under efunPayPreferredUrl/SpareUrl. */
	public static final String GOOGLE_PAY_CHECK = "google_pay_check.shtml";

	private GoogleOrderBean orderBean;
	private List<String> skuList;

	protected abstract WebOrderBean initWebOrderBean();

	protected abstract List<String> initSku();

	protected abstract GoogleOrderBean initGoogleOrderBean();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		orderBean = initGoogleOrderBean();
		skuList = initSku();
	}

	/** Buys sku, one of the product list, through Google Play. */
	protected void startPurchase(String sku) {
		if (!skuList.contains(sku)) {
			close(message("efunGooglePlaySelectNothing"));
			return;
		}
		PlayBilling.purchase(this, sku, orderBean.getUserId(),
				new PlayBilling.OnPurchaseFinishedListener() {
					@Override
					public void onPurchaseFinished(int response, String purchaseData) {
						if (response == PlayBilling.RESULT_OK) {
							checkPurchase(purchaseData);
						} else {
							close(message(response == PlayBilling.RESULT_BILLING_UNAVAILABLE
									? "efunGoogleStoreError" : "efunGoogleBuyFailError"));
						}
					}
				});
	}

	/** Sends the purchase with the order to the pay server, the spare one if the first fails. */
	private void checkPurchase(String purchaseData) {
		final List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("userId", orderBean.getUserId()));
		params.add(new BasicNameValuePair("creditId", orderBean.getCreditId()));
		params.add(new BasicNameValuePair("serverCode", orderBean.getServerCode()));
		params.add(new BasicNameValuePair("sku", orderBean.getSku()));
		params.add(new BasicNameValuePair("efunLevel", orderBean.getEfunLevel()));
		params.add(new BasicNameValuePair("efunRole", orderBean.getEfunRole()));
		params.add(new BasicNameValuePair("remark", orderBean.getRemark()));
		params.add(new BasicNameValuePair("payFrom", orderBean.getPayFrom()));
		params.add(new BasicNameValuePair("language", orderBean.getLanguage()));
		params.add(new BasicNameValuePair("purchaseData", purchaseData));
		final String preferred = EfunResourceUtil.findStringByName(this, "efunPayPreferredUrl");
		final String spare = EfunResourceUtil.findStringByName(this, "efunPaySpareUrl");
		new Thread() {
			@Override
			public void run() {
				String result = EfunHttpUtil.efunExecutePostRequest(preferred + GOOGLE_PAY_CHECK,
						params);
				if (TextUtils.isEmpty(result)) {
					result = EfunHttpUtil.efunExecutePostRequest(spare + GOOGLE_PAY_CHECK, params);
				}
				final String answer = result;
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						String text = null;
						try {
							text = new JSONObject(answer).optString("message");
						} catch (Exception e) {
							// no answer or not JSON: the server error below
						}
						close(TextUtils.isEmpty(text) ? message("efunGoogleServerError") : text);
					}
				});
			}
		}.start();
	}

	/** The text of key in the order's language ("en_US" reads "en_us_" + key). */
	private String message(String key) {
		String language = orderBean.getLanguage();
		return EfunResourceUtil.findStringByName(this,
				TextUtils.isEmpty(language) ? key : language.toLowerCase() + "_" + key);
	}

	private void close(String text) {
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
		finish();
	}
}
