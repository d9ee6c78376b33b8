package com.talnora.enmulti.game.interfaces;

/**
 * Lets the member center tell a fragment to refresh itself.
 */
public interface OnIBindListener {
	void updateUI();
}
