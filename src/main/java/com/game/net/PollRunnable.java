/*
 * Calls fetchNotifications forever on its own thread, swallowing any exception, then waits ten
 * minutes.
 */
package com.game.net;

class PollRunnable implements Runnable {

	final WuyouService service;

	PollRunnable(WuyouService wuyouService) {
		service = wuyouService;
	}

	@Override
	public void run() {
		while (true) {
			try {
				service.fetchNotifications();
			} catch (Exception ex) {
			}
			
			
			WuyouService.sleep(10 * 60 * 1000);
		}
	}
}
