package com.talnora.checknet.bean;

/**
 * 服务器返回的ping命令信息
 */
public class ServerInfoBean {
	private static ServerInfoBean serverInfoBean;
	private String code;
	private String command;
	private String message;

	private ServerInfoBean() {
	}

	public static synchronized ServerInfoBean getInstence() {
		if (serverInfoBean == null) {
			serverInfoBean = new ServerInfoBean();
		}
		return serverInfoBean;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
