/*
 * Shows a platform announcement for one or two promoted games, read from the serialized
 * "announcent" intent extra, and sends the player to the chosen game's store page. onCreateView
 * takes every child view from BasePlatformAnnouncementsView and attaches listeners. It then fills
 * either the single centre slot or the two side slots, depending on the list size. downLoadUrl and
 * gameCode hold the selected game: they are set at creation when there is one game, or by tapping
 * a side image when there are two. The download button registers the install through
 * IPlatAppInstallAccountTask and, on success, opens the store URL with the server message
 * appended.
 */
package com.talnora.enmulti.game.ui.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.talnora.core.db.EfunDatabase;
import com.talnora.core.tools.EfunLogUtil;
import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.enmulti.game.bean.AnnouncentmentsInfoBean;
import com.talnora.enmulti.game.http.task.IPlatAppInstallAccountTask;
import com.talnora.enmulti.game.ui.widget.CustomCheckBox;
import com.talnora.enmulti.game.ui.widget.base.BasePlatformAnnouncementsView;
import com.talnora.enmulti.game.utils.DownloadUtil;
import com.talnora.enmulti.game.utils.EfunPlayAreasChoiceUtils;
import com.talnora.enmulti.game.utils.IPlatImageManager;
import com.talnora.enmulti.game.utils.LoginInfoSaveUtil;

/**
 * Announcement Activity
 */
public class PlatformAnnouncementsActivity extends BaseActivity {

	private TextView contentTV, gameOneTitleTV, gameOneSizeTV, gameOneDescTV,
			gameTwoTitleTV, gameTwoSizeTV, gameTwoDescTV, gameCenterTitleTV,
			gameCenterSizeTV, gameCenterDescTV;

	private Button downBtn;
	private ImageView CloseIV;
	private CustomCheckBox CheckBox;
	private String noticeFlag;
	private RelativeLayout mAnnouncementBodyLayout;
	private BasePlatformAnnouncementsView announcementsView;
	private ImageView cententGameIV;
	ImageView leftGameIV, rightGameIV;
	/**
	 * URL and code of the currently selected game; both stay null until a single game is shown or
	 * a side image is tapped.
	 */
	String downLoadUrl;
	String gameCode;
	/**
	 * Read from the intent in onCreateView and dereferenced there without a null check, so the
	 * extra must be present.
	 */
	AnnouncentmentsInfoBean bean;

	@Override
	public void onCreateView() {
		bean = (AnnouncentmentsInfoBean) getIntent().getSerializableExtra("announcent");
		noticeFlag = EfunDatabase.getSimpleString(mContext,
				"platform.db", "DATA_NOTICE_0");

		announcementsView = (BasePlatformAnnouncementsView) findViewById(EfunResourceUtil.findViewIdByName(mContext, "platform_announcements_body"));
		CloseIV = announcementsView.getCloseIV();
		downBtn = announcementsView.getDownBtn();
		CheckBox = announcementsView.getHiddenCheckBox();
		leftGameIV = announcementsView.getLeftGameIV();
		rightGameIV = announcementsView.getRightGameIV();
		cententGameIV = announcementsView.getCententGameIV();
		contentTV = announcementsView.getContentTV();
		gameOneTitleTV = announcementsView.getGameOneTitleTV();
		gameOneSizeTV = announcementsView.getGameOneSizeTV();
		gameOneDescTV = announcementsView.getGameOneDescTV();

		gameTwoTitleTV = announcementsView.getGameTwoTitleTV();
		gameTwoSizeTV = announcementsView.getGameTwoSizeTV();
		gameTwoDescTV = announcementsView.getGameTwoDescTV();

		gameCenterTitleTV = announcementsView.getGameCenterTitleTV();
		gameCenterSizeTV = announcementsView.getGameCenterSizeTV();
		gameCenterDescTV = announcementsView.getGameCenterDescTV();
		// Listeners are attached before the game list is inspected; they read bean and the
		// selection fields only when clicked.
		allListeners();
		IPlatImageManager imageManager = IPlatImageManager
				.from(mContext);
		// Only lists of exactly one or two games fill a slot; any other size leaves the game views
		// empty and the selection fields null, so download can at most show the tip toast.
		if (bean.getGameInfoList().size() == 1) {
			imageManager.displayImage(cententGameIV, bean.getGameInfoList()
					.get(0).getSmallpic(), -1, true);
			downLoadUrl = bean.getGameInfoList().get(0).getAndroidDownload();
			gameCode = bean.getGameInfoList().get(0).getGameCode();
			gameCenterTitleTV.setText(bean.getGameInfoList().get(0).getGameName());
			gameCenterSizeTV.setText(bean.getGameInfoList().get(0).getPackageSize());
			gameCenterDescTV.setText(bean.getGameInfoList().get(0).getGameDesc());
			announcementsView.setOneGameAnnouncements();
		} else if (bean.getGameInfoList().size() == 2) {
			imageManager.displayImage(leftGameIV, bean.getGameInfoList().get(0)
					.getSmallpic(), -1, true);
			imageManager.displayImage(rightGameIV, bean.getGameInfoList().get(1)
					.getSmallpic(), -1, true);
			// ImageView alpha runs from 0 to 255; both images start dimmed at 180, and the tapped
			// one is raised to 225.
			leftGameIV.setAlpha(180);
			rightGameIV.setAlpha(180);
			gameOneTitleTV.setText(bean.getGameInfoList().get(0).getGameName());
			gameOneSizeTV.setText(bean.getGameInfoList().get(0).getPackageSize());
			gameOneDescTV.setText(bean.getGameInfoList().get(0).getGameDesc());

			gameTwoTitleTV.setText(bean.getGameInfoList().get(1).getGameName());
			gameTwoSizeTV.setText(bean.getGameInfoList().get(1).getPackageSize());
			gameTwoDescTV.setText(bean.getGameInfoList().get(1).getGameDesc());
			announcementsView.setTwoGameAnnouncements();
		}
		contentTV.setText(bean.getContext());

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Values are written only when the box is checked; the start time goes under
		// DATA_NOTICE_0, the key read into noticeFlag.
		if (CheckBox.getSelected()) {
			EfunDatabase.saveSimpleInfo(mContext, "platform.db",
					"DATA_NOTICE_0", bean.getStartTime());
			EfunDatabase.saveSimpleInfo(mContext, "platform.db",
					"DATA_NOTICE_FLAG_SAVE_TIME",
					System.currentTimeMillis());
		}

	}

