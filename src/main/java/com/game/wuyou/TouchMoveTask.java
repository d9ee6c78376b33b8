/*
 * Render-thread task for a move, calling WuyouLib.appTouchMove; a three-finger move reports count
 * 2 with the first two positions and drops the third.
 */
package com.game.wuyou;

class TouchMoveTask implements Runnable {
	final GameView gameView;

	private final float[] xCoords;
	private final float[] yCoords;
	private final int pointerCount;

	TouchMoveTask(GameView gameView, int pointerCount, float[] x, float[] y) {
		this.gameView = gameView;
		this.pointerCount = pointerCount;

		this.xCoords = x;
		this.yCoords = y;
	}

	public void run() {
		if (pointerCount == 1) {
			WuyouLib.appTouchMove(1, xCoords[0], yCoords[0], 0, 0);
		} else if (pointerCount >= 2) {
			WuyouLib.appTouchMove(2, xCoords[0], yCoords[0], xCoords[1], yCoords[1]);
		}
	}
}
