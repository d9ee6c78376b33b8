/*
 * Public entry point of the SDK, reached through a lazily created singleton. efunLogin stores a
 * fixed language, area and login type in Controls, registers the caller's listener with SdkManager
 * and opens the login screen. The exit dialog, Google Play billing and web payment calls first
 * check that an assigned language exists and only log otherwise, so login or efunAssignLanguage
 * must come first. The other methods forward to the floating-view manager, the ads SDK and
 * Facebook sharing, and efunCreateFloatView consumes the login type left in EventListener.
 */
package com.talnora.os.entrance;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.talnora.ads.call.EfunAdsPlatform;
import com.talnora.checknet.entrance.EfunCheckPing;
import com.talnora.core.tools.EfunLocalUtil;
import com.talnora.enmulti.game.bean.EfunPlatformParamsBean;
import com.talnora.enmulti.game.entrance.EfunPlatformFloatViewManager;
import com.talnora.facebook.share.activity.EfunFBFunctionActivity;
import com.talnora.facebook.share.activity.EfunFacebookCommonUtil;
import com.talnora.googlepay.bean.WebOrderBean;
import com.talnora.googlepay.efuntask.EfunPayUtil;
import com.talnora.os.callback.FbFeedCallback;
import com.talnora.os.callback.FbFeedCallback.FbFeedListener;
import com.talnora.os.control.Controls;
import com.talnora.os.control.FacebookUPlug;
import com.talnora.os.control.SdkManager;
import com.talnora.os.exitdialog.ExitClickListener;
import com.talnora.os.exitdialog.ExitUtils;
import com.talnora.os.google.BillingActivity;
import com.talnora.os.google.EfunWebClient;
import com.talnora.os.listeners.EventListener;
import com.talnora.os.listeners.SdkListener;
import com.talnora.os.ui.PageContainer;
import com.talnora.os.util.EfunHelper;
import com.talnora.platform.login.comm.callback.OnEfunLoginListener;
import com.talnora.platform.login.comm.utils.Area;

/**
 * 这是拼版sdk 对外接口类
 */
public class EfunPlatform {

	/**
	 * Private so that instances come only from getInstance.
	 */
	private EfunPlatform() {
	}

	/**
	 * Set by efunExitDialog to the context it receives.
	 */
	public static Activity mActivity;

	private static EfunPlatform egPL = null;

	/**
	 * 单例 私有化构造函数
	 */
	public static EfunPlatform getInstance() {
		if (egPL != null) {
			return egPL;
		} else {
			egPL = new EfunPlatform();
			return egPL;
		}
	}

	/**
	 * 设置语言
	 * 
	 * @param language
	 *            lc+"_"+cc（小写lc，大写cc）
	 */
	public void efunAssignLanguage(String language) {
		// Any non-empty value set here also unlocks the exit and payment calls, because they test
		// only whether the language is empty.
		Controls.instance().setAssignLanguage(language);
	}

	public void efunAds(Activity activity) {
		EfunAdsPlatform.initEfunAdsS2S(activity);
	}

	/**
	 * 在初始化登陆过程中进行区域的配置
	 * 
	 * @param context
	 * @param listener
	 */
	public void efunLogin(Context context, OnEfunLoginListener listener) {
		// 设置登陆区域
		Controls.instance().setAssignLanguage("en_US");
		Controls.instance().setVerifyArea(Area.HK_TW);
		// Together with the en_US language set just above, these fixed values overwrite whatever
		// was configured earlier, including a language from efunAssignLanguage.
		Controls.instance().setPlatformLoginType(0);
		// The listener is stored statically in SdkManager before the login activity starts, and a
		// later efunLogin call replaces it.
		SdkManager.setEfunLoginListener(listener);
		Intent intent = new Intent(context, PageContainer.class);
		context.startActivity(intent);
	}

	@Deprecated
	public void startFBCommunity(final Context context,
			final String serverCode, final String gameCode,
			final String language) {
	}

	/**
	 * 显示悬浮窗
	 */
	public void efunVisibilityFloatView(final Context context) {
		EfunPlatformFloatViewManager.getInstance().efunResumeFloatView(context);
	}

	/**
	 * 隐藏悬浮窗
	 * 
	 * @param context
	 */
	public void efunHiddenFloatView(final Context context) {
		EfunPlatformFloatViewManager.getInstance().efunPauseAndStopFloatView(
				context);
	}

	/**
	 * 移除悬浮窗
	 */
	public void efunRemoveFloatView(final Context context) {
		EfunPlatformFloatViewManager.getInstance().efunDestoryFloatView(context);
	}

