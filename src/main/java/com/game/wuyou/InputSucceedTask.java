/*
 * Runnable that hands the stored text and length to the native appInputSucceed, on whichever
 * thread runs it.
 */
package com.game.wuyou;

class InputSucceedTask implements Runnable {
    final GameView gameView;

    private final String text;
    private final int length;

    InputSucceedTask(GameView gameView,String textPara,int lengthPara) {
        this.gameView = gameView;

        this.text = textPara;
        this.length = lengthPara;
    }
    @Override
    public void run() {
        WuyouLib.appInputSucceed(text,length);
    }

}
