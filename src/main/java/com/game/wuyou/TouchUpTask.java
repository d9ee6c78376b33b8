/*
 * Runnable that reports a touch release to native code, sending at most two pointers.
 */
package com.game.wuyou;

class TouchUpTask implements Runnable {
    final GameView gameView;

    private final int pointerCount;
    private final float[] xCoords;
    private final float[] yCoords;

    /**
     * The arrays are stored as given, not copied, so a caller that changes them before run
     * executes changes what is reported.
     */
    TouchUpTask(GameView gameView,int pointerCount, float[] xCoords, float[] yCoords) {
        this.gameView = gameView;

        this.pointerCount = pointerCount;
        this.xCoords = xCoords;
        this.yCoords = yCoords;
    }
    @Override
    public void run() {
        // One pointer sends zeros for the second point. Two or more send only pointers 0 and 1, so
        // three pointers are reported as two. Zero pointers send nothing.
        if(pointerCount==1)
        {
            WuyouLib.appTouchUp(1, xCoords[0], yCoords[0], 0, 0);
        }
        else if(pointerCount>=2)
        {
            WuyouLib.appTouchUp(2, xCoords[0], yCoords[0], xCoords[1], yCoords[1]);

        }
    }

}
