/*
 * Stand-in for the Facebook Android SDK 3.x (not served, retired): the error type of its calls.
 */
package com.facebook;

public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
