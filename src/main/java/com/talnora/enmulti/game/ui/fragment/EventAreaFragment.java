/*
 * Collects a game, server, role and event type through four list buttons, plus a picture chosen in
 * a separate activity, and submits them as an event-area entry. Each list comes from an async
 * task, and the game, server and role tasks form a chain because each needs the code chosen one
 * level up. Selections live in the list fields and their -1-based index fields, while
 * mreqEventAreaBean gathers the picture data and the ids. Submitting sends two requests in turn:
 * the picture upload, then, if its code is "1000", the event creation carrying the returned image
 * source. onCreateView must bind the views and read the saved ids before allListeners and
 * initDatas run, because both rely on them.
 */
package com.talnora.enmulti.game.ui.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talnora.core.db.EfunDatabase;
import com.talnora.core.tools.EfunLogUtil;
import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.enmulti.game.bean.GameEventInfoBean;
import com.talnora.enmulti.game.bean.GameInfoBean;
import com.talnora.enmulti.game.bean.GameRoleInfoBean;
import com.talnora.enmulti.game.bean.GameServiceInfoBean;
import com.talnora.enmulti.game.contants.Constants;
import com.talnora.enmulti.game.http.IPlatController;
import com.talnora.enmulti.game.http.request.Request;
import com.talnora.enmulti.game.http.request.bean.ReqEventAreaBean;
import com.talnora.enmulti.game.http.response.bean.RespEventAreaBean;
import com.talnora.enmulti.game.http.response.bean.RespEventAreaImageBean;
import com.talnora.enmulti.game.http.task.IPlatCustomGameRoleTypeTask;
import com.talnora.enmulti.game.http.task.IPlatCustomServiceGameTypeTask;
import com.talnora.enmulti.game.http.task.IPlatCustomServiceServiceTypeTask;
import com.talnora.enmulti.game.http.task.IPlatEventAreaEventTypeTask;
import com.talnora.enmulti.game.interfaces.IPlatOnTouchListener;
import com.talnora.enmulti.game.ui.activity.EventAreaChangeHeadPictureActivity;
import com.talnora.enmulti.game.ui.widget.CustomLoadingView;
import com.talnora.enmulti.game.ui.widget.base.BaseEventAreaContentView;
import com.talnora.enmulti.game.ui.widget.base.BaseTitleView;
import com.talnora.enmulti.game.utils.EfunPlayAreasChoiceUtils;
import com.talnora.enmulti.game.utils.GameToPlatformParamsSaveUtil;
import com.talnora.enmulti.game.utils.IPlatImageManager;
import com.talnora.enmulti.game.utils.LoginInfoSaveUtil;
import com.talnora.enmulti.game.utils.MD5;

import java.util.ArrayList;

/**
 * 类描述：活动领域 
 */
public class EventAreaFragment extends BaseFragment {

	/**
	 * Supplies the choice buttons and the head icon, and shows the picked picture through
	 * setImageDrawable.
	 */
	private BaseEventAreaContentView eventAreaView;
	/**
	 * Handlers use index 0 for game, 1 for server, 2 for role and 3 for event type. The button
	 * text also acts as selection state, because handlers compare it with the hint strings to tell
	 * whether a level has been chosen.
	 */
	TextView choiceItems[];
	private ImageView headIconIV;//头像
	CustomLoadingView mLoadingView;
	/**
	 * The uid, gameCode, serverCode and roleId fields are read in onCreateView. initDatas uses the
	 * three codes only to preselect entries after each list loads.
	 */
	String mUid;
	String gameCode;
	/**
	 * Each list is copied from its task when the matching button is clicked or a preselect
	 * callback runs, so it can be null until then.
	 */
	ArrayList<GameInfoBean> gameInfoBeanslist;
	ArrayList<GameServiceInfoBean> gameServiceInfoBeanslist;
	ArrayList<GameRoleInfoBean> gameRoleInfoBeanslist;
	ArrayList<GameEventInfoBean> gameEventInfoBeanslist;
	String playerArea;
	String serverCode;
	String roleId;
	/**
	 * The server and role tasks are replaced each time a game or server is picked, so getters
	 * always read the newest task.
	 */
	IPlatCustomServiceGameTypeTask gameTypeTask;
	IPlatCustomServiceServiceTypeTask gameServiceTypeTask;
	IPlatCustomGameRoleTypeTask gameRoleTypeTask;
	IPlatEventAreaEventTypeTask gameEventTypeTask;
	
