/*
 * Stand-in for the Twitter sign-in plug-in (outside code that is not here): the callback of its
 * login.
 */
package com.talnora.twitter.plugin;

public class TwitterApp {

    public interface TwDialogListener {
        void onComplete(String value);

        void onError(String value);
    }
}
