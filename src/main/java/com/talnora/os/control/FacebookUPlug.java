/*
 * Shared holder for the Facebook user, which keeps a user only while Controls has obtaining
 * Facebook user data turned on.
 */
package com.talnora.os.control;

import com.facebook.model.GraphUser;

public class FacebookUPlug {

	private static FacebookUPlug plug;
	private GraphUser user;

	public static FacebookUPlug instance() {
		if (plug == null) {
			plug = new FacebookUPlug();
		}
		return plug;
	}

	public GraphUser getUser() {
		return user;
	}

	/**
	 * When the flag is off, the call is ignored and any earlier user stays in place.
	 */
	public void setUser(GraphUser user) {
		if (Controls.instance().isObtainFacebookUser()) {
			this.user = user;
		}
	}

}
