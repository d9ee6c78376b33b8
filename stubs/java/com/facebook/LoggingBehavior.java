/*
 * Stand-in for the Facebook Android SDK 3.x (not served, retired): what the stand-in logs.
 */
package com.facebook;

public enum LoggingBehavior {
    /** Session state changes are logged with the session's access token. */
    INCLUDE_ACCESS_TOKENS
}
