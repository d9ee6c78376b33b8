/*
 * Decides whether a ping should run for the current network condition. It reads the "PingRemarks"
 * string that GetCommandFromSever stored. If that string contains the given support string, it
 * records that string as the remark and starts RequestPingResultToServer.
 */
package com.talnora.checknet.check;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.talnora.checknet.bean.CheckNetWorkBean;
import com.talnora.core.tools.EfunStringUtil;

/**
 * 验证取得服务器端返回的remarks里是否要进行ping 命标识
 *
 */
public class JudgeRemarks {
	private static String remarks;
	public JudgeRemarks() {
		super();
	}
	
	/**
	 * Reads into the static field; the value is null if the remarks were never saved.
	 */
	private static void getPingRemarks(Context context){
		remarks = context.getSharedPreferences("Efun.db",Activity.MODE_PRIVATE).getString("PingRemarks", null);
	}

	  /**
	   * 验证返回的Remarks是否可以进行Ping操作
	   * @param context
	   * @param strSupport 返回网络运营商或网络类型的字符串
	   */
	public static void judgeRemarks(Context context, String strSupport) {
		getPingRemarks(context);
		// A missing or empty value, or a lone ";", means no ping is done.
		if (EfunStringUtil.isEmpty(remarks) || remarks.equals(";")) {
			Log.i("efun", remarks+"");
			Log.i("efun", "remarks为空或服务器已关闭此功能");
		}else {
			// This is a plain substring test: with remarks "A;B;", the support string "B;" matches
			// and is stored as remark "B".
			if (remarks.indexOf(strSupport)!=-1) {
				//符合传入的网络状态类型
				CheckNetWorkBean.getInstence().setRemark(strSupport.replace(";", ""));
				new RequestPingResultToServer(context);
			}else {
				Log.i("efun", strSupport+"这种情况不进行ping。");
			}
		}
	}
}