	private void allListeners() {
		/** closed **/
		CloseIV.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		/** Download **/
		downBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				EfunLogUtil.logI("efun", "down_notice:" + bean.getActivityCode());
				// The request goes ahead only with a non-empty start time and a logged-in uid; if
				// either is missing the tap has no visible effect.
				if (!TextUtils.isEmpty(bean.getStartTime())) {

					String area = EfunDatabase.getSimpleString(mContext,
							"DATA_PLAYER_AREA",
							"AREA");
					String url = EfunPlayAreasChoiceUtils.getFbBaseUrl(
							mContext, area);
					// Endpoint is the area-specific base URL, chosen from the stored AREA value,
					// followed by a path taken from a string resource.
					final String url1 = url
							+ EfunResourceUtil
									.findStringByName(
											mContext,
											"efun_platform_en_multi_url_app_annount");
					if (!TextUtils.isEmpty(LoginInfoSaveUtil.getInstanse().getUid())) {
						Log.i("efun", "downLoadUrlurl:" + downLoadUrl + "....=====gameCode:" + gameCode);
						// An empty URL here means no game has been chosen or the game has no
						// Android link, so the player gets a tip instead.
						if (TextUtils.isEmpty(downLoadUrl)) {
							Toast.makeText(mContext, EfunResourceUtil.findStringByName(mContext, "en_multi_toast_announcement_tips"), Toast.LENGTH_SHORT).show();
						} else {
							// A URL without a game code cannot be registered, so the tap is
							// dropped after an error log.
							if (TextUtils.isEmpty(gameCode)) {
								Log.e("efun", "推广游戏的gameCode为空");
								return;
							}

							IPlatAppInstallAccountTask task = new IPlatAppInstallAccountTask(mContext, url1,
									gameCode, LoginInfoSaveUtil.getInstanse().getUid(),
									new IPlatAppInstallAccountTask.OnAppInstallAccountListener() {

										@Override
										public void onSuccess(String message) {
											String url = downLoadUrl;
											String announcementUrl = "";
											// If the store URL already carries a referrer
											// parameter, the server message is appended directly;
											// otherwise a fixed referrer prefix goes first, e.g.
											// "...?id=pkg" becomes "...?id=pkg&referrer=" plus
											// that prefix plus the message.
											if (downLoadUrl.contains("referrer")) {
												announcementUrl = url
														+ message;
											} else {

												announcementUrl = url
														+

														"&referrer=utm_source%3D%2520%26utm_medium%3D%2520"
														+ message;

											}
											EfunLogUtil.logD("efun",
													"announcementUrl:"
															+ announcementUrl);
											Log.i("efun",
													"announcementUrl:"
															+ announcementUrl);
											DownloadUtil
													.comeDownloadPageInGooglePlay(
															mContext,
															announcementUrl);

										}

										@Override
										public void onFail(String message) {
											// On failure the server's message is shown to the
											// player as is.
											Toast.makeText(mContext, message,
													Toast.LENGTH_SHORT).show();

										}
									});
							task.execute();
						}

					}

				}
			}
		});

		/** leftGameDetailMessage **/
		leftGameIV.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Tapping the left image highlights it, dims the other and makes game index 0 the
				// download target.
				rightGameIV.setAlpha(180);
				leftGameIV.setAlpha(225);
				downLoadUrl = bean.getGameInfoList().get(0).getAndroidDownload();
				gameCode = bean.getGameInfoList().get(0).getGameCode();
			}
		});

		/** rightGameDetailMessage **/
		rightGameIV.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Mirror of the left listener, targeting game index 1.
				leftGameIV.setAlpha(180);
				rightGameIV.setAlpha(225);
				downLoadUrl = bean.getGameInfoList().get(1).getAndroidDownload();
				gameCode = bean.getGameInfoList().get(1).getGameCode();
			}
		});

	}

    /**
     * Left empty; the clicks on this screen go through the listeners set in allListeners.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    public void requstFromService(int task_id) {

    }

    @Override
    public String xml() {
        return "efun_platform_en_multi_platform_announcements";
    }
}
