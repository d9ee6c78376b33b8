package com.talnora.enmulti.game.ui.widget.base;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The web panel of the account info and terms pages.
 */
public class BaseAccountInfoWebView extends BaseWebView {

	public BaseAccountInfoWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
