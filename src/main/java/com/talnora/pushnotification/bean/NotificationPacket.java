/*
 * Plain holder for one push item from the server, with its code, content, message, title and
 * ticker text each kept as a string, without checks or conversion.
 */
package com.talnora.pushnotification.bean;

/**
 * 服务器返回的推送内容
 */
public class NotificationPacket {
	private String code;
	private String content;
	private String message;
	private String title;
	private String tickerText;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTickerText() {
		return tickerText;
	}
}
