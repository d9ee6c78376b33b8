/*
 * Stand-in for the Facebook Android SDK 3.x (not served, retired): the states of a Session.
 * The stand-in caches no token, so a new session starts in CREATED.
 */
package com.facebook;

public enum SessionState {
    CREATED, CREATED_TOKEN_LOADED, OPENING, OPENED, OPENED_TOKEN_UPDATED, CLOSED
}
