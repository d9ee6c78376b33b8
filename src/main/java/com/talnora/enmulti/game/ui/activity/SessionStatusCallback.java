/*
 * Sends every Facebook session state change to FacebookActivity.updateView, ignoring the state and
 * exception, so the activity checks again whether the session is open.
 */
package com.talnora.enmulti.game.ui.activity;

import com.facebook.Session;
import com.facebook.SessionState;

class SessionStatusCallback implements Session.StatusCallback {
	final FacebookActivity activity;

	SessionStatusCallback(FacebookActivity activity) {
		this.activity = activity;
	}

	@Override
	public void call(Session session, SessionState state, Exception exception) {
		activity.updateView();
	}
}
