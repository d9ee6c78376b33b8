/*
 * Render-thread task queued by GameView.onPause that calls WuyouLib.appPause.
 */
package com.game.wuyou;

class PauseTask implements Runnable {
	final GameView gameView;

	PauseTask(GameView gameView) {
		this.gameView = gameView;
	}

	public void run() {
		WuyouLib.appPause();
	}
}
