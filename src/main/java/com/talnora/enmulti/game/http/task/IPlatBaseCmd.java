/*
 * Base holder shared by platform commands: a command id and a callback, both null until set, with
 * plain getters and setters and no behaviour of its own.
 */
package com.talnora.enmulti.game.http.task;

import java.io.Serializable;

public class IPlatBaseCmd implements Serializable{
	private static final long serialVersionUID = 1L;
	private String commandId = null;
	private IPlatCallBack callback = null;

	public IPlatCallBack getCallback() {
		return callback;
	}

	public String getCommandId() {
		return commandId;
	}

	public void setCallback(IPlatCallBack callback) {
		this.callback = callback;
	}

	public void setCommandId(String commandId) {
		this.commandId = commandId;
	}


}
