package com.talnora.enmulti.game.interfaces;

/**
 * What the member center offers its fragments: the slide menu, switching screens and the login
 * state.
 */
public interface OnToggleListener {
	/** Opens or closes the slide menu. */
	void toggle();

	/** Switches to the screen of that menu position, as after a login. */
	void toggle(int position);

	/**
	 * Keeps the action, then switches to the screen of loginFrom when logged in; otherwise shows
	 * the login screen and keeps loginFrom for after the login.
	 */
	void toggle(int loginFrom, int direct, OnActionAfterLogin onActionAfterLogin);

	String getUid();

	/** {uid, user name} */
	String[] getUser_2();

	boolean hasLogin();
}
