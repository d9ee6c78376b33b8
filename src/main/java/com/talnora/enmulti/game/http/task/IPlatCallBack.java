package com.talnora.enmulti.game.http.task;

/**
 * Told, on the main thread, when a command has run.
 */
public interface IPlatCallBack {
	void cmdCallBack(IPlatCmd cmd);
}
