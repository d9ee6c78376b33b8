package com.talnora.enmulti.game.interfaces;

/**
 * Run once the player has logged in, with the new uid.
 */
public interface OnActionAfterLogin {
	void onAction(String uid);
}
