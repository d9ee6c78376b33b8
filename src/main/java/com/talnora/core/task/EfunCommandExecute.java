package com.talnora.core.task;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.talnora.core.task.command.abstracts.EfunCommand;
import com.talnora.core.tools.EfunLogUtil;

/**
 * 异步执行命令：在Activity上显示命令的进度文字，后台线程执行execute()，再在主线程关闭进度框并回调
 */
public class EfunCommandExecute {
	private static EfunCommandExecute instance;

	private EfunCommandExecute() {
	}

	public static synchronized EfunCommandExecute getInstance() {
		if (instance == null) {
			instance = new EfunCommandExecute();
		}
		return instance;
	}

	@SuppressWarnings("deprecation")
	public void asynExecute(Context context, final EfunCommand command) {
		ProgressDialog progress = null;
		if (context instanceof Activity && !((Activity) context).isFinishing()
				&& !TextUtils.isEmpty(command.getCommandMsg())) {
			progress = ProgressDialog.show(context, null, command.getCommandMsg(), true, false);
		}
		final ProgressDialog dialog = progress;
		final Handler main = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {

			@Override
			public void run() {
				try {
					command.execute();
				} catch (RuntimeException e) {
					EfunLogUtil.logE(command.getClass().getName() + " failed: " + e);
				}
				main.post(new Runnable() {

					@Override
					public void run() {
						if (dialog != null && dialog.isShowing()) {
							try {
								dialog.dismiss();
							} catch (RuntimeException e) {
								EfunLogUtil.logW("progress dismiss: " + e);
							}
						}
						if (command.getCallback() != null) {
							command.getCallback().cmdCallBack(command);
						}
					}
				});
			}
		}).start();
	}
}
