/*
 * Push action that copies the fields of a NotificationParams into a string map and posts it
 * through the inherited preferred/spare URL logic. The params must be set with
 * setNotificationParams before action() runs, or no request is made.
 */
package com.talnora.push.notification.action;

import com.talnora.core.tools.EfunLogUtil;
import com.talnora.pushnotification.bean.NotificationParams;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * 功能 描述 : 通知栏类
 */
public class NotificationAction extends BaseAction {
	/**notificationParams请求参数.*/
	private NotificationParams notificationParams;

	/**
	 * <p>Title: action</p>
	 * <p>Description: action</p>
	 * @return
	 */
	@Override
	public String action() {
		Map<String, String> param = new HashMap<String, String>();
		// Without params it returns an empty string rather than null, which ScheduleService's
		// listener treats the same as an empty server reply.
		if (notificationParams == null) {
			return "";
		}

		//将请求数据封装在Map对象中
		param.put("gameCode", notificationParams.getGameCode());
		param.put("installTime", notificationParams.getInstallTime());
		param.put("plateForm", notificationParams.getPlateForm());
		param.put("mac", notificationParams.getMac());
		param.put("deviceType", notificationParams.getDeviceType());
		param.put("token", notificationParams.getToken());
		param.put("lastLoginTime", notificationParams.getLastLoginTime());
		param.put("moreParams", notificationParams.getMoreParams());

		EfunLogUtil.logI("推送参数：" + param.toString());
		// The map always has eight keys here, even when some values are null, so httpRequest never
		// takes its empty-map early return.
		return httpRequest(param);
	}

	/**
	 * <p>
	 * Title: getNotificationParams
	 * <p>
	 * Description:NotificationParams
	 * 
	 * @return notificationParams
	 */
	public NotificationParams getNotificationParams() {
		return notificationParams;
	}

	/**
	 * <p>
	 * Title: setNotificationParams
	 * <p>
	 * Description:NotificationParams
	 * 
	 * @param _notificationParams
	 */
	public void setNotificationParams(
		NotificationParams _notificationParams) {
		notificationParams = _notificationParams;
	}

}
