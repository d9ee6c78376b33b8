/*
 * Touch listener that consumes every touch event by always returning true from onTouch.
 */
package com.talnora.enmulti.game.interfaces;

import android.view.MotionEvent;
import android.view.View;

public class IPlatOnTouchListener implements View.OnTouchListener {

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return true;
	}
	 

}
