/*
 * Runnable whose run does nothing; it only keeps a GameView reference.
 */
package com.game.wuyou;

class NoOpTask implements Runnable {
    final GameView gameView;

    NoOpTask(GameView gameView) {
        this.gameView = gameView;
    }

    @Override
    public void run() {
    }
}
