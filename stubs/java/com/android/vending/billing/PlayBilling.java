package com.android.vending.billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * STAND-IN for Google Play in-app billing (the Play Store's billing service), which is not here.
 * It answers every purchase unpaid (RESULT_BILLING_UNAVAILABLE, no purchase), as a device without
 * Google Play does. Only a test can make it answer paid: it reads TestPlayStore.paid, a class that
 * lies among the tests alone, so no main code and no setting reaches it. A paid answer carries the
 * purchase data of the asked product (order id, product, time, payload, token), made here.
 */
public final class PlayBilling {

	public static final int RESULT_OK = 0;
	public static final int RESULT_BILLING_UNAVAILABLE = 3;

	public interface OnPurchaseFinishedListener {
		void onPurchaseFinished(int response, String purchaseData);
	}

	private PlayBilling() {
	}

	/** Buys sku; the answer comes later on the main thread, as the store's dialog closes. */
	public static void purchase(Activity activity, String sku, String developerPayload,
			final OnPurchaseFinishedListener listener) {
		String data = null;
		if (paidByTest()) {
			try {
				data = new JSONObject().put("orderId", "GPA." + UUID.randomUUID())
						.put("packageName", activity.getPackageName()).put("productId", sku)
						.put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0)
						.put("developerPayload", developerPayload)
						.put("purchaseToken", UUID.randomUUID().toString()).toString();
			} catch (JSONException e) {
				throw new IllegalStateException(e);
			}
		}
		final String purchaseData = data;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onPurchaseFinished(purchaseData == null ? RESULT_BILLING_UNAVAILABLE
						: RESULT_OK, purchaseData);
			}
		});
	}

	private static boolean paidByTest() {
		try {
			return Class.forName("com.android.vending.billing.TestPlayStore").getField("paid")
					.getBoolean(null);
		} catch (ReflectiveOperationException e) {
			return false;
		}
	}
}