	/**
	 * 创建一个悬浮窗，需要传入玩家的Id和分区号
	 * 
	 * @param context
	 *            当前调用界面
	 */
	public void efunCreateFloatView(final Context context, final String uid,
			final String serverCode, final String roleId,
			final String efunRole, final String efunLevel, final String remark,
			final String creditId, final boolean isOpenCS) {
		// The player area is always set to REG_SEA before the bean is built.
		EfunPlatformFloatViewManager.getInstance().setPlayerArea(context,
				"REG_SEA");
		EfunPlatformParamsBean bean = new EfunPlatformParamsBean();
		// Picks the user name by how the player logged in. MAC login uses the device MAC, passed
		// through EfunHelper.getUserName, when it is available. Facebook login uses the stored
		// Facebook user id. Account login and registration use SdkListener.plat_userName, which is
		// also the fallback for the first two. Any other type, such as Google, Twitter or -1,
		// leaves the name unset.
		if (EventListener.loginType == SdkManager.Request.REQUEST_LOGIN_MAC) {
			if (EfunLocalUtil.getLocalMacAddress(context) != null) {
				bean.setUname(EfunHelper.getUserName(context,
						EfunLocalUtil.getLocalMacAddress(context)));
			} else {
				bean.setUname(SdkListener.plat_userName);
			}
		} else if (EventListener.loginType == SdkManager.Request.REQUEST_LOGIN_FACEBOOK) {
			if (FacebookUPlug.instance().getUser() != null) {
				bean.setUname(EfunHelper.getUserName(context,
						FacebookUPlug.instance().getUser().getId()));
			} else {
				bean.setUname(SdkListener.plat_userName);
			}
		} else if (EventListener.loginType == SdkManager.Request.REQUEST_LOGIN_EFUN) {
			bean.setUname(SdkListener.plat_userName);
		} else if (EventListener.loginType == SdkManager.Request.REQUEST_REGISTER) {
			bean.setUname(SdkListener.plat_userName);
		}
		bean.setUid(uid);
		bean.setServerCode(serverCode);
		bean.setRoleId(roleId);
		bean.setEfunRole(efunRole);
		bean.setEfunLevel(efunLevel);
		bean.setRemark(remark);
		bean.setCreditId(creditId);
		bean.setTort(true);
		bean.setOrderNumber(true);
		bean.setTimestamp(SdkListener.plat_timeStamp);
		bean.setSign(SdkListener.plat_sign);
		Log.i("efun", "uname:" + bean.getUname() + ",uid:" + uid
				+ ",serverCode:" + serverCode + ",roleId:" + roleId + ",Role:"
				+ efunRole + ",Level:" + efunLevel + ",remark:" + remark
				+ ",CreditId:" + creditId + ",Timestamp"
				+ SdkListener.plat_timeStamp);
		EfunPlatformFloatViewManager.getInstance().efunCreateFloatView(context,
				bean);
		// Resets the login type after use, so a second call without a new login matches none of
		// the branches above and leaves uname unset.
		EventListener.loginType = -1;
	}

	/**
	 * 游戏内退出
	 * 
	 * @param context
	 * @param exitClickListener
	 */
	public void efunExitDialog(Context context,
			ExitClickListener exitClickListener) {

		// The cast requires an Activity context and throws ClassCastException for any other
		// Context.
		mActivity = (Activity) context;
		// Uses the assigned language as the sign that login ran. When it is empty, only a log line
		// is written and no dialog appears.
		if (TextUtils.isEmpty(Controls.instance().getAssignLanguage())) {
			Log.i("efun", "请先进行登录操作");
		} else {
			ExitUtils.getInstance().showDialog(context, exitClickListener);
		}
	}

