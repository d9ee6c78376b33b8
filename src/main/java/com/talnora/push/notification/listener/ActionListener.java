/*
 * Callback that receives a finished Action together with the string that Action returned.
 */
package com.talnora.push.notification.listener;

import com.talnora.push.notification.action.Action;

/**
 * <p>
 * 功能 描述 : 任务完成的回调，在UI线程调用
 */
public interface ActionListener {
	void actionFinish(Action action, String result);
}