	/**
	 * Each index points into the matching list, and -1 means nothing is chosen yet. The submit
	 * handler checks all four indices before it reads any list entry.
	 */
	int currentIndex = -1;
	int ServiceCurrentIndex = -1;
	int gameRoleCurrentIndex = -1;
	int eventTypeCurrentIndex = -1;
	/**
	 * The mRequest/controller pair sends the event creation. requstFromService reads this pair's
	 * response for REQUEST_EVENT_INFO_CREATE.
	 */
	private Request mRequest;
	private IPlatController controller;
	/**
	 * The mRequest1/controller1 pair sends the picture upload. requstFromService reads
	 * controller1's response for REQUEST_SAVE_AREA_EVENT_PLAYER_PICTURE.
	 */
	Request mRequest1;
	IPlatController controller1;
	/**
	 * One bean is reused across both requests: setPicToView fills the file fields, submit fills
	 * the ids, and the upload response adds the image source.
	 */
	ReqEventAreaBean mreqEventAreaBean;
	/**
	 * Holds the picked picture's generated file name. Submit only checks that it is non-empty, and
	 * it is never sent itself.
	 */
	String imgSrc;

	/**
	 * Must run after onCreateView has bound choiceItems, headIconIV and the title views, or the
	 * listener setup fails.
	 */
	private void allListeners() {
		if (mTitleLeftView != null)
			mTitleLeftView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					mOnToggleListener.toggle();
				}
			});
		
		// 点击头像
		headIconIV.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext, EventAreaChangeHeadPictureActivity.class);
				// 22222 is the request code that onActivityResult matches to accept the returned
				// picture.
				startActivityForResult(intent, 22222);
			}
		});
		
		choiceItems[0].setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The list is read from the task at click time. Before the game list has loaded it
				// is null, so the click does nothing.
				gameInfoBeanslist = gameTypeTask.getGameInfoBeanslist();
				if (gameInfoBeanslist != null) {
					String[] items = new String[gameInfoBeanslist.size()];
					for (int i = 0; i < gameInfoBeanslist.size(); i++) {
						items[i] = gameInfoBeanslist.get(i).getGameName();
					}
					GameNamesDialog(items);
					// Server and role depend on the game, so opening the game dialog resets their
					// text to hints and their indices to -1. This happens even if the dialog is
					// then dismissed without a pick.
					choiceItems[1].setText(mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext, "en_multi_hint_cs_service_type")));
					choiceItems[2].setText(mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext, "en_multi_hint_cs_role_type")));
					ServiceCurrentIndex = -1;
					gameRoleCurrentIndex = -1;
				}
			}
		});
		
		choiceItems[1].setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// A game counts as unchosen while button 0 still shows its hint text.
				if(choiceItems[0].getText().toString().equals(mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext, "en_multi_hint_cs_game_type")))){
					commondDialog(EfunResourceUtil.findStringByName(mContext, "en_multi_toast_custom_service_games_type_tips"));
				} else {
					// This reads the task most recently created by GameNamesDialog or initDatas.
					// The list is null until that task has delivered.
					gameServiceInfoBeanslist = gameServiceTypeTask.getGameServiceInfoBeanslist();
					if (gameServiceInfoBeanslist == null) {
						commondDialog(EfunResourceUtil.findStringByName(mContext, "en_multi_toast_custom_service_games_type_tips"));
					} else {
						String[] items = new String[gameServiceInfoBeanslist.size()];
						for (int i = 0; i < gameServiceInfoBeanslist.size(); i++) {
							items[i] = gameServiceInfoBeanslist.get(i).getServerName();
						}
						GameServicesDialog(items);
					}
				}
				// Every click on the server button clears the role choice, whichever branch ran
				// above.
				choiceItems[2].setText(mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext, "en_multi_hint_cs_role_type")));
				gameRoleCurrentIndex = -1;
			}
		});
		
		choiceItems[2].setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Checks run in order: game first, then server. Only when both buttons show real
				// names is the role list read.
				if (choiceItems[0].getText().toString().equals(mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext, "en_multi_hint_cs_game_type")))) {
					commondDialog(EfunResourceUtil.findStringByName(mContext, "en_multi_toast_custom_service_games_type_tips"));
				} else if (choiceItems[1].getText().toString().equals(mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext, "en_multi_hint_cs_service_type")))) {
					commondDialog(EfunResourceUtil.findStringByName(mContext, "en_multi_toast_custom_service_services_type_tips"));
				} else {
					gameRoleInfoBeanslist = gameRoleTypeTask.getGameRoleInfoBeanslist();
					if (gameRoleInfoBeanslist != null) {
						String[] items = new String[gameRoleInfoBeanslist.size()];
						for (int i = 0; i < gameRoleInfoBeanslist.size(); i++) {
							items[i] = gameRoleInfoBeanslist.get(i).getName();
						}
						GameRoleDialog(items);
					} else {
						commondDialog(EfunResourceUtil.findStringByName(mContext, "en_multi_toast_custom_service_services_type_tips"));						
					}
				}
			}
		});
		
		choiceItems[3].setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The event list does not depend on the game chain. It comes from the separate
				// task started in initDatas.
				gameEventInfoBeanslist = gameEventTypeTask.getGameEventInfoBeanslist();
				if (gameEventInfoBeanslist != null) {
					String[] items = new String[gameEventInfoBeanslist.size()];
					for (int i = 0; i < gameEventInfoBeanslist.size(); i++) {
						items[i] = gameEventInfoBeanslist.get(i).getActivityName();
					}
					EyentTypeDialog(items);
				} else {
					commondDialog(EfunResourceUtil.findStringByName(mContext, "en_multi_toast_custom_service_games_type_tips"));
				}
			}
		});

		mTitleRightView.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Checks run in a fixed order and the first failure shows its toast. For example,
				// with a game and server chosen but gameRoleCurrentIndex at -1, only the roles tip
				// appears.
				if (gameInfoBeanslist == null || gameInfoBeanslist.size() == 0 || currentIndex == -1) {
					toast("en_multi_toast_custom_service_games_type_tips");
				} else if (gameServiceInfoBeanslist == null || gameServiceInfoBeanslist.size() == 0 || ServiceCurrentIndex == -1) {
					toast("en_multi_toast_custom_service_services_type_tips");
				} else if (gameRoleInfoBeanslist == null || gameRoleInfoBeanslist.size() == 0 || gameRoleCurrentIndex == -1) {
					toast("en_multi_toast_custom_service_roles_type_tips");
				} else if (gameEventInfoBeanslist == null || gameEventInfoBeanslist.size() == 0 || eventTypeCurrentIndex == -1) {
					toast("en_multi_toast_en_area_event_event_type_empty");
				} else if (TextUtils.isEmpty(imgSrc)) {
					toast("en_multi_toast_en_area_event_image_empty");
					
				} else {
					// The ids come from the selected list entries. The file name and encoded image
					// were already set on this bean by setPicToView.
					mreqEventAreaBean.setUid(mUid);
					mreqEventAreaBean.setGameCode(gameInfoBeanslist.get(currentIndex).getGameCode());
					mreqEventAreaBean.setServerCode(gameServiceInfoBeanslist.get(ServiceCurrentIndex).getServerCode());
					mreqEventAreaBean.setRoleId(gameRoleInfoBeanslist.get(gameRoleCurrentIndex).getRoleid());
					mreqEventAreaBean.setActCode(gameEventInfoBeanslist.get(eventTypeCurrentIndex).getActivityCode());
					EfunLogUtil.logI("efun", "GameCode--->"+gameInfoBeanslist.get(currentIndex).getGameCode());
					EfunLogUtil.logI("efun", "ServerCode--->"+gameServiceInfoBeanslist.get(ServiceCurrentIndex).getServerCode());
					EfunLogUtil.logI("efun", "RoleId--->"+gameRoleInfoBeanslist.get(gameRoleCurrentIndex).getRoleid());
					EfunLogUtil.logI("efun", "ActCode--->"+gameEventInfoBeanslist.get(eventTypeCurrentIndex).getActivityCode());
					EfunLogUtil.logI("efun", "imgSrc--->"+imgSrc);
					
					// First of two chained requests. It uploads the picture, and requstFromService
					// sends the creation request only if this succeeds.
					mRequest1 = new Request(mContext);
					mRequest1.setRequestType(Request.REQUEST_SAVE_AREA_EVENT_PLAYER_PICTURE);
					mRequest1.setRequestBean(mreqEventAreaBean);
					controller1 = new IPlatController(mRequest1, mObserver);
					controller1.execute(mLoadingView);
				}
			}
		});
	}
	
	/**
	 * The list position `which` matches gameEventInfoBeanslist, because items was built from that
	 * list in the same order.
	 */
	public void EyentTypeDialog(final String[] items) {
		
		new AlertDialog.Builder(mContext).setItems(items, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						choiceItems[3].setText(items[which]);
						eventTypeCurrentIndex = which;
					}
				}).show();
	}

	/**
	 * Picking a game stores its index and starts a fresh server-list task for that game's code.
	 * The task callbacks are empty, so the result is read only on the next server-button click.
	 */
	public void GameNamesDialog(final String[] items) {

		new AlertDialog.Builder(mContext).setItems(items, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						choiceItems[0].setText(items[which]);
						currentIndex=which;
						// The URL is the area's button base URL followed by a path taken from a
						// string resource.
						String mUrl = new StringBuilder().append(EfunPlayAreasChoiceUtils.getButtonUrl(mContext,playerArea)).append(EfunResourceUtil.findStringByName(mContext, "efun_platform_en_multi_url_all_game_to_service_list")).toString();
						String playAreasType = "";
						// "REG_RU" maps to "41" and every other area to "33". initDatas uses the
						// same mapping for both of its requests.
						if (playerArea.equals("REG_RU")) {//俄罗斯
							playAreasType = "41";
						} else {//其他地区
							playAreasType = "33";
						}
						gameServiceTypeTask = new IPlatCustomServiceServiceTypeTask(mContext, mUrl, playAreasType, gameInfoBeanslist.get(which).getGameCode() ,new IPlatCustomServiceServiceTypeTask.OnCallBack() {
							
							@Override
							public void callBack() {
							}
							
							@Override
							public void getServiceInfoFail() {
							}
						});
						gameServiceTypeTask.execute();
					}
				}).show();
	}
	
	/**
	 * Stores the picked role's position, which indexes gameRoleInfoBeanslist.
	 */
	public void GameRoleDialog(final String[] items) {

		new AlertDialog.Builder(mContext).setItems(items, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						choiceItems[2].setText(items[which]);
						gameRoleCurrentIndex=which;
					}

				}).show();
	}
	
	/**
	 * Picking a server stores its index and starts a role-list task. That task is keyed by the
	 * uid, the game code at currentIndex and the chosen server code.
	 */
	public void GameServicesDialog(final String[] items) {

		new AlertDialog.Builder(mContext).setItems(items, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						choiceItems[1].setText(items[which]);
						ServiceCurrentIndex=which;
						String mUrl = new StringBuilder().append(EfunPlayAreasChoiceUtils.getButtonUrl(mContext, playerArea)).append(EfunResourceUtil.findStringByName(mContext, "efun_platform_en_multi_url_all_game_role_list")).toString();
						gameRoleTypeTask = new IPlatCustomGameRoleTypeTask(mContext, mUrl, mUid, gameInfoBeanslist.get(currentIndex).getGameCode(), gameServiceInfoBeanslist.get(ServiceCurrentIndex).getServerCode(), new IPlatCustomGameRoleTypeTask.OnCallBack() {
							
							@Override
							public void callBack() {
							}
							
							@Override
							public void getRoleInfoFail() {
							}
						});
						gameRoleTypeTask.execute();
					}
				}).show();
	}
	
	/**
	 * Shows a non-cancelable message with two buttons that both only dismiss it.
	 */
	public void commondDialog(String msg) {
		new AlertDialog.Builder(mContext).setCancelable(false)
				.setMessage(msg)
				.setNeutralButton(EfunResourceUtil.findStringIdByName(mContext, "efun_platform_en_multi_choice_area_alert_button_ok"),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick( DialogInterface dialog,int which) {
								dialog.dismiss();
							}
						})
				.setNegativeButton(
						EfunResourceUtil.findStringIdByName(mContext, "efun_platform_en_multi_choice_area_alert_button_cancel"),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,	int which) {
								dialog.dismiss();
							}
						}).show();
	}

	/**
	 * Starts two independent loads. The first is the game list, whose callback can chain into the
	 * server list and then the role list to preselect the saved gameCode, serverCode and roleId.
	 * The second is the event-type list.
	 */
	@Override
	public void initDatas() {
		// The area read here picks the base URLs and the area type for every request below.
		playerArea = EfunDatabase.getSimpleString(mContext, "DATA_PLAYER_AREA", "AREA");
		String mUrl = new StringBuilder().append(EfunPlayAreasChoiceUtils.getButtonUrl(mContext,playerArea)).append(EfunResourceUtil.findStringByName(mContext, "efun_platform_en_multi_url_all_game_names")).toString();
		String playAreasType = "";
		if (playerArea.equals("REG_RU")) {//俄罗斯
			playAreasType = "41";
		} else {//其他地区
			playAreasType = "33";
		}
		gameTypeTask = new IPlatCustomServiceGameTypeTask(mContext, mUrl, playAreasType,"1", new IPlatCustomServiceGameTypeTask.OnCallBack() {
			@Override
			public void getGameInfoFail() {
				// On failure, all three chain buttons go back to their hints so the click handlers
				// treat them as unchosen.
				choiceItems[0].setText(mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext, "en_multi_hint_cs_game_type")));
				choiceItems[1].setText(mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext, "en_multi_hint_cs_service_type")));
				choiceItems[2].setText(mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext, "en_multi_hint_cs_role_type")));
				mLoadingView.setVisibility(View.GONE);
			}
			@Override
			public void callBack() {
				// The loading view appears when the game list arrives. Every branch of the chain
				// that follows ends by hiding it.
				mLoadingView.setVisibility(View.VISIBLE);
				if(!TextUtils.isEmpty(gameCode)){
					gameInfoBeanslist = gameTypeTask.getGameInfoBeanslist();
					if (gameInfoBeanslist != null) {
						// The loop does not break, so if several entries share the code, the last
						// match wins.
						for (int i=0;i<gameInfoBeanslist.size();i++) {
							if (gameInfoBeanslist.get(i).getGameCode().equals(gameCode)) {
								currentIndex = i;
								choiceItems[0].setText(gameInfoBeanslist.get(i).getGameName());
							}
						}
						String mUrl = new StringBuilder().append(EfunPlayAreasChoiceUtils.getButtonUrl(mContext,playerArea)).append(EfunResourceUtil.findStringByName(mContext, "efun_platform_en_multi_url_all_game_to_service_list")).toString();
						String playAreasType = "";
						if (playerArea.equals("REG_RU")) {//俄罗斯
							playAreasType = "41";
						} else {//其他地区
							playAreasType = "33";
						}
						// This request uses the saved gameCode, not a list entry. If no entry
						// matched, button 0 still shows the hint, which the check inside the
						// callback catches.
						gameServiceTypeTask = new IPlatCustomServiceServiceTypeTask(mContext, mUrl, playAreasType, gameCode,new IPlatCustomServiceServiceTypeTask.OnCallBack() {
							
							@Override
							public void callBack() {
								if (!TextUtils.isEmpty(serverCode)) {
									// If the saved game was not found in the list, preselection
									// stops here.
									if (choiceItems[0].getText().toString().equals(mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext, "en_multi_hint_cs_game_type")))) {
										mLoadingView.setVisibility(View.GONE);
									} else {
										gameServiceInfoBeanslist = gameServiceTypeTask.getGameServiceInfoBeanslist();
										if (gameServiceInfoBeanslist != null) {
											for (int i=0;i<gameServiceInfoBeanslist.size();i++) {
												// The last server whose code equals the saved
												// serverCode is selected.
												if (gameServiceInfoBeanslist.get(i).getServerCode().equals(serverCode)) {
													ServiceCurrentIndex = i;
													choiceItems[1].setText(gameServiceInfoBeanslist.get(i).getServerName());
												}
											}
											String mUrl = new StringBuilder().append(EfunPlayAreasChoiceUtils.getButtonUrl(mContext,playerArea)).append(EfunResourceUtil.findStringByName(mContext, "efun_platform_en_multi_url_all_game_role_list")).toString();
											// The role request is keyed directly by the saved
											// gameCode and serverCode.
											gameRoleTypeTask = new IPlatCustomGameRoleTypeTask(mContext, mUrl, mUid, gameCode, serverCode, new com.talnora.enmulti.game.http.task.IPlatCustomGameRoleTypeTask.OnCallBack() {
												
												@Override
												public void callBack() {
													if (!TextUtils.isEmpty(roleId)) {
														gameRoleInfoBeanslist = gameRoleTypeTask.getGameRoleInfoBeanslist();
														if (gameRoleInfoBeanslist != null) {
															for (int i=0;i<gameRoleInfoBeanslist.size();i++) {
																// The last role whose id equals the saved roleId is
																// selected and its name shown.
																if (gameRoleInfoBeanslist.get(i).getRoleid().equals(roleId)) {
																	gameRoleCurrentIndex = i;
																	choiceItems[2].setText(gameRoleInfoBeanslist.get(i).getName());
																}
															}
															mLoadingView.setVisibility(View.GONE);
														} else {
															mLoadingView.setVisibility(View.GONE);
														}
														
													} else {
														mLoadingView.setVisibility(View.GONE);
													}
												}
												
												@Override
												public void getRoleInfoFail() {
													// Only the role button is reset, so a preselected
													// game and server stay chosen.
													choiceItems[2].setText(mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext, "en_multi_hint_cs_role_type")));
													mLoadingView.setVisibility(View.GONE);
												}
											});
											gameRoleTypeTask.execute();
										} else {
											mLoadingView.setVisibility(View.GONE);
										}
									}
								} else {
									mLoadingView.setVisibility(View.GONE);
								}
							}
							
							@Override
							public void getServiceInfoFail() {
								// Server and role are reset together, because the role depends on
								// the server.
								choiceItems[1].setText(mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext, "en_multi_hint_cs_service_type")));
								choiceItems[2].setText(mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext, "en_multi_hint_cs_role_type")));
								mLoadingView.setVisibility(View.GONE);
							}
						});
						gameServiceTypeTask.execute();
					} else {
						mLoadingView.setVisibility(View.GONE);
					}
				} else {
					mLoadingView.setVisibility(View.GONE);
				}
			}
		});
		gameTypeTask.execute();
		
		// 请求获取活动领域 活动类型
		String mainUrl = EfunPlayAreasChoiceUtils.getBaseOrLoginUrl(mContext, playerArea)[0];
		String gameSubUrl = EfunResourceUtil.findStringByName(mContext, "efun_platform_en_multi_url_all_game_event_names");
		String eventTypeValue = EfunResourceUtil.findStringByName(mContext, "efun_platform_en_multi_event_type_value");
		// 从网络进行数据请求
		gameEventTypeTask = new IPlatEventAreaEventTypeTask(mContext, new StringBuilder().append(mainUrl).append(gameSubUrl).toString(), eventTypeValue, new IPlatEventAreaEventTypeTask.OnCallBack() {
			
			@Override
			public void getGameEventInfoFail() {
				toast("en_multi_toast_en_area_event_get_events_list_fail");
			}
			
			@Override
			public void callBack() {// 取出集合
				// Stored here, but the event button re-reads the list from the task anyway.
				gameEventInfoBeanslist = gameEventTypeTask.getGameEventInfoBeanslist();
			}
		});
		gameEventTypeTask.execute();
	}

	/**
	 * Reads the Bitmap under the "data" extra, shows it and fills the bean's file name and encoded
	 * file. With no extras, the earlier picture and imgSrc stay as they were.
	 */
	private void setPicToView(Intent picdata) {
		Bundle extras = picdata.getExtras();
		if (extras != null) {
			// 取出返回的图片做显示
			Bitmap photo = (Bitmap) extras.getParcelable("data");
			eventAreaView.setImageDrawable(photo);
			// 文件名取图片MD5，内容做Base64编码
			imgSrc = MD5.Md5(photo.toString()) + ".png";
			mreqEventAreaBean.setFileName(MD5.Md5(photo.toString())+".png");
			EfunLogUtil.logI("efun", "bitmap2Base64------>" + IPlatImageManager.bitmap2Base64(photo));
			mreqEventAreaBean.setEncodeFile(IPlatImageManager.bitmap2Base64(photo));
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent picData) {
		super.onActivityResult(requestCode, resultCode, picData);
		// A result with no data is ignored, whatever its codes.
		if (picData != null) {
			if (requestCode == 22222) {
				// Only result code PHOTO_REQUEST_CUT from the head-picture screen counts as a successful pick.
				// Any other result leaves the earlier picture and imgSrc unchanged.
				if (resultCode == Constants.ActResult.PHOTO_REQUEST_CUT) {
					// 图像设置成功
					setPicToView(picData);
				}
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		// Layout and view ids are looked up by resource name through EfunResourceUtil, not through
		// generated R constants.
		View mRootView = inflater.inflate(EfunResourceUtil.findLayoutIdByName(mContext,"efun_platform_en_multi_event_area"), container,false);
		mRootView.setOnTouchListener(new IPlatOnTouchListener());
		mBaseTitleView = (BaseTitleView) mRootView.findViewById(EfunResourceUtil.findViewIdByName(mContext, "title"));
		mTitleLeftView = mBaseTitleView.getLeftView();
		mTitleRightView = mBaseTitleView.getRightView();
		mLoadingView = (CustomLoadingView) mRootView.findViewById(getResId("loadingView"));
		eventAreaView = (BaseEventAreaContentView) mRootView.findViewById(EfunResourceUtil.findViewIdByName(mContext, "menu_event_area_contentView"));
		// The handlers use indices 0 to 3, so this array must hold at least four buttons.
		choiceItems = eventAreaView.getButtons();
		headIconIV = eventAreaView.getHeadIconIV();
		
		//初始化uid,gameCode,serverCode,roleId
		mUid=LoginInfoSaveUtil.getInstanse().getUid();
		// These ids come from the game-side parameter store, and initDatas uses them only for
		// preselection.
		gameCode=GameToPlatformParamsSaveUtil.getInstanse().getGameCode();
		serverCode=GameToPlatformParamsSaveUtil.getInstanse().getServerCode();
		roleId=GameToPlatformParamsSaveUtil.getInstanse().getRoleId();
		
		// Created before allListeners and initDatas, because the picture result and the submit
		// handler both write into it.
		mreqEventAreaBean = new ReqEventAreaBean();
		
		// Listeners are attached before loading starts, so async callbacks only change text on
		// buttons that are already wired.
		allListeners();
		initDatas();
		return mRootView;
	}

	/**
	 * Dispatches on the request type and reads each response from the controller that sent it.
	 * Upload success then starts the creation request, chaining the two.
	 */
	@Override
	public void requstFromService(int type) {
		// 提交图片回调
		if (type == Request.REQUEST_SAVE_AREA_EVENT_PLAYER_PICTURE) {
			// This response comes from controller1, the pair created in the submit handler.
			RespEventAreaImageBean eventAreaImageBean = (RespEventAreaImageBean) controller1.getResponse().getBaseResponseBean();
			// The transport-level efunCode is checked first, for the "TIMEOUNT" and "ERROR"
			// strings. Only otherwise is the business code inspected.
			if (eventAreaImageBean.getEfunCode().equals("TIMEOUNT")) {
				toast("en_multi_toast_timeout");
			} else if (eventAreaImageBean.getEfunCode().equals("ERROR")) {
				toast("en_multi_toast_error");
			} else {
				// On "1000" the message holds the uploaded image's source. For example, a response
				// with code "1000" sets that message on the bean, then sends
				// REQUEST_EVENT_INFO_CREATE with the same bean.
				if (eventAreaImageBean.getCode().equals("1000")) {
					mreqEventAreaBean.setImgSrc(eventAreaImageBean.getMsg());
					EfunLogUtil.logI("efun", "imgSrc:"+eventAreaImageBean.getMsg());
					mRequest = new Request(mContext);
					mRequest.setRequestType(Request.REQUEST_EVENT_INFO_CREATE);
					mRequest.setRequestBean(mreqEventAreaBean);
					controller = new IPlatController(mRequest, mObserver);
					controller.execute(mLoadingView);
				} else {// 提交活动领域失败
					toast("en_multi_toast_en_area_event_submit_fail");
				}
			}
		}

		
		// 提交活动领域
		if (type == Request.REQUEST_EVENT_INFO_CREATE) {
			// The creation response is read from controller, the pair set up in the upload branch
			// above.
			RespEventAreaBean mRespEventAreaBean = (RespEventAreaBean) controller
					.getResponse().getBaseResponseBean();
			if (mRespEventAreaBean.getEfunCode().equals("TIMEOUNT")) {
				toast("en_multi_toast_timeout");
			} else if (mRespEventAreaBean.getEfunCode().equals("ERROR")) {
				toast("en_multi_toast_error");
			} else {
				// Success is judged against RespEventAreaBean.SUCCESS, not the "1000" literal used
				// for the upload.
				if (mRespEventAreaBean.getCode().equals(RespEventAreaBean.SUCCESS)) {// 提交活动领域成功
					toast("en_multi_toast_en_area_event_submit_success");
				} else {// 提交活动领域失败
					toast("en_multi_toast_en_area_event_submit_fail");
				}
			}
		}
	}
	
}
