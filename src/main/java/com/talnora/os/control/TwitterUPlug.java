/*
 * Shared holder for the Twitter user, refreshed from the Twitter plugin each time it is read.
 */
package com.talnora.os.control;

import com.talnora.twitter.plugin.TwitterPluginImpl;

import twitter4j.User;

public class TwitterUPlug {

	private static TwitterUPlug plug;
	private User user;

	public static TwitterUPlug instance() {
		if (plug == null) {
			plug = new TwitterUPlug();
		}
		return plug;
	}

	public User getUser() {
		TwitterPluginImpl impl = TwitterPluginImpl.get();
		// When the plugin has no user info, the last cached user is returned, which is null before
		// any successful read.
		if (impl.getUserInfo() != null) {
			user = impl.getUserInfo().getUser();
		}
		return user;
	}

}
