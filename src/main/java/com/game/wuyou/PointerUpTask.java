/*
 * Same shape as PointerDownTask but calls WuyouLib.appTouchUp; with three fingers down the third
 * position is never sent, and a count of zero sends nothing.
 */
package com.game.wuyou;

class PointerUpTask implements Runnable {
	final GameView gameView;

	private final float[] xCoords;
	private final float[] yCoords;
	private final int pointerCount;

	PointerUpTask(GameView gameView, int pointerCount, float[] x, float[] y) {
		this.gameView = gameView;
		this.pointerCount = pointerCount;

		this.xCoords = x;
		this.yCoords = y;
	}

	public void run() {
		if (pointerCount == 1) {
			WuyouLib.appTouchUp(1, xCoords[0], yCoords[0], 0, 0);
		} else if (pointerCount >= 2) {
			WuyouLib.appTouchUp(2, xCoords[0], yCoords[0], xCoords[1], yCoords[1]);
		}
	}
}
