package com.talnora.checknet.entrance;

import android.content.Context;

import com.talnora.checknet.bean.CheckNetWorkBean;
import com.talnora.checknet.check.GetCommandFromSever;
import com.talnora.checknet.check.JudgeRemarks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 网络检测入口。每次检测在一个后台线程里依次执行：取ping命令（GetCommandFromSever），再按服务器的
 * remarks判断当前网络类型是否要ping，要则ping并上报（JudgeRemarks → RequestPingResultToServer）。
 */
public class EfunCheckPing {
	private static EfunCheckPing instance;
	private final ExecutorService worker = Executors.newSingleThreadExecutor();

	private EfunCheckPing() {
	}

	public static synchronized EfunCheckPing getInstance() {
		if (instance == null) {
			instance = new EfunCheckPing();
		}
		return instance;
	}

	/**
	 * @param type "OnAppStart" only fetches the command; "1" (app start), "2" (login or register)
	 *            and "3" (before billing) fetch it and then ping and report
	 */
	public void check(Context context, final String userId, final String creditId, final String serverCode,
			final String type) {
		final Context ctx = context.getApplicationContext();
		worker.execute(new Runnable() {

			@Override
			public void run() {
				CheckNetWorkBean bean = CheckNetWorkBean.getInstence();
				bean.setUserId(userId);
				bean.setRoleId(creditId);
				bean.setServerCode(serverCode);
				new GetCommandFromSever(ctx);
				if (!"OnAppStart".equals(type)) {
					JudgeRemarks.judgeRemarks(ctx, bean.getNetWorkType() + ";");
				}
			}
		});
	}
}
