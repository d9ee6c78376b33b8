/*
 * Render-thread task queued by GameView.onResume that calls WuyouLib.appResume.
 */
package com.game.wuyou;

class ResumeTask implements Runnable {
	final GameView gameView;

	ResumeTask(GameView gameView) {
		this.gameView = gameView;
	}

	public void run() {
		WuyouLib.appResume();
	}
}
