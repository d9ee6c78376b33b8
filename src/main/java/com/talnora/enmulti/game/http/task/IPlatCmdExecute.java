package com.talnora.enmulti.game.http.task;

import android.os.AsyncTask;
import android.util.Log;

/**
 * Runs a command off the main thread, then hands it to its callback on the main thread.
 */
public class IPlatCmdExecute {
	private static IPlatCmdExecute instance;

	private IPlatCmdExecute() {
	}

	public static synchronized IPlatCmdExecute getInstance() {
		if (instance == null) {
			instance = new IPlatCmdExecute();
		}
		return instance;
	}

	/**
	 * A command that throws, and so has no response, is logged and not handed on.
	 */
	public void asynExecute(final IPlatCmd cmd) {
		new AsyncTask<Void, Void, Void>() {
			@Override
			protected Void doInBackground(Void... params) {
				try {
					cmd.execute();
				} catch (Exception e) {
					Log.e("efun", "command failed", e);
				}
				return null;
			}

			@Override
			protected void onPostExecute(Void result) {
				if (cmd.getCallback() != null && cmd.getResponse() != null) {
					cmd.getCallback().cmdCallBack(cmd);
				}
			}
		}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}
}
