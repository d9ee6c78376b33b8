/*
 * Manages a game's floating platform button as one shared instance. efunCreateFloatView records
 * the player in LoginInfoSaveUtil, GameToPlatformParamsSaveUtil and "platform.db", starts the
 * online-time count and builds the button URL from the saved region. It then runs a recharge task,
 * whose result sets platformStatue, and after it a float task that shows the button. Clicking item
 * "1001" opens EfunPlatformMainActivity, asking for a region through two dialogs when none is
 * saved. The pause, resume and destroy calls update the FIRST_TIME and TOTAL_TIME counters and
 * stop, restart or remove the window; mContext is set only by efunCreateFloatView, so that must
 * run first.
 */
package com.talnora.enmulti.game.entrance;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.talnora.ads.call.EfunGoogleAnalytics;
import com.talnora.core.db.EfunDatabase;
import com.talnora.core.res.EfunResConfiguration;
import com.talnora.core.tools.EfunLogUtil;
import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.core.tools.EfunStringUtil;
import com.talnora.enmulti.floate.window.FloatingWindowManager;
import com.talnora.enmulti.floate.window.bean.FunctionBean;
import com.talnora.enmulti.floate.window.listener.EfunPopItemClickListener;
import com.talnora.enmulti.game.EfunPlatformMainActivity;
import com.talnora.enmulti.game.bean.EfunPlatformParamsBean;
import com.talnora.enmulti.game.http.task.IPlatFloatTask;
import com.talnora.enmulti.game.http.task.IPlatFloatTask.OnFloatViewListener;
import com.talnora.enmulti.game.http.task.IPlatReChargeTask;
import com.talnora.enmulti.game.http.task.IPlatReChargeTask.OnReChargeListener;
import com.talnora.enmulti.game.ui.fragment.HomeFragment.webViewObjectCallBack;
import com.talnora.enmulti.game.utils.AppInfoUtil;
import com.talnora.enmulti.game.utils.EfunPlayAreasChoiceUtils;
import com.talnora.enmulti.game.utils.GameToPlatformParamsSaveUtil;
import com.talnora.enmulti.game.utils.LoginInfoSaveUtil;

/**
 * 描述：平台悬浮按钮管理
 */
public class EfunPlatformFloatViewManager {
	/**
	 * One shared instance, so mContext, gameCode, the URL and the counters set in one call persist
	 * into later calls.
	 */
	private static EfunPlatformFloatViewManager instance = null;
	/**
	 * Whole minutes taken from TOTAL_TIME by efunStartStatictics and placed in the middle part of
	 * plateFormOnline.
	 */
	private long oldGameOnlineTime;//上次统计的在线时长（分钟）
	private String playerArea;
	protected String payFrom;
	protected String versionCode;
	/**
	 * Set by the recharge task callbacks, or to false when there is no uid, and read at click time
	 * to fill the "platformStatue" extra.
	 */
	boolean platformStatue= false ;
	/**
	 * Cast to Activity in openFloatButton, so efunCreateFloatView needs an Activity context before
	 * the button can be built.
	 */
	Context mContext;
	/**
	 * When still empty at create time, this is filled from EfunResConfiguration and then persisted
	 * under "GAMECODE".
	 */
	String gameCode;
	/**
	 * The region base URL plus the floating-button resource path, built in efunCreateFloatView and
	 * sent to both the recharge and the float task.
	 */
	private String floatButtonAndRechargeUrl;
	/**标记点击icon地区*/
	String areaValue = null;

	private EfunPlatformFloatViewManager() {
	}

	/**
	 * 
	 * 描述：单例获得EfunPlatformFloatViewManager
	 */
	public static EfunPlatformFloatViewManager getInstance() {
		// The instance is created on the first call and returned unchanged by every later call.
		if (instance != null) {
			return instance;
		} else {
			instance = new EfunPlatformFloatViewManager();
		}
		return instance;
	}

	/**
	 * A value set here before efunCreateFloatView stops the resource lookup, because create only
	 * fills gameCode when it is empty.
	 */
	public void setGameCode(String gameCode) {
		this.gameCode = gameCode;
	}

