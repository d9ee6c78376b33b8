/*
 * Stand-in for the Facebook Android SDK 3.x (not served, retired): a session that opens, with no
 * login screen, for the configured user. That user is read when a session opens, from the system
 * properties "facebook.user.id" and "facebook.user.name" (default "100000000000001" and
 * "Facebook User"). A request for new permissions is granted by that user. State changes reach
 * the callbacks on the main thread, after the call that made them has returned, as in the SDK.
 */
package com.facebook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.facebook.model.GraphUser;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class Session {

    private static final String TAG = "Facebook";
    private static Session activeSession;

    private final List<StatusCallback> callbacks = new ArrayList<StatusCallback>();
    private final List<String> permissions = new ArrayList<String>();
    private SessionState state = SessionState.CREATED;
    private String accessToken;
    /** The signed-in user while the session is open, else null. */
    GraphUser user;

    public interface StatusCallback {
        void call(Session session, SessionState state, Exception exception);
    }

    public static class OpenRequest {
        StatusCallback callback;

        public OpenRequest(Activity activity) {
        }

        public final OpenRequest setCallback(StatusCallback callback) {
            this.callback = callback;
            return this;
        }
    }

    public static class NewPermissionsRequest {
        final List<String> permissions;

        public NewPermissionsRequest(Activity activity, List<String> permissions) {
            this.permissions = new ArrayList<String>(permissions);
        }
    }

    public Session(Context context) {
    }

    public static Session getActiveSession() {
        return activeSession;
    }

    public static void setActiveSession(Session session) {
        activeSession = session;
    }

    /** Nothing saves a session into a Bundle here, so there is never one to restore. */
    public static Session restoreSession(Context context, TokenCachingStrategy cachingStrategy,
            StatusCallback callback, Bundle bundle) {
        return null;
    }

    /**
     * Opens a new session and makes it the active one. Without the login UI only a cached token
     * could open it, and none is cached: then it returns null and changes nothing.
     */
    public static Session openActiveSession(Activity activity, boolean allowLoginUI, StatusCallback callback) {
        if (!allowLoginUI) {
            return null;
        }
        Session session = new Session(activity);
        setActiveSession(session);
        session.openForRead(new OpenRequest(activity).setCallback(callback));
        return session;
    }

    public final SessionState getState() {
        return state;
    }

    public final boolean isOpened() {
        return state == SessionState.OPENED || state == SessionState.OPENED_TOKEN_UPDATED;
    }

    public final boolean isClosed() {
        return state == SessionState.CLOSED;
    }

    public final List<String> getPermissions() {
        return new ArrayList<String>(permissions);
    }

    public final void addCallback(StatusCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    /** OPENING now, then OPENED for the configured user, unless the session is closed before. */
    public final void openForRead(OpenRequest request) {
        addCallback(request.callback);
        setState(SessionState.OPENING);
        post(() -> {
            if (state == SessionState.OPENING) {
                user = configuredUser();
                accessToken = UUID.randomUUID().toString();
                setState(SessionState.OPENED);
            }
        });
    }

    /** The stand-in starts no login activity, so no result is its own. */
    public final boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        return false;
    }

    /** The configured user grants the permissions: OPENED_TOKEN_UPDATED follows. */
    public final void requestNewPublishPermissions(final NewPermissionsRequest request) {
        if (!isOpened()) {
            throw new UnsupportedOperationException("Session: new permissions need an open session, it is " + state);
        }
        post(() -> {
            if (isOpened()) {
                for (String permission : request.permissions) {
                    if (!permissions.contains(permission)) {
                        permissions.add(permission);
                    }
                }
                setState(SessionState.OPENED_TOKEN_UPDATED);
            }
        });
    }

    public final void closeAndClearTokenInformation() {
        user = null;
        accessToken = null;
        permissions.clear();
        setState(SessionState.CLOSED);
    }

    private void setState(final SessionState newState) {
        state = newState;
        Log.d(TAG, "session " + newState + (user == null ? "" : " user " + user.getId())
                + (Settings.isLoggingBehaviorEnabled(LoggingBehavior.INCLUDE_ACCESS_TOKENS) ? " token " + accessToken : ""));
        for (final StatusCallback callback : new ArrayList<StatusCallback>(callbacks)) {
            post(() -> callback.call(this, newState, null));
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static GraphUser configuredUser() {
        final String id = System.getProperty("facebook.user.id", "100000000000001");
        final String name = System.getProperty("facebook.user.name", "Facebook User");
        return new GraphUser() {
            @Override
            public String getId() {
                return id;
            }

            @Override
            public String getName() {
                return name;
            }
        };
    }
}
