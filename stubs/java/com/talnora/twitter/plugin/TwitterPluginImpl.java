/*
 * Stand-in for the Twitter sign-in plug-in (outside code that is not here): the login signs in,
 * with no screen, the configured account: the system properties "twitter.user.id" (a number,
 * default "1000000001"), "twitter.user.name" (default "Twitter User") and "twitter.user.screen"
 * (default "twitter_user"). twitter4j makes the User. The listener hears on the main thread, after
 * TwitterLogin has returned: onComplete with the user's id, or onError with why.
 */
package com.talnora.twitter.plugin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import twitter4j.TwitterException;
import twitter4j.TwitterObjectFactory;
import twitter4j.User;

public class TwitterPluginImpl {

    private static TwitterPluginImpl instance;
    private UserInfo userInfo;

    public static final class UserInfo {
        private final User user;

        UserInfo(User user) {
            this.user = user;
        }

        public User getUser() {
            return user;
        }
    }

    public static synchronized TwitterPluginImpl get() {
        if (instance == null) {
            instance = new TwitterPluginImpl();
        }
        return instance;
    }

    /** The signed-in account, or null before a login has completed. */
    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void TwitterLogin(Context context, final TwitterApp.TwDialogListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                User user = TwitterObjectFactory.createUser(new JSONObject()
                        .put("id", Long.parseLong(System.getProperty("twitter.user.id", "1000000001")))
                        .put("name", System.getProperty("twitter.user.name", "Twitter User"))
                        .put("screen_name", System.getProperty("twitter.user.screen", "twitter_user")).toString());
                userInfo = new UserInfo(user);
                listener.onComplete(String.valueOf(user.getId()));
            } catch (JSONException | NumberFormatException | TwitterException e) {
                listener.onError(e.getMessage());
            }
        });
    }
}
