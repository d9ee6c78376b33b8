/*
 * Render-thread task that passes the user id and the JSON token string built by LoginListener to
 * WuyouLib.appLoginSucceed.
 */
package com.game.wuyou;

class LoginSucceedTask implements Runnable {

	final GameView gameView;

	private final String userId;
	private final String token;

	LoginSucceedTask(GameView view, String userIdVal, String sign) {
		this.gameView = view;
		this.userId = userIdVal;
		this.token = sign;
	}

	public void run() {
		WuyouLib.appLoginSucceed(userId, token);
	}

}
