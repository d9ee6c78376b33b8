package com.talnora.enmulti.game.contants;

import com.facebook.model.GraphUser;

/**
 * Facebook用插件控制
 */
public class FacebookUPlug {
	private GraphUser user;

	private static FacebookUPlug plug;

	// 单例
	public static FacebookUPlug instance() {
		if (plug == null)
			plug = new FacebookUPlug();
		return plug;
	}

	/**
	 * @return the user
	 */
	public GraphUser getUser() {
		return user;
	}

	/**
	 * 仅在允许获取Facebook用户信息时保存
	 * 
	 * @param user
	 *            the user to set
	 */
	public void setUser(GraphUser user) {
		// The user is ignored unless Controls allows Facebook user data at the time of the call.
		// Turning that flag off later does not clear a user already stored.
		if (Controls.instance().isObtainFacebookUser()) {
			this.user = user;
		}
	}

}
