package com.talnora.os.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.model.GraphUser;
import com.talnora.os.control.FacebookUPlug;

/**
 * Facebook 登录：opens a Facebook session, reads the user and returns its id in the extra "data",
 * with result code 1002 for a login, or 1003 when started with the extra "bind" true. It closes
 * without a result when the session does not open.
 */
public class FacebookActivity extends Activity {
	private boolean isBindCome;

	private final Session.StatusCallback statusCallback = new Session.StatusCallback() {
		@Override
		public void call(Session session, SessionState state, Exception exception) {
			if (session.isOpened()) {
				Request.executeMeRequestAsync(session, new Request.GraphUserCallback() {
					@Override
					public void onCompleted(GraphUser user, Response response) {
						if (user != null) {
							FacebookUPlug.instance().setUser(user);
							Intent intent = new Intent();
							intent.putExtra("data", user.getId());
							setResult(isBindCome ? 1003 : 1002, intent);
						}
						finish();
					}
				});
			} else if (session.isClosed()) {
				finish();
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isBindCome = getIntent().getBooleanExtra("bind", false);
		Session session = new Session(this);
		Session.setActiveSession(session);
		session.openForRead(new Session.OpenRequest(this).setCallback(statusCallback));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Session.getActiveSession().onActivityResult(this, requestCode, resultCode, data);
		if (!Session.getActiveSession().isOpened()) {
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Session session = Session.getActiveSession();
		if (session != null && !session.isClosed()) {
			session.closeAndClearTokenInformation();
		}
	}
}
