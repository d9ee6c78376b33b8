/*
 * Signs the user in through the Facebook SDK session and then reads their profile. onCreate clears
 * the stored ad names, picks the permission list, opens or restores the active session and shows a
 * progress dialog. Session state changes reach SessionStatusCallback, which calls updateView; once
 * the session is open, executeMeRequestAsync checks permissions and fetches the user. In bind mode
 * the id and name go back to the caller with result code 1003 and a reward task runs; otherwise
 * the id goes to the third-party login helper. onDestroy closes the session and clears its token.
 */
package com.talnora.enmulti.game.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import com.talnora.core.db.EfunDatabase;
import com.talnora.core.tools.EfunLogUtil;
import com.talnora.enmulti.game.contants.Controls;
import com.talnora.enmulti.game.contants.FacebookUPlug;
import com.talnora.enmulti.game.http.task.IPlatMemberRewardTask;
import com.talnora.enmulti.game.utils.FaceBookThirdLoginUtils;
import com.facebook.LoggingBehavior;
import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.Settings;
import com.facebook.model.GraphUser;

import org.apache.commons.lang3.StringUtils;

import java.util.Arrays;
import java.util.List;

public class FacebookActivity extends Activity {
	/**
	 * Set from the "bind" intent extra; it decides whether the Facebook id is returned to the
	 * caller or used to log in.
	 */
	boolean isBindCome;
	// 写权限请求
	private static final List<String> PERMISSIONS_CLIENT = Arrays
			.asList("publish_actions");

	private static final List<String> PERMISSIONS_SERVICE = Arrays
			.asList("publish_stream");

	/**
	 * Static and shared by all instances; onCreate assigns it before any session callback can read
	 * it.
	 */
	private static List<String> PERMISSIONS;

	private Session.StatusCallback statusCallback = new SessionStatusCallback(
			this);

	ProgressDialog dialog;
	String advertisersName = "";

	private String partnerName = "";

	private void executeMeRequestAsync(final Session session) {
		// If every required permission is already granted, the profile is fetched. Otherwise
		// publish permissions are requested and the callback is added again, so the next state
		// change runs updateView and repeats this check.
		if (session.getPermissions().containsAll(PERMISSIONS)) {
			Request.executeMeRequestAsync(session,
					new Request.GraphUserCallback() {
						public void onCompleted(final GraphUser user,
												Response response) {
							// The dialog is dismissed only when a user comes back; a null user
							// leaves the progress dialog showing.
							if (user != null) {
								dialog.dismiss();
								FacebookUPlug.instance().setUser(user);
								String fid = user.getId();
								String name = user.getName();
								if (StringUtils.isNotEmpty(fid)) {
									EfunLogUtil.logI("efun", "fid" + fid);
									if (isBindCome) {
										Intent intent = new Intent();
										intent.putExtra("id", fid);
										intent.putExtra("uname", name);
										// The caller reads the extras "id" and "uname" from this
										// 1003 result.
										setResult(1003, intent);
										new IPlatMemberRewardTask(fid, FacebookActivity.this).execute();
										FacebookActivity.this.finish();
									} else {
										// onCreate reset this key to an empty string, so the value
										// here is empty unless something wrote it in between.
										advertisersName = EfunDatabase
												.getSimpleString(
														FacebookActivity.this,
														"platform.db",
														"ADS_ADVERTISERS_NAME");
										FaceBookThirdLoginUtils
												.efunThirdLogin(
														FacebookActivity.this,
														fid,
														advertisersName,
														"efun",
														"android",
														"fb",
														isBindCome);
									}
								}
							}
						}
					});
		} else {
			EfunLogUtil.logI("efun", "at executeMeRequestAsync containsAll true.");
			// requested permissions not yet granted
			session.requestNewPublishPermissions(new Session.NewPermissionsRequest(this,
					PERMISSIONS));
			session.addCallback(statusCallback);
			// The share flag is saved as true when the publish request is sent, before the user
			// has answered it.
			EfunDatabase.saveSimpleInfo(FacebookActivity.this,
					"platform.db",
					"ALLOW_FACEBOOK_SHARE", true);
		}

	}

	final void updateView() {
		Session session = Session.getActiveSession();
		if (session.isOpened()) {
			executeMeRequestAsync(session);
		}

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The result is handed to the session first so that it can update its state; if the
		// session is still not open afterwards, the activity closes.
		Session.getActiveSession().onActivityResult(this, requestCode,
				resultCode, data);
		Session session = Session.getActiveSession();
		if (session != null && !session.isOpened()) {
			this.finish();
		}
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isBindCome = getIntent()
				.getBooleanExtra("bind", false);
		// Both ad-name keys are reset at each launch so that values from an earlier run are not
		// reused in the login call.
		EfunDatabase.saveSimpleInfo(FacebookActivity.this,
				"platform.db",
				"ADS_ADVERTISERS_NAME", "");
		EfunDatabase.saveSimpleInfo(FacebookActivity.this,
				"platform.db",
				"ADS_PARTNER_NAME", "");
		Settings.addLoggingBehavior(LoggingBehavior.INCLUDE_ACCESS_TOKENS);
		if (Controls.instance().isServiceShare()) {
			PERMISSIONS = PERMISSIONS_SERVICE;
		} else {
			PERMISSIONS = PERMISSIONS_CLIENT;
		}
		// A session is built only when none is active: it is restored from the saved state if
		// possible, else created new. A session that already loaded a cached token is opened for
		// reading right away.
		Session session = Session.getActiveSession();
		if (session == null) {
			if (savedInstanceState != null) {
				session = Session.restoreSession(this, null, statusCallback,
						savedInstanceState);
			}
			if (session == null) {
				session = new Session(this);
			}
			Session.setActiveSession(session);
			if (session.getState().equals(SessionState.CREATED_TOKEN_LOADED)) {
				session.openForRead(new Session.OpenRequest(this)
						.setCallback(statusCallback));
			}
		}

		// A session that is neither opened nor closed is opened for reading; otherwise
		// openActiveSession is called with the login UI allowed.
		if (!session.isOpened() && !session.isClosed()) {
			session.openForRead(new Session.OpenRequest(this)
					.setCallback(statusCallback));
		} else {
			Session.openActiveSession(this, true, statusCallback);
		}
		dialog = new ProgressDialog(this);
		dialog.setMessage("waiting...");
		dialog.show();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The token is cleared on close, so each launch starts a new Facebook login.
		dialog.dismiss();
		Session session = Session.getActiveSession();
		if (!session.isClosed()) {
			session.closeAndClearTokenInformation();
		}
	}
}
