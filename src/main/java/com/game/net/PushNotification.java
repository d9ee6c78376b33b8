/*
 * Holds one notification item parsed from the server's JSON array; its fields stay zero or empty
 * until fetchNotifications fills them.
 */
package com.game.net;

class PushNotification {

	final WuyouService service;
	public long notificationId;
	public int uid;
	public String title;
	public String text;
	public int time;
	public int keepTime;

	PushNotification(WuyouService wuyouService) {
		service = wuyouService;
		notificationId = 0;
		uid = 0;
		title = "";
		text = "";
		time = 0;
		keepTime = 0;
	}
}
