/*
 * AsyncTask that calls Action.action() in the background and passes the action and its result
 * string to the listener on the main thread. A null action yields an empty string, and a null
 * listener means the result is dropped.
 */
package com.talnora.push.notification.executor;

import android.os.AsyncTask;

import com.talnora.push.notification.action.Action;
import com.talnora.push.notification.listener.ActionListener;

public class ActionTask extends AsyncTask<Void, Void, String> {
	private Action action;
	private ActionListener listener;

	public ActionTask(Action _action, ActionListener _listener) {
		action = _action;
		listener = _listener;
	}

	@Override
	protected String doInBackground(Void... params) {
		return action != null ? action.action() : "";
	}

	@Override
	protected void onPostExecute(String result) {
		if (listener != null) {
			listener.actionFinish(action, result);
		}
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}
}
