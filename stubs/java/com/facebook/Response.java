/*
 * Stand-in for the Facebook Android SDK 3.x (not served, retired): the answer to a Request.
 */
package com.facebook;

import com.facebook.model.GraphUser;

public class Response {

    final GraphUser user;
    private final FacebookException error;

    Response(GraphUser user, FacebookException error) {
        this.user = user;
        this.error = error;
    }

    /** Null when the request succeeded. */
    public FacebookException getError() {
        return error;
    }
}
