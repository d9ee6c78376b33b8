/*
 * Render-thread task; GameView.queuePaySucceed passes its order code and sign in as payCode and
 * orderId for WuyouLib.appPaySucceed.
 */
package com.game.wuyou;

class PaySucceedTask implements Runnable {

	final GameView gameView;

	private final int payCode;
	private final String orderId;

	PaySucceedTask(GameView gameView, int payCode, String orderId) {
		this.gameView = gameView;
		this.payCode = payCode;
		this.orderId = orderId;
	}

	public void run() {
		WuyouLib.appPaySucceed(payCode, orderId);
	}

}