	/**
	 * 调出某服,的 Google wallet,进行充值
	 * 
	 * @param Activity
	 *            当前跳转界面
	 * @param userId
	 *            用户ID
	 * @param creditId
	 *            充值用户昵称
	 * @param serverCode
	 *            分区号
	 * @param paramSku
	 *            平台充值编码
	 * @param paramWing
	 *            充值档位对应的商品价格或者商品折扣率
	 * @param paramMoney
	 *            充值金额
	 * @param efunLevel
	 *            玩家等级
	 * @param efunRole
	 *            角色名
	 * @param remark
	 *            服务器名称
	 */
	public void efunGooglePlay(final Context Activity, final String userId,
			final String creditId, final String serverCode,
			final String paramSku, final String paramWing,
			final String paramMoney, final String efunLevel,
			final String efunRole, final String remark) {

		// Same login check as the exit dialog: nothing is launched when no language is assigned.
		if (TextUtils.isEmpty(Controls.instance().getAssignLanguage())) {
			Log.i("efun", "请先进行登录操作");
		} else {
			Intent intent = new Intent(Activity, BillingActivity.class);
			// A network check is started with the user and server before BillingActivity opens,
			// and all the arguments are also passed to that activity under the bundle keys below.
			EfunCheckPing.getInstance().check(Activity, userId, creditId,
					serverCode, "3");
			Bundle bundle = new Bundle();
			bundle.putString("userId", userId);
			bundle.putString("creditId", creditId);
			bundle.putString("serverCode", serverCode);
			bundle.putString("paramSku", paramSku);
			bundle.putString("paramWing", paramWing);
			bundle.putString("paramMoney", paramMoney);
			bundle.putString("efunLevel", efunLevel);
			bundle.putString("efunRole", efunRole);
			bundle.putString("remark", remark);
			intent.putExtras(bundle);
			Activity.startActivity(intent);
		}
	}

	/**
	 * 进行拼版官网支付
	 * 
	 * @param Activity
	 *            游戏的Context
	 * @param userId
	 *            用户的Id
	 * @param creditId
	 *            用户的昵称
	 * @param serverCode
	 *            分区
	 * @param efunLevel
	 *            用户的等级
	 * @param efunRole
	 *            用户的游戏角色名
	 * @param remark
	 *            服务器名称,为null时传空字符串
	 */
	public void efunGuanWang(final Context Activity, final String userId,
			final String creditId, final String serverCode,
			final String efunLevel, final String efunRole, final String remark) {
		if (TextUtils.isEmpty(Controls.instance().getAssignLanguage())) {
			Log.i("efun", "请先进行登录操作");
		} else {
			WebOrderBean bean = new WebOrderBean();
			bean.setUserId(userId);
			bean.setCreditId(creditId);
			bean.setServerCode(serverCode);
			bean.setEfunLevel(efunLevel);
			bean.setEfunRole(efunRole);
			// A null remark becomes an empty string, while the other fields are passed through
			// unchanged.
			bean.setRemark(remark == null ? "" : remark);
			// The assigned language travels with the order, so it is the value from efunLogin or
			// efunAssignLanguage.
			bean.setLanguage(Controls.instance().getAssignLanguage());
			Intent intent = new Intent(Activity, EfunWebClient.class);
			// EfunWebClient is only named in the intent here, and EfunPayUtil.startGWWallet
			// receives that intent along with the order.
			EfunPayUtil.startGWWallet(Activity, bean, intent);
		}
	}

	/**
	 * 调用FB分享Feed的操作
	 * 
	 * @param activity
	 *            当前调用页面
	 * @param title
	 *            分享的标题
	 * @param caption
	 *            分享的副标题
	 * @param description
	 *            分享的内容描述
	 * @param link
	 *            Feed 的链接地址
	 * @param picture
	 *            Feed图片的地址
	 * @param listener
	 *            回调的接口
	 */
	public void efunFbShareFeed(Activity activity, String title,
			String caption, String description, String link, String picture,
			FbFeedListener listener) {
		// The listener is stored in the shared FbFeedCallback before sharing starts, and
		// efunFbShareResult later reads it from there. A new share replaces any earlier listener.
		FbFeedCallback.getInstance().setFbFeedListener(listener);
		EfunFacebookCommonUtil.efunFacebookShare(activity, title, caption,
				description, link, picture);
	}

	/**
	 * 处理FB Feed 分享的回调操作
	 * 
	 * @param requestCode
	 *            请求code
	 * @param resultCode
	 *            返回code
	 * @param data
	 *            返回的Intent
	 */
	public void efunFbShareResult(int requestCode, int resultCode, Intent data) {
		// Takes the request code, result code and Intent of an activity result, and the Intent
		// itself is never read.
		FbFeedListener listerner = FbFeedCallback.getInstance()
				.getFbFeedListener();
		if (listerner != null) {
			// Only the share dialog's request is handled. EXTRA_SUCCESS counts as success and any
			// other result calls onFail. Nothing happens when no listener was registered.
			if (requestCode == EfunFBFunctionActivity.EXTRA_SHARE_DIALOG_FLAG) {
				if (resultCode == EfunFBFunctionActivity.EXTRA_SUCCESS) {
					listerner.onSuccess();
				} else {
					listerner.onFail();
				}
			}
		}
	}
}