	/**
	 * Runs IPlatFloatTask with the stored URL, payFrom and versionCode, and builds the floating
	 * view at offset (0, 280) only through the task's onOpen callback; uid and uname are used only
	 * by the region dialog.
	 */
	@SuppressWarnings({ "deprecation", "unused" })
	final void openFloatButton(String gameCode,final String plateFormOnline,final String uid,final String uname,final String efunLevel,final boolean isTort){

		String etfloatUrl = EfunPlatformFloatViewManager.this.floatButtonAndRechargeUrl;
		new IPlatFloatTask(etfloatUrl,gameCode, plateFormOnline, payFrom, versionCode,efunLevel,new OnFloatViewListener() {

			@Override
			public void onOpen() {
				FloatingWindowManager.getInstance().initFloatingView((Activity)mContext, 0, 280, new EfunPopItemClickListener() {

					@Override
					public void itemClicked(FunctionBean bean) {
						// The region is read again on every click, so a region saved from the
						// dialog is used by later clicks without asking again.
						String simpleString = EfunDatabase.getSimpleString(mContext, "DATA_PLAYER_AREA", "AREA");
						EfunLogUtil.logI("efun", simpleString);
						EfunGoogleAnalytics.trackEvent("Button", "Clicked", "Efun按鈕");

						EfunLogUtil.logI("efun", simpleString);

						// Items are matched by their string ID, and any ID other than "1001" or
						// "1002" is ignored.
						if (bean.getIconID().equals("1001")) {
							// With no saved region the activity cannot be given a base URL yet, so
							// the player picks a region first.
							if(TextUtils.isEmpty(simpleString)){
								//弹框供选择
								dialog(uid, uname, isTort);

							} else{
								// Only the first entry of the returned array is used, as the base
								// URL for the platform pages.
								String[] baseOrLoginUrl = EfunPlayAreasChoiceUtils.getBaseOrLoginUrl(mContext, simpleString);
								LoginInfoSaveUtil.getInstanse().setBaseUrl(baseOrLoginUrl[0]);

								Intent intent = new Intent(mContext,EfunPlatformMainActivity.class);
								Bundle bundle = new Bundle();
								bundle.putBoolean("isTort",isTort);
								// platformStatue is read when the click happens, so it reflects
								// the latest recharge-task result and not the value at creation.
								bundle.putBoolean("platformStatue",platformStatue);
								intent.putExtras(bundle);
								mContext.startActivity(intent);
							}
						} else if(bean.getIconID().equals("1002")){
							// Removes the floating window; it appears again only when create or
							// resume builds or restarts it.
							FloatingWindowManager.getInstance().windowManagerFinish();
						} 
					}
				});

			}

		}).execute();


	}
	
	
	/**
	 * 
	 * 描述：点击icon弹出的对话框
	 * @param uid
	 * @param uname
	 * @param isTort
	 */
		final void dialog(final String uid, final String uname,
			final boolean isTort) {
		// The first dialog cannot be cancelled; its item list comes from the same array resource
		// that onClick reads back.
		new AlertDialog.Builder(mContext).setCancelable(false).setTitle(EfunResourceUtil.findStringByName(mContext,"efun_platform_en_multi_choice_area_alert_title"))
				.setItems(EfunResourceUtil.findArrayIdByName(mContext,"efun_platform_en_multi_choice_area_items_dialog"), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int which) {
						String areaBody = mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext,"efun_platform_en_multi_choice_area_alert_body"));
						// The picked label is matched against each country string resource to get
						// a region code; for example, a label equal to
						// efun_platform_en_multi_country_jp gives "REG_JP". If nothing matches,
						// areaValue keeps its earlier value, which is null on first use.
						String[] choicetitle = mContext.getResources().getStringArray(EfunResourceUtil.findArrayIdByName(mContext,"efun_platform_en_multi_choice_area_items_dialog"));
						//得到国家名字
						if (choicetitle[which].equals(mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext,"efun_platform_en_multi_country_th")))) {
							//泰国
							areaValue = "REG_TH";
						} else if (choicetitle[which].equals(mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext,"efun_platform_en_multi_country_vn")))) {
							//越南地区
							areaValue = "REG_VN";
						} else if (choicetitle[which].equals(mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext,"efun_platform_en_multi_country_eu")))) {
							//欧洲中东地区
							areaValue = "REG_ZD";
						} else if (choicetitle[which].equals(mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext,"efun_platform_en_multi_country_jp")))) {
							//日本
							areaValue = "REG_JP";
						}else if (choicetitle[which].equals(mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext,"efun_platform_en_multi_country_ru")))) {
							//俄罗斯
							areaValue = "REG_RU";
						}else if (choicetitle[which].equals(mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext,"efun_platform_en_multi_country_en")))) {
							//(东南亚)不侵权
							areaValue = "REG_EN";
						}

						// The confirmation shows the body text followed by the chosen label; only
						// its OK button saves the region and opens the platform.
						new AlertDialog.Builder(mContext).
								setCancelable(false).setMessage(areaBody+choicetitle[which]).						
								setNeutralButton(
								EfunResourceUtil.findStringIdByName(mContext,"efun_platform_en_multi_choice_area_alert_button_ok"), 
								new DialogInterface.OnClickListener() {
									
									@Override
									public void onClick(DialogInterface confirmDialog, int button) {
										//保存选择的地区信息
										EfunDatabase.saveSimpleInfo(mContext, "DATA_PLAYER_AREA", "AREA", areaValue);
										// The saved code is resolved to a base URL the same way as
										// the saved-region branch in itemClicked, so both paths
										// set up the activity alike.
										String[] baseOrLoginUrl = EfunPlayAreasChoiceUtils.getBaseOrLoginUrl(mContext, areaValue);
										LoginInfoSaveUtil.getInstanse().setBaseUrl(baseOrLoginUrl[0]);
										Intent intent = new Intent(mContext,EfunPlatformMainActivity.class);
										Bundle bundle = new Bundle();
										bundle.putBoolean("isTort",isTort);
										bundle.putBoolean("platformStatue",platformStatue);
										intent.putExtras(bundle);
										intent.putExtras(bundle);
										mContext.startActivity(intent);
									}
								}).setNegativeButton(EfunResourceUtil.findStringIdByName(mContext,"efun_platform_en_multi_choice_area_alert_button_cancel"), 
										new DialogInterface.OnClickListener() {
									
									@Override
									public void onClick(DialogInterface confirmDialog, int button) {
										// Cancelling closes only the confirmation and saves
										// nothing, so the next "1001" click asks for a region
										// again.
										confirmDialog.dismiss();
									}
								}).show();
					}
				}).show();
	}

	/**
	 * Entry point for the game with the player's parameters. The same uid, server and role only
	 * refresh the saved parameters; otherwise it resets counters, rebuilds the window, persists
	 * identity, then opens the button through the recharge and float tasks.
	 */
	public void efunCreateFloatView(Context context,final EfunPlatformParamsBean bean){
		Log.d("efun","=====floatViewCreate()=====");
		Log.d("efun","currentVersion: V 2.5.2");
		// The sign is logged only as "***" or empty, never as its value.
		Log.i("efun","params:ui:"+bean.getUid()+"/un:"+bean.getUname()+"/sc:"+bean.getServerCode()+"/ri:"+bean.getRoleId()
		+"/qq:"+bean.isTort()+"/rn:"+bean.getEfunRole()+"/rl:"+bean.getEfunLevel()+"/sign:"+(TextUtils.isEmpty(bean.getSign()) ? "" : "***")+
		"/timeStamp:"+ bean.getTimestamp()+"/rm:"+bean.getRemark()+"/ci:"+bean.getCreditId()+"/txz:"+bean.isOrderNumber());
		//参数检查
		bean.checkParams();

		// Stored for every later call, including the click handlers, the dialogs and
		// efunResumeFloatView.
		this.mContext = context;
		if(TextUtils.isEmpty(gameCode)){
			gameCode = EfunResConfiguration.getGameCode(mContext);
		}

		// Any exception thrown while comparing with the saved values is handled like a player
		// switch in the catch below.
		try {
			if(!TextUtils.isEmpty(LoginInfoSaveUtil.getInstanse().getUid())){
				// Same uid, server code and role means the same player is already set up, so only
				// the parameters are refreshed.
				if(LoginInfoSaveUtil.getInstanse().getUid().equals(bean.getUid()) 
						&& GameToPlatformParamsSaveUtil.getInstanse().getServerCode().equals(bean.getServerCode())
						&& GameToPlatformParamsSaveUtil.getInstanse().getRoleId().equals(bean.getRoleId())){
					LoginInfoSaveUtil.getInstanse().setUid(bean.getUid());
					// A uname that is empty or the literal text "null" leaves the saved user name
					// unchanged.
					if(!EfunStringUtil.isEmpty(bean.getUname()) && !bean.getUname().equals("null")){
						LoginInfoSaveUtil.getInstanse().setUserName(bean.getUname());
					}
					//已保存的用户信息等参数(游戏中同一账号更新的参数)保存到本地，以便需要时调用
					GameToPlatformParamsSaveUtil.getInstanse().setGameCode(gameCode);
					GameToPlatformParamsSaveUtil.getInstanse().setServerCode(bean.getServerCode());
					GameToPlatformParamsSaveUtil.getInstanse().setRoleId(bean.getRoleId());
					GameToPlatformParamsSaveUtil.getInstanse().setEfunRole(bean.getEfunRole());
					GameToPlatformParamsSaveUtil.getInstanse().setEfunLevel(bean.getEfunLevel());
					GameToPlatformParamsSaveUtil.getInstanse().setSign(bean.getSign());
					GameToPlatformParamsSaveUtil.getInstanse().setTimestamp(bean.getTimestamp());
					GameToPlatformParamsSaveUtil.getInstanse().setRemark(bean.getRemark());
					GameToPlatformParamsSaveUtil.getInstanse().setCreditId(bean.getCreditId());
					GameToPlatformParamsSaveUtil.getInstanse().setOrderNumber(bean.isOrderNumber());
					// Returns early, so the window is not rebuilt, the counters are not restarted
					// and no task runs.
					return;

				}else{
					//如果uid改变（即切换了用户），那么从头开始记录时间
					efunStopStatistics(mContext);
					// A different uid means a switch: the time so far was just added to TOTAL_TIME
					// before the new identity is stored.
					LoginInfoSaveUtil.getInstanse().setUid(bean.getUid());
					LoginInfoSaveUtil.getInstanse().setUserName(bean.getUname());
				}
			}else{
				// No uid in memory yet, as on the first call or after efunDestoryFloatView, so no
				// stop is recorded before storing.
				LoginInfoSaveUtil.getInstanse().setUid(bean.getUid());
				LoginInfoSaveUtil.getInstanse().setUserName(bean.getUname());
			}
		} catch (Exception e) {
			// Same handling as a player switch: close the running count, then store the new
			// identity.
			efunStopStatistics(mContext);
			LoginInfoSaveUtil.getInstanse().setUid(bean.getUid());
			LoginInfoSaveUtil.getInstanse().setUserName(bean.getUname());
		}

		//每次都先删除view，重新创建悬浮按钮
		FloatingWindowManager.getInstance().windowManagerFinish();
		//初始化google分析工具
		String googleAnalyticsTrackingId = EfunResourceUtil.findStringByName(mContext, "efunGoogleAnalyticsTrackingId");
		EfunLogUtil.logI("efun", "efunGoogleAnalyticsTrackingId"+googleAnalyticsTrackingId);
		// Starts an analytics session with the tracking ID from resources; efunDestoryFloatView
		// ends it.
		EfunGoogleAnalytics.startNewSession(mContext, googleAnalyticsTrackingId);
		playerArea = EfunDatabase.getSimpleString(mContext, "DATA_PLAYER_AREA", "AREA");

		// The button URL depends on the region saved by setPlayerArea or by the region dialog.
		String allFloatAndtRechargeUrl = EfunPlayAreasChoiceUtils.getButtonUrl(mContext, playerArea);
		floatButtonAndRechargeUrl = allFloatAndtRechargeUrl+ EfunResourceUtil.findStringByName(mContext, "efun_platform_en_multi_url_floatingButton");
		//游戏开始统计
		efunStartStatictics(mContext);
		// efunStartStatictics has already set oldGameOnlineTime, and the previous UID is read here
		// before the next lines overwrite it. With no saved UID the current one is used.
		String oldUid = EfunDatabase.getSimpleString(mContext, "platform.db", "UID");
		if(TextUtils.isEmpty(oldUid)){
			oldUid = bean.getUid();
		}
		EfunLogUtil.logI("efun", "oldUid:"+ oldUid);
		EfunDatabase.saveSimpleInfo(mContext, "platform.db", "UID", bean.getUid());
		EfunDatabase.saveSimpleInfo(mContext, "platform.db", "UNAME", bean.getUname());
		EfunDatabase.saveSimpleInfo(mContext, "platform.db", "GAMECODE", gameCode);
		EfunDatabase.saveSimpleInfo(mContext, "platform.db", "SIGN", bean.getSign());
		EfunDatabase.saveSimpleInfo(mContext, "platform.db", "TIMESTAMP", bean.getTimestamp());
		//格式：旧uid_上次在线时长(分钟)_0-当前uid
		final String plateFormOnline = oldUid+"_"+oldGameOnlineTime+"_"+0+"-"+ bean.getUid();
		// For example, a saved UID "a", TOTAL_TIME 150000 ms and a new uid "b" give "a_2_0-b",
		// since 150000 / 60000 = 2.
		EfunLogUtil.logI("efun", "plateFormOnline:" + plateFormOnline );
		Log.i("efun", ".......开始记录时间："+System.currentTimeMillis());
		//已保存的用户信息等参数(游戏中同一账号更新的参数)保存到本地，以便需要时调用
		GameToPlatformParamsSaveUtil.getInstanse().setGameCode(gameCode);
		GameToPlatformParamsSaveUtil.getInstanse().setServerCode(bean.getServerCode());
		GameToPlatformParamsSaveUtil.getInstanse().setRoleId(bean.getRoleId());
		GameToPlatformParamsSaveUtil.getInstanse().setEfunRole(bean.getEfunRole());
		GameToPlatformParamsSaveUtil.getInstanse().setEfunLevel(bean.getEfunLevel());
		GameToPlatformParamsSaveUtil.getInstanse().setSign(bean.getSign());
		GameToPlatformParamsSaveUtil.getInstanse().setTimestamp(bean.getTimestamp());
		GameToPlatformParamsSaveUtil.getInstanse().setRemark(bean.getRemark());
		GameToPlatformParamsSaveUtil.getInstanse().setCreditId(bean.getCreditId());
		GameToPlatformParamsSaveUtil.getInstanse().setOrderNumber(bean.isOrderNumber());
		// Resource value passed only to the recharge task.
		String params_flag = EfunResourceUtil.findStringByName(mContext, "efun_platform_en_multi_params_flag");
		versionCode = AppInfoUtil.getAppVersionNameByPackageName(mContext, mContext.getApplicationContext().getPackageName());
		// Falls back to "efun" when the channel resource is empty or its lookup throws.
		try{
			payFrom = EfunResourceUtil.findStringByName(mContext, "efunChannelPayForm");
			if (TextUtils.isEmpty(payFrom)) {
				payFrom = "efun";
			}
		}catch(Exception e){
			payFrom = "efun";
		}

		// With a uid, the recharge result decides platformStatue and both callbacks then open the
		// button; without a uid the button opens with platformStatue false.
		if(!TextUtils.isEmpty(bean.getUid())){
			new IPlatReChargeTask(floatButtonAndRechargeUrl,gameCode, params_flag, versionCode, bean.getUid(), payFrom,bean.getEfunLevel(),new OnReChargeListener() {
				
				@Override
				public void onOpen() {
					platformStatue = true;
					openFloatButton(gameCode,plateFormOnline,bean.getUid(),bean.getUname(),bean.getEfunLevel(),bean.isTort());
					
				}
				
				@Override
				public void onClose() {
					platformStatue = false;
					openFloatButton(gameCode,plateFormOnline,bean.getUid(),bean.getUname(),bean.getEfunLevel(),bean.isTort());
				}
			}).execute();
		}else{
			platformStatue = false;
			openFloatButton(gameCode,plateFormOnline,bean.getUid(),bean.getUname(),bean.getEfunLevel(),bean.isTort());
		}
		
		EfunLogUtil.logI("efun", "platformStatue:" + platformStatue);


	}

	/**
	 *
	 * 描述：重新开始记录
	 * @param context
	 */
	private void efunContinueStatistics(Context context) {
		EfunLogUtil.logI("efun", "=======efunRestartStatistics(Context context)============");
		EfunLogUtil.logI("efun", "=efunRestartStatistics(Context context)=====重新开始记录时的当前已有的统计时间：totalTime===>" + EfunDatabase.getSimpleLong(context, "platform.db", "TOTAL_TIME"));
		// Only FIRST_TIME is reset and TOTAL_TIME is kept, so the time between a stop and this
		// resume is left out of the next stop's sum.
		EfunDatabase.saveSimpleInfo(context, "platform.db", "FIRST_TIME", System.currentTimeMillis());
		EfunLogUtil.logI("efun", "=efunRestartStatistics(Context context)=====重新开始记录的时间：firstTime===>" + System.currentTimeMillis());
	}

	/**
	 *
	 * 描述：游戏开始统计
	 * @param context
	 */
	private void efunStartStatictics(Context context){
		EfunLogUtil.logI("efun", "=============efunStartStatictics(Context context)======");
		//当游戏重新开启时，如果总时间、退出时间没被清零，那么需要清零。
		//总时长
		long totalTime = EfunDatabase.getSimpleLong(context, "platform.db", "TOTAL_TIME");
		// Integer division drops partial minutes; for example, 150000 ms gives 2 and 59999 ms
		// gives 0.
		oldGameOnlineTime = (totalTime)/(1000*60);//转化为分钟
		EfunLogUtil.logI("efun", "上次登录统计的时间：totalTime===>"+ (totalTime)/(1000*60) +"分");
		EfunDatabase.saveSimpleInfo(context, "platform.db", "FIRST_TIME", System.currentTimeMillis());
		// TOTAL_TIME is cleared after it is read, so the earlier total goes into plateFormOnline
		// once and a new total starts from FIRST_TIME.
		EfunDatabase.saveSimpleInfo(context, "platform.db", "TOTAL_TIME", 0L);
	}

	/**
	 *
	 * 描述：paush和销毁时调用
	 * @param context
	 */
	private void efunStopStatistics(Context context){
		EfunLogUtil.logI("efun", "=============efunStopStatistics(Context context)======");
		// Adds the time since FIRST_TIME to TOTAL_TIME, then moves FIRST_TIME to now.
		long totalTime = EfunDatabase.getSimpleLong(context, "platform.db", "TOTAL_TIME");
		EfunLogUtil.logI("efun", "=efunStopStatistics()=====暂停时，停止记录时间之前的：totalTime===>"+ totalTime);
		long firstTime = EfunDatabase.getSimpleLong(context, "platform.db", "FIRST_TIME");
		// A FIRST_TIME of 0, never saved, counts as now, so this stop adds nothing.
		firstTime = firstTime==0?System.currentTimeMillis():firstTime;
		EfunLogUtil.logI("efun", "=efunStopStatistics()=====暂停时，获得此前保存的开始统计时间：firstTime===>"+ firstTime);

		// For example, TOTAL_TIME 60000 with FIRST_TIME 10000 ms ago gives 70000.
		totalTime += (System.currentTimeMillis()-firstTime);
		//更改保存现在的总时间
		EfunDatabase.saveSimpleInfo(context, "platform.db", "TOTAL_TIME", totalTime);

		// Moving FIRST_TIME to now means a second stop without a resume adds only the time since
		// this stop.
		EfunDatabase.saveSimpleInfo(context, "platform.db", "FIRST_TIME", System.currentTimeMillis());
		EfunLogUtil.logI("efun", "=efunStopStatistics()=====暂停时，停止记录的时间：totalTimel===>"+ EfunDatabase.getSimpleLong(context, "platform.db", "TOTAL_TIME"));

	}

	public void efunDestoryFloatView(Context context){
		Log.d("efun","=====floatViewDestory()=====");
		Log.i("efun", ".......结束记录时间："+System.currentTimeMillis());
		// Closes the count, then clears the uid so the next create takes the branch that does not
		// stop the counters again.
		efunStopStatistics(context);
		LoginInfoSaveUtil.getInstanse().setUid("");
		LoginInfoSaveUtil.getInstanse().setUserName("");
		FloatingWindowManager.getInstance().windowManagerFinish();
		//google统计
		EfunGoogleAnalytics.stopSession();
		
	}

	/**
	 * Restarts the time count and the floating window when the game returns to the foreground.
	 */
	public void efunResumeFloatView(Context context){
		Log.d("efun","=====floatViewResume()=====");
		efunContinueStatistics(context);
		//页面从后台回到前台，自动更改账号信息
		if(!EfunStringUtil.isEmpty(LoginInfoSaveUtil.getInstanse().getUid()) && 
				!LoginInfoSaveUtil.getInstanse().getUid().equals(EfunDatabase.getSimpleString(mContext, "platform.db", "UID"))){
			// If the in-memory uid is non-empty and differs from the saved UID, identity, game
			// code, sign and timestamp are reloaded from "platform.db". This reads mContext, not
			// the context argument, so create must have run.
			LoginInfoSaveUtil.getInstanse().setUid(EfunDatabase.getSimpleString(mContext, "platform.db", "UID"));
			LoginInfoSaveUtil.getInstanse().setUserName(EfunDatabase.getSimpleString(mContext, "platform.db", "UNAME"));
			GameToPlatformParamsSaveUtil.getInstanse().setGameCode(EfunDatabase.getSimpleString(mContext, "platform.db", "GAMECODE"));
			GameToPlatformParamsSaveUtil.getInstanse().setSign(EfunDatabase.getSimpleString(mContext, "platform.db", "SIGN"));
			GameToPlatformParamsSaveUtil.getInstanse().setTimestamp(EfunDatabase.getSimpleString(mContext, "platform.db", "TIMESTAMP"));
		}
		// Restarts the window stopped by efunPauseAndStopFloatView, using the given context.
		FloatingWindowManager.getInstance().windowManagerRestart(context);
		
	}

	@SuppressWarnings("static-access")
	public void efunPauseAndStopFloatView(Context context){
		Log.d("efun","=====floatViewPauseAndStop()=====");
		Log.i("efun", ".......此时有保存时间："+System.currentTimeMillis());
		// Adds the time so far to TOTAL_TIME before the window is stopped; efunResumeFloatView
		// resumes both.
		efunStopStatistics(context);
		FloatingWindowManager.getInstance().windowManagerStop();
	}

	/**
	 * 根据不同地区显示
	 * @param area
	 */
	public void setPlayerArea(Context context, String area) {
		// "REG_ARAB" is saved as the region "REG_ZD" plus a separate DATA_COUNTRY_ARAB key; every
		// other code, "REG_SEA" included, is saved as given. area must not be null.
		if(area.equals("REG_ARAB")){
			EfunDatabase.saveSimpleInfo(context, "DATA_PLAYER_AREA", "DATA_COUNTRY_ARAB", "REG_ARAB");
			EfunDatabase.saveSimpleInfo(context, "DATA_PLAYER_AREA", "AREA", "REG_ZD");
		}else{
			EfunDatabase.saveSimpleInfo(context, "DATA_PLAYER_AREA", "AREA", area);	
		}

		// The checks below only log the matching region and do not change what was saved.
		if(area.equals("REG_EN")){
			Log.e("efun", "当前游戏对接地区为:东南亚不侵权地区");
		}
		if(area.equals("REG_SEA")){
			Log.e("efun", "当前游戏对接地区为:东南亚侵权地区");
		}
		if(area.equals("REG_TH")){
			Log.e("efun", "当前游戏对接地区为:泰国地区");
		}
		if(area.equals("REG_VN")){
			Log.e("efun", "当前游戏对接地区为:越南地区");
		}
		if(area.equals("REG_ZD")){ 
			Log.e("efun", "当前游戏对接地区为:欧洲中东地区");
		}
		if(area.equals("REG_JP")){ 
			Log.e("efun", "当前游戏对接地区为:日本地区");
		}
		if(area.equals("REG_ARAB")){ 
			Log.e("efun", "当前游戏对接地区为:欧洲阿拉伯地区");
		}
		if(area.equals("REG_RU")){
			Log.e("efun", "当前游戏对接地区为:俄罗斯地区");
		}
	}

	/**
	 * @param webViewObjectCallBack
	 */
	public void setWebViewCallBack(webViewObjectCallBack webViewObjectCallBack){
		// The callback is kept in GameToPlatformParamsSaveUtil, where other parts of the platform
		// can reach it.
		GameToPlatformParamsSaveUtil.getInstanse().setViewObjectCallBack(webViewObjectCallBack);
	}
}
