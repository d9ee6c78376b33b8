package com.talnora.googlepay.efuntask;

import android.content.Context;
import android.content.Intent;

import com.talnora.googlepay.bean.WebOrderBean;

/**
 * Starts the official web payment.
 */
public class EfunPayUtil {

	/** Extra of the web pay Intent that carries the WebOrderBean. */
	public static final String WEB_ORDER = "efunWebOrderBean";

	/**
	 * Starts the web pay activity that the intent names (an EfunWebBillActivity) with the order.
	 */
	public static void startGWWallet(Context context, WebOrderBean bean, Intent intent) {
		intent.putExtra(WEB_ORDER, bean);
		context.startActivity(intent);
	}
}
