package com.talnora.push.notification.action;

/**
 * <p>
 * 功能 描述 : 在后台执行的任务，返回结果字符串
 */
public interface Action {
	String action();
}
