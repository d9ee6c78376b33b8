package com.talnora.core.task.command.abstracts;

import com.talnora.core.task.EfunCommandCallBack;

import java.io.Serializable;

/**
 * 命令：execute()在后台线程执行，结果由getResponse()取得；commandMsg是执行时显示的进度文字
 */
public abstract class EfunCommand implements Serializable {
	private static final long serialVersionUID = 1L;

	private String commandMsg;
	private transient EfunCommandCallBack callback;

	public abstract void execute();

	public abstract String getResponse();

	public String getCommandMsg() {
		return commandMsg;
	}

	public void setCommandMsg(String commandMsg) {
		this.commandMsg = commandMsg;
	}

	public EfunCommandCallBack getCallback() {
		return callback;
	}

	public void setCallback(EfunCommandCallBack callback) {
		this.callback = callback;
	}
}
