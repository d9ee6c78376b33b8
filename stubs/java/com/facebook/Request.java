/*
 * Stand-in for the Facebook Android SDK 3.x (not served, retired): a Graph request, answered by
 * the stand-in from the session and the request. GET "me" answers the session's user. A POST
 * needs the publish_actions permission and reads the file handed in as "source" (a
 * ParcelFileDescriptor): an unreadable or empty file is an error. Any request needs an open
 * session. executeAsync works on a background thread and calls back on the main thread.
 */
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.facebook.model.GraphUser;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class Request {

    private final Session session;
    private final String graphPath;
    private final Bundle parameters;
    private final HttpMethod httpMethod;
    private final Callback callback;

    public interface Callback {
        void onCompleted(Response response);
    }

    public interface GraphUserCallback {
        void onCompleted(GraphUser user, Response response);
    }

    public Request(Session session, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
        this.session = session;
        this.graphPath = graphPath;
        this.parameters = parameters;
        this.httpMethod = httpMethod;
        this.callback = callback;
    }

    public static Request newMeRequest(Session session, final GraphUserCallback callback) {
        return new Request(session, "me", null, HttpMethod.GET, response -> {
            if (callback != null) {
                callback.onCompleted(response.user, response);
            }
        });
    }

    public static void executeMeRequestAsync(Session session, GraphUserCallback callback) {
        newMeRequest(session, callback).executeAsync();
    }

    public final void executeAsync() {
        final GraphUser user = session != null && session.isOpened() ? session.user : null;
        final List<String> permissions = session == null ? null : session.getPermissions();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            final Response response = execute(user, permissions);
            if (callback != null) {
                main.post(() -> callback.onCompleted(response));
            }
        }, "Request " + graphPath).start();
    }

    private Response execute(GraphUser user, List<String> permissions) {
        if (user == null) {
            return error("the session is not open");
        }
        if (httpMethod != HttpMethod.POST) {
            return "me".equals(graphPath) ? new Response(user, null) : error("no such path: " + graphPath);
        }
        if (!permissions.contains("publish_actions")) {
            return error("posting needs the publish_actions permission");
        }
        long size = 0;
        Object source = parameters == null ? null : parameters.getParcelable("source");
        if (source instanceof ParcelFileDescriptor) {
            // The caller closes the descriptor, so this stream over it is left open.
            InputStream in = new FileInputStream(((ParcelFileDescriptor) source).getFileDescriptor());
            byte[] buffer = new byte[8192];
            try {
                for (int n; (n = in.read(buffer)) > 0; ) {
                    size += n;
                }
            } catch (IOException e) {
                return error("the source file can't be read: " + e.getMessage());
            }
            if (size == 0) {
                return error("the source file is empty");
            }
        }
        Log.i("Facebook", "user " + user.getId() + " posted " + size + " bytes and "
                + (parameters == null ? null : parameters.getString("message")) + " to " + graphPath);
        return new Response(null, null);
    }

    private Response error(String message) {
        Log.w("Facebook", graphPath + ": " + message);
        return new Response(null, new FacebookException(message));
    }
}
