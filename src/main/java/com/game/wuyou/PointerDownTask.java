/*
 * Render-thread task for an extra pointer going down: one pointer sends count 1 with zeros for the
 * second point, and two or more send only the first two pointers.
 */
package com.game.wuyou;

class PointerDownTask implements Runnable {
	final GameView gameView;

	private final float[] xCoords;
	private final float[] yCoords;
	private final int pointerCount;

	PointerDownTask(GameView gameView, int pointerCount, float[] x, float[] y) {
		this.gameView = gameView;
		this.pointerCount = pointerCount;

		this.xCoords = x;
		this.yCoords = y;
	}

	public void run() {
		if (pointerCount == 1) {
			WuyouLib.appTouchDown(1, xCoords[0], yCoords[0], 0, 0);
		} else if (pointerCount >= 2) {
			WuyouLib.appTouchDown(2, xCoords[0], yCoords[0], xCoords[1], yCoords[1]);
		}
	}
}
