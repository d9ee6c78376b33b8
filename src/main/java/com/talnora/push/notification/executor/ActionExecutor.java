/*
 * Runs an Action off the main thread by wrapping it and an optional listener in an ActionTask and
 * starting it. A null action fails at once with NullPointerException.
 */
package com.talnora.push.notification.executor;

import com.talnora.push.notification.action.Action;
import com.talnora.push.notification.listener.ActionListener;

public class ActionExecutor {

	/**
	 * <p>
	 * Title: asyncExecute
	 * <p>
	 * Description: 异步执行任务
	 * 
	 * @param action
	 * @param listener
	 */
	public static void asyncExecute(Action action,
		ActionListener listener) {
		if (action == null) {
			throw new NullPointerException("efun:action must not be null");
		}

		ActionTask task = new ActionTask(action, listener);
		task.execute();
	}
}
