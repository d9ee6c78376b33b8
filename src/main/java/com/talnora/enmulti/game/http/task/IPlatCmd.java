/*
 * Abstract command contract: execute does the work and getResponse returns what execute produced,
 * so callers invoke them in that order.
 */
package com.talnora.enmulti.game.http.task;

import com.talnora.enmulti.game.http.response.Response;

public abstract class IPlatCmd extends IPlatBaseCmd {
	private static final long serialVersionUID = 1L;
	public abstract void execute();
	public abstract Response getResponse();

}
