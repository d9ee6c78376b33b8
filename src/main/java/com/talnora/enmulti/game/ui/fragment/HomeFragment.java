/*
 * Builds a home screen whose tab bar switches among a news and guide summary panel, a web game
 * list, three gift web pages and a recharge web page, hiding the previously shown panel each time.
 * onCreateView finds every view, wires both tab bars, fills the game list with placeholder rows
 * and only then calls initDatas. initDatas reads the stored area and login, shows any cached home
 * JSON at once and requests fresh data. requstFromService turns either the cache or the network
 * response into banners, summaries and game list rows. The gift and recharge tabs need a uid, and
 * without a login they pass the toggle listener a callback that resumes the tab.
 */
package com.talnora.enmulti.game.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.talnora.ads.call.EfunGoogleAnalytics;
import com.talnora.core.db.EfunDatabase;
import com.talnora.core.tools.EfunLogUtil;
import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.core.tools.EfunScreenUtil;
import com.talnora.core.tools.EfunStringUtil;
import com.talnora.enmulti.game.EfunPlatformMainActivity;
import com.talnora.enmulti.game.adapter.GameAdapter;
import com.talnora.enmulti.game.http.IPlatController;
import com.talnora.enmulti.game.http.request.Request;
import com.talnora.enmulti.game.contants.Constants.MenuAction;
import com.talnora.enmulti.game.http.request.bean.ReqAppInfoBean;
import com.talnora.enmulti.game.http.response.bean.BaseResponseBean;
import com.talnora.enmulti.game.http.response.bean.RespAppInfoBean;
import com.talnora.enmulti.game.http.response.bean.RespGameBean;
import com.talnora.enmulti.game.http.response.bean.RespNewsBean;
import com.talnora.enmulti.game.http.response.bean.RespRaidersBean;
import com.talnora.enmulti.game.interfaces.IPlatOnTouchListener;
import com.talnora.enmulti.game.interfaces.OnActionAfterLogin;
import com.talnora.enmulti.game.ui.activity.WebViewActivity;
import com.talnora.enmulti.game.ui.widget.CustomListView;
import com.talnora.enmulti.game.ui.widget.CustomLoadingView;
import com.talnora.enmulti.game.ui.widget.CustomSummaryItemView;
import com.talnora.enmulti.game.ui.widget.CustomViewPager;
import com.talnora.enmulti.game.ui.widget.base.BaseActionBarView;
import com.talnora.enmulti.game.ui.widget.base.BaseActionBarView.OnActionBarItemClickListener;
import com.talnora.enmulti.game.ui.widget.base.BaseActionBarView.OnActionBarItemSelftClickListener;
import com.talnora.enmulti.game.ui.widget.base.BaseRechargeWebView;
import com.talnora.enmulti.game.ui.widget.base.BaseTitleView;
import com.talnora.enmulti.game.ui.widget.base.BaseWebView;
import com.talnora.enmulti.game.ui.widget.list.PullToRefreshListView;
import com.talnora.enmulti.game.utils.EfunPlayAreasChoiceUtils;
import com.talnora.enmulti.game.utils.GameToPlatformParamsSaveUtil;
import com.talnora.enmulti.game.utils.GetSystemConfigUtil;
import com.talnora.enmulti.game.utils.LoginInfoSaveUtil;

import java.util.ArrayList;

/**
 * The non-default constructor triggers this lint rule; if Android recreates the fragment through
 * the no-arg constructor, viewObjectCallBack is null, which initDatas checks before use.
 */
@SuppressLint("ValidFragment")
public class HomeFragment extends BaseFragment {
	/**
	 * Root view inflated in onCreateView; initDatas looks up the loading view through it, so
	 * initDatas must not run before inflation.
	 */
	private View v;
	/**
	 * Cached home JSON from the "platform.db" store; an empty value means nothing has been saved
	 * yet, and initDatas then requests data with the loading view.
	 */
	private String localData;
	private CustomLoadingView mLoadingView;
	String mUid = null;
	String mUname = null;
	/**
	 * Set only in onCreateView and never reset to false; it picks the phone or tablet URL
	 * resources and which news URL a summary click opens.
	 */
	boolean isPhone;
	/**
	 * Set once a gift or shop page has actually been loaded, and cleared by initDatas; while
	 * false, opening the tab loads the page.
	 */
	private boolean isInitGifts;
	private boolean isInitShops;
	private PullToRefreshListView mPullListView;
	private GameAdapter mGameAdapter;

	private CustomViewPager mViewPager;

	private CustomSummaryItemView mSummaryNewsItem;
	private CustomSummaryItemView mSummaryRaidersItem;

	private BaseWebView mGameWeb;
	private BaseWebView mFreeGifts;
	private BaseWebView mMedalGifts;
	private BaseWebView mMyGifts;
	BaseRechargeWebView mShopWeb;

	private LinearLayout mPlatformSummaryLayout;
	private LinearLayout mGameLayout;
	private LinearLayout mGifts;
	private LinearLayout mShopLayout;

	/**
	 * Panel currently shown on the home tab bar; it starts as the summary layout so the first
	 * switch hides it.
	 */
	private LinearLayout mLastHomeLayout;
	/**
	 * Gift page currently shown; it starts as the free gifts page.
	 */
	private BaseWebView mLastGiftsWeb;
	private BaseActionBarView mHomeActionBar;
	private BaseActionBarView mGiftsActionBar;
	/**
	 * Buttons of the home tab bar; index 3 is the recharge tab, which initDatas shows, hides or
	 * clicks.
	 */
	private View[] navView;
	private IPlatController controller;
	private Request mRequest;
	/**
	 * Uid recorded at the end of the last initDatas; when mUid differs, the gift and shop pages
	 * are rebuilt for the new account.
	 */
	private String oldUid = null;

	private String webViewUrl;

	/**
	 * Receives the activity and the recharge WebView each time initDatas runs.
	 */
	private webViewObjectCallBack viewObjectCallBack;

	public interface webViewObjectCallBack {
		public void callBack(Activity mactivity, WebView mView);
	}

	/**
	 * Leaves viewObjectCallBack null, so initDatas skips the callback.
	 */
	public HomeFragment() {

	};

	public HomeFragment(webViewObjectCallBack viewObjectCallBack) {
		this.viewObjectCallBack = viewObjectCallBack;
	}

	/**
	 * Callers hide the old panel here, then show the new one and store it in mLastHomeLayout.
	 */
	private void controllLastLayout() {
		if (mLastHomeLayout != null) {
			mLastHomeLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Five blank beans give the list placeholder rows until requstFromService refreshes the
	 * adapter with real games.
	 */
	private ArrayList<RespGameBean> getList() {
		ArrayList<RespGameBean> mList = new ArrayList<RespGameBean>();
		for (int i = 0; i < 5; i++) {
			RespGameBean bean = new RespGameBean();
			mList.add(bean);
		}
		return mList;
	}

	/**
	 * These arrays are handed to the two action bars along with their listeners; their lengths of
	 * 4 and 3 match the home tabs 0–3 and gift tabs 0–2 handled by the switches.
	 */
	private int[] mNoHomeActionChangeStatus = new int[4];
	private int[] mHomeCurrentStatus = new int[] { 0, 1, 1, 1 };
	private int[] mNoGiftsActionChangeStatus = new int[3];
	private int[] mGiftsCurrentStatus = new int[] { 0, 1, 1 };

	/**
	 * The parameters hide the fields of the same names. Only the user name is URL-encoded; for
	 * example uid "42" and name "a b" give
	 * "...?fromType=app&uid=42&userName=a%20b&sign=...&timestamp=...&version=android&language=...".
	 * Callers append "&giftIndex=n".
	 */
	private String giftsPage(String mUname, String mUid) {
		String giftsPageUrl = null;
		if (isPhone) {
			giftsPageUrl = webViewUrl
					+ EfunResourceUtil.findStringByName(mContext,
							"efun_platform_en_multi_url_gifts_phone");
		} else {
			giftsPageUrl = webViewUrl
					+ EfunResourceUtil.findStringByName(mContext,
							"efun_platform_en_multi_url_gifts_ipad");
		}
		return giftsPageUrl + "?" + "fromType" + "=" + "app" + "&" + "uid"
				+ "=" + mUid + "&" + "userName" + "=" + Uri.encode(mUname) + "&" + "sign"
				+ "=" + GameToPlatformParamsSaveUtil.getInstanse().getSign()
				+ "&" + "timestamp" + "="
				+ GameToPlatformParamsSaveUtil.getInstanse().getTimestamp()
				+ "&" + "version" + "=" + "android" + "&" + "language" + "="
				+ GetSystemConfigUtil.getPhoneLanguage(mContext);
	}

	/**
	 * The previous gift page is hidden and the chosen one reloaded before it is shown; an index
	 * outside 0–2 hides the current page, shows none and leaves mLastGiftsWeb unchanged.
	 */
	final void initActionsGiftsLayout(int indix) {
		if (mLastGiftsWeb != null) {
			mLastGiftsWeb.setVisibility(View.GONE);
		}
		initGifts(indix);
		switch (indix) {
		case 0:
			mFreeGifts.setVisibility(View.VISIBLE);
			mLastGiftsWeb = mFreeGifts;
			break;
		case 1:
			mMedalGifts.setVisibility(View.VISIBLE);
			mLastGiftsWeb = mMedalGifts;
			break;
		case 2:
			mMyGifts.setVisibility(View.VISIBLE);
			mLastGiftsWeb = mMyGifts;
			break;
		default:
			break;
		}

	}

	/**
	 * Tab 0 shows the summary, tab 1 reloads and shows the game list, tab 2 the gifts and tab 3
	 * the recharge page; tabs 2 and 3 need a login.
	 */
	final void initActionsHomeLayout(final int indix) {
		switch (indix) {
		case 0:
			controllLastLayout();
			EfunGoogleAnalytics.trackEvent("Button", "Clicked", "信息");
			mPlatformSummaryLayout.setVisibility(View.VISIBLE);
			mLastHomeLayout = mPlatformSummaryLayout;
			break;
		case 1:
			EfunGoogleAnalytics.trackEvent("Button", "Clicked", "遊戲");
			initGameList();
			controllLastLayout();
			mGameLayout.setVisibility(View.VISIBLE);
			mLastHomeLayout = mGameLayout;
			break;
		case 2:
			if (mOnToggleListener.hasLogin()) {
				EfunGoogleAnalytics.trackEvent("Button", "Clicked", "禮包");
				// mUid differing from the value recorded by initDatas forces a reload from the
				// saved login even if the gifts were loaded before; otherwise they load only the
				// first time.
				if (oldUid != null && !oldUid.equals(mUid)) {
					mUid = LoginInfoSaveUtil.getInstanse().getUid();
					mUname = LoginInfoSaveUtil.getInstanse().getUserName();
					initGifts();
					controllLastLayout();
					mGifts.setVisibility(View.VISIBLE);
					mLastHomeLayout = mGifts;
				} else {
					controllLastLayout();
					mGifts.setVisibility(View.VISIBLE);
					mLastHomeLayout = mGifts;
					if (!isInitGifts) {
						mUid = LoginInfoSaveUtil.getInstanse().getUid();
						mUname = LoginInfoSaveUtil.getInstanse().getUserName();
						initGifts();
					}
				}
			} else {
				// Without a login, the callback stores the uid it receives, reruns this same tab
				// and then loads all gift pages.
				mOnToggleListener.toggle(MenuAction.MENU_HOME, 3,
						new OnActionAfterLogin() {

							@Override
							public void onAction(String uid) {
								mUid = uid;
								mUname = LoginInfoSaveUtil.getInstanse()
										.getUserName();
								EfunGoogleAnalytics.trackEvent("Button",
										"Clicked", "禮包");
								initActionsHomeLayout(indix);
								initGifts();
							}
						});
			}
			break;
		case 3:
			if (mOnToggleListener.hasLogin()) {
				EfunGoogleAnalytics.trackEvent("Button", "Clicked", "儲值");
				// Same account check as the gifts tab, but the shop needs only the uid.
				if (oldUid != null && !oldUid.equals(mUid)) {
					mUid = LoginInfoSaveUtil.getInstanse().getUid();
					initShop();
					controllLastLayout();
					mShopLayout.setVisibility(View.VISIBLE);
					mLastHomeLayout = mShopLayout;
				} else {
					controllLastLayout();
					mShopLayout.setVisibility(View.VISIBLE);
					mLastHomeLayout = mShopLayout;
					if (!isInitShops) {
						mUid = LoginInfoSaveUtil.getInstanse().getUid();
						initShop();
					}
				}
			} else {
				// After login the callback stores the uid, reruns tab 3 and reloads the recharge
				// page.
				mOnToggleListener.toggle(MenuAction.MENU_HOME, 5,
						new OnActionAfterLogin() {

							@Override
							public void onAction(String uid) {
								mUid = uid;
								EfunGoogleAnalytics.trackEvent("Button",
										"Clicked", "儲值");
								initActionsHomeLayout(indix);
								initShop();
							}
						});
			}
			break;
		default:
			break;
		}
	}

	/**
	 * A null or empty uid becomes an empty userId; for example on a phone with uid "7" the URL
	 * ends "?fromType=app&userId=7&version=android". The two branches differ only in the path
	 * resource.
	 */
	final void initGameList() {
		String initUrl = null;
		if (isPhone) {
			initUrl = webViewUrl
					+ getString(EfunResourceUtil.findStringIdByName(mContext,
							"efun_platform_en_multi_url_phone_gamelist"))
					+ "?"
					+ "fromType"
					+ "="
					+ "app"
					+ "&"
					+ "userId"
					+ "="
					+ (TextUtils.isEmpty(mUid) ? "" : mUid)
					+ "&"
					+ "version" + "=" + "android";
		} else {
			initUrl = webViewUrl
					+ getString(EfunResourceUtil.findStringIdByName(mContext,
							"efun_platform_en_multi_url_ipad_gamelist"))
					+ "?"
					+ "fromType"
					+ "="
					+ "app"
					+ "&"
					+ "userId"
					+ "="
					+ (TextUtils.isEmpty(mUid) ? "" : mUid)
					+ "&"
					+ "version" + "=" + "android";
		}
		mGameWeb.loadUrl(initUrl);
	}

	/**
	 * Loads all three gift pages with giftIndex 0, 1 and 2; when the uid or name is empty nothing
	 * loads and isInitGifts stays unchanged, so a later tab visit tries again.
	 */
	final void initGifts() {
		if (!TextUtils.isEmpty(mUid) && !TextUtils.isEmpty(mUname)) {
			String giftFree = giftsPage(mUname, mUid);
			giftFree = giftFree + "&giftIndex=0";
			EfunLogUtil.logI("efun", "url=giftIndex=0==>" + giftFree);
			mFreeGifts.loadUrl(giftFree);
			String giftQualified = giftsPage(mUname, mUid);
			giftQualified = giftQualified + "&giftIndex=1";
			EfunLogUtil.logI("efun", "url=giftIndex=1==>" + giftQualified);
			mMedalGifts.loadUrl(giftQualified);
			String myGifts = giftsPage(mUname, mUid);
			myGifts = myGifts + "&giftIndex=2";
			EfunLogUtil.logI("efun", "url=giftIndex=2==>" + myGifts);
			mMyGifts.loadUrl(myGifts);
			isInitGifts = true;
		}
	}

	/**
	 * Loads only the page for index; an index outside 0–2 builds the URL and sets isInitGifts but
	 * loads no page.
	 */
	private void initGifts(int index) {
		if (!TextUtils.isEmpty(mUid) && !TextUtils.isEmpty(mUname)) {
			String gifts = giftsPage(mUname, mUid);
			gifts = gifts + "&giftIndex=" + index;
			EfunLogUtil.logI("efun", "url=giftIndex=" + index + "==>" + gifts);
			if (index == 0) {
				mFreeGifts.loadUrl(gifts);
			} else if (index == 1) {
				mMedalGifts.loadUrl(gifts);
			} else if (index == 2) {
				mMyGifts.loadUrl(gifts);
			}
			isInitGifts = true;
		}
	}

	/**
	 * Does nothing for an empty uid, leaving isInitShops false.
	 */
	final void initShop() {
		if (!TextUtils.isEmpty(mUid)) {
			String rechargePageUrl = rechargePage(mUid);
			mShopWeb.loadUrl(rechargePageUrl);
			isInitShops = true;
		}
	}

	/**
	 * Set in onCreateView before initDatas; rechargePage reads the network operator and line
	 * number from it, so initShop cannot run earlier.
	 */
	private TelephonyManager tm;

	/**
	 * Builds the recharge URL from the stored area's base URL, the game parameters, a pay channel,
	 * a timestamp and an MD5 signature, plus language, SIM and device details.
	 */
	private String rechargePage(String mUid) {
		String playerArea = EfunDatabase.getSimpleString(mContext,
				"DATA_PLAYER_AREA", "AREA");
		String rechargePageUrl = EfunPlayAreasChoiceUtils.getRechargeUrl(
				mContext, playerArea);
		// A missing or empty channel resource, or any exception while reading it, falls back to
		// "efun".
		String efunChannelPayForm = "";
		try{
			 efunChannelPayForm = EfunResourceUtil
						.findStringByName(mContext, "efunChannelPayForm");
			 if (TextUtils.isEmpty(efunChannelPayForm)) {
					efunChannelPayForm = "efun";
				}
		}catch(Exception e){
			efunChannelPayForm = "efun";
		}
		
		String payType = EfunResourceUtil.findStringByName(mContext,
				"efun_platform_en_multi_recharge_params_paytype");
		// The time is read once so that the hashed string and the time parameter carry the same
		// value.
		long time = System.currentTimeMillis();
		String passwordKey = EfunResourceUtil.findStringByName(mContext,
				"efun_platform_en_multi_recharge_params_passwordkey");
		GameToPlatformParamsSaveUtil params = GameToPlatformParamsSaveUtil.getInstanse();
		// The hash covers game code, server code, level, credit id, uid, pay channel, time and key
		// in that order; roleId, payType and remark go into the URL but not the hash.
		String md5Str = EfunStringUtil.toMd5(params.getGameCode() + params.getServerCode()
				+ params.getEfunLevel() + params.getCreditId() + mUid + efunChannelPayForm
				+ time + passwordKey, true);
		StringBuilder sb = new StringBuilder();
		sb.append(rechargePageUrl);
		sb.append("payForward_toPayByPlatform.shtml");
		sb.append("?gameCode=").append(GameToPlatformParamsSaveUtil.getInstanse().getGameCode());
		sb.append("&serverCode=").append(GameToPlatformParamsSaveUtil.getInstanse().getServerCode());
		sb.append("&efunLevel=").append(GameToPlatformParamsSaveUtil.getInstanse().getEfunLevel());
		sb.append("&roleId=").append(GameToPlatformParamsSaveUtil.getInstanse().getRoleId());
		sb.append("&creditId=").append(GameToPlatformParamsSaveUtil.getInstanse().getCreditId());
		sb.append("&userId=").append(mUid);
		sb.append("&payFrom=").append(efunChannelPayForm);
		sb.append("&payType=").append(payType);
		sb.append("&time=").append(time);
		sb.append("&md5Str=").append(md5Str);
		sb.append("&remark=").append(GameToPlatformParamsSaveUtil.getInstanse().getRemark());
		sb.append("&").append("language").append("=")
				.append(GetSystemConfigUtil.getPhoneLanguage(mContext));
		sb.append("&simOperator=").append(tm.getNetworkOperator());
		sb.append("&phoneNumber=").append(tm.getLine1Number());
		sb.append("&phoneModel=").append(Build.MODEL);
		String url = sb.toString();
		EfunLogUtil.logI("efun", "储值url:" + url);
		Log.d("efun", "rechin:" + url);
		return url;
	}

	/**
	 * Set by initDatas; requestHomeData and rechargePage read the area into local variables of the
	 * same name instead.
	 */
	private String playerArea;

	/**
	 * When b is true, the controller is run with the loading view. Each call replaces controller,
	 * whose response requstFromService later reads.
	 */
	private void requestHomeData(boolean b) {
		String playerArea = EfunDatabase.getSimpleString(mContext,
				"DATA_PLAYER_AREA", "AREA");
		String area = EfunPlayAreasChoiceUtils.getPlatform(mContext, playerArea);
		String os = null;
		if (isPhone) {
			os = "large";
		} else {
			os = "small";
		}
		ReqAppInfoBean mReqAppInfoBean = new ReqAppInfoBean(area, os);
		mReqAppInfoBean.setPartner("");
		mRequest = new Request(mContext);
		mRequest.setRequestType(Request.REQUEST_HOME_DATA);
		mRequest.setRequestBean(mReqAppInfoBean);
		// 开始请求数据
		controller = new IPlatController(mRequest, mObserver);
		if (b) {
			controller.execute(mLoadingView);
		} else {
			controller.execute();
		}
	}

	public View[] getViews() {
		return navView;
	}

	@Override
	public void initDatas() {
		if (viewObjectCallBack != null) {
			viewObjectCallBack.callBack(getActivity(), mShopWeb.getWebView());
		}
		playerArea = EfunDatabase.getSimpleString(mContext,
				"DATA_PLAYER_AREA", "AREA");
		webViewUrl = EfunPlayAreasChoiceUtils.getWebViewUrl(mContext,
				playerArea);
		isInitGifts = false;
		isInitShops = false;
		mUid = LoginInfoSaveUtil.getInstanse().getUid();
		mUname = LoginInfoSaveUtil.getInstanse().getUserName();
		localData = EfunDatabase.getSimpleString(mContext, "platform.db",
				"DATA_HOME");
		// With no cache, the loading view is shown during the request; otherwise the cache is
		// rendered at once and the same request runs without the loading view.
		if (TextUtils.isEmpty(localData)) {
			mLoadingView = (CustomLoadingView) v
					.findViewById(getResId("loadingView"));
			requestHomeData(true);
		} else {
			requstFromService(-1);
			requestHomeData(false);
		}
		EfunLogUtil.logI("efun", "platformStatue:"
				+ EfunPlatformMainActivity.getPlatformStatue());
		// When true, the recharge tab is shown. A changed account reloads the shop; otherwise,
		// unless opened from the platform, the tab is clicked and a toast shown. When false, the
		// tab is hidden but the shop page still loads.
		if (EfunPlatformMainActivity.getPlatformStatue()) {

			navView[3].setVisibility(View.VISIBLE);
			if (oldUid != null && !oldUid.equals(mUid)) {
				initShop();
			} else {
				if (!EfunPlatformMainActivity.getIsFromPlatform()) {
					navView[3].performClick();
					toast("en_multi_toast_recharge_button_load_view");
				}
			}
		} else {
			navView[3].setVisibility(View.INVISIBLE);
			initShop();
		}
		// Must be last so the account checks above compare against the previous uid.
		oldUid = mUid;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// isPhone is only ever set to true, so a tablet keeps the default false.
		if (EfunScreenUtil.getInStance(getActivity()).isPhone(mContext)) {// 判断是大屏还是小平板
			isPhone = true;
		}
		tm = ((TelephonyManager) mContext
				.getSystemService(Context.TELEPHONY_SERVICE));
		v = inflater
				.inflate(
						EfunResourceUtil.findLayoutIdByName(mContext,
								"efun_platform_en_multi_home"), container,
						false);
		v.setOnTouchListener(new IPlatOnTouchListener());
		mBaseTitleView = (BaseTitleView) v.findViewById(getResId("title"));
		mTitleLeftView = mBaseTitleView.getLeftView();
		mTitleRightView = mBaseTitleView.getRightView();
		if (mTitleLeftView != null) {
			mTitleLeftView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					mOnToggleListener.toggle();
				}
			});
		}
		if (mTitleRightView != null) {
			mTitleRightView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					EfunGoogleAnalytics.trackEvent("Button", "Clicked", "回到遊戲");
					getActivity().finish();
				}
			});
		}
		mSummaryNewsItem = (CustomSummaryItemView) v
				.findViewById(getResId("summary_news"));
		mSummaryRaidersItem = (CustomSummaryItemView) v
				.findViewById(getResId("summary_raiders"));
		mGameWeb = (BaseWebView) v.findViewById(getResId("webview_game"));
		mFreeGifts = (BaseWebView) v
				.findViewById(getResId("webview_gifts_free"));
		mMedalGifts = (BaseWebView) v.findViewById(getResId("webview_gifts_medal"));
		mMyGifts = (BaseWebView) v.findViewById(getResId("webview_gifts_mine"));
		mShopWeb = (BaseRechargeWebView) v.findViewById(getResId("webview_shop"));
		// The starting values match the panels visible first, so the first switch hides the right
		// ones.
		mLastGiftsWeb = mFreeGifts;
		mPlatformSummaryLayout = (LinearLayout) v
				.findViewById(getResId("action_platform_summary_layout"));
		mLastHomeLayout = mPlatformSummaryLayout;
		mGameLayout = (LinearLayout) v.findViewById(getResId("action_game_layout"));
		mGifts = (LinearLayout) v.findViewById(getResId("action_gifts_layout"));
		mShopLayout = (LinearLayout) v.findViewById(getResId("action_shop_layout"));
		mHomeActionBar = (BaseActionBarView) v
				.findViewById(getResId("action_bar_home"));
		navView = mHomeActionBar.getButtons();
		mHomeActionBar.setOnActionBarItemClickListener(
				new OnActionBarItemClickListener() {
					@Override
					public void onItemClick(int indix) {
						Log.i("efun", "mHomeActionBar--onItemClick:" + indix);

						initActionsHomeLayout(indix);

					}
				}, mNoHomeActionChangeStatus);
		mHomeActionBar
				.setOnActionBarItemSelftClickListener(
						new OnActionBarItemSelftClickListener() {
							@Override
							public void onItemClickSelf(int indix) {
								Log.i("efun", "mHomeActionBar--onItemClickSelf:"
										+ indix);
								// Reselecting the game tab reloads the list; reselecting the shop
								// clears the recharge view's list and reloads the page; any other
								// tab goes through the normal handler.
								if (indix == 1) {
									initGameList();
								} else if (indix == 3) {
									// 進去的是直充webview
									mShopWeb.setlistRemoveAll();
									initShop();
								} else {
									initActionsHomeLayout(indix);
								}
							}
						}, mHomeCurrentStatus);
		mGiftsActionBar = (BaseActionBarView) v
				.findViewById(getResId("action_bar_gifts"));
		mGiftsActionBar
				.setOnActionBarItemClickListener(
						new OnActionBarItemClickListener() {
							@Override
							public void onItemClick(int indix) {
								initActionsGiftsLayout(indix);
							}
						}, mNoGiftsActionChangeStatus);
		mGiftsActionBar
				.setOnActionBarItemSelftClickListener(
						new OnActionBarItemSelftClickListener() {
							@Override
							public void onItemClickSelf(int indix) {
								initActionsGiftsLayout(indix);
							}
						}, mGiftsCurrentStatus);
		mViewPager = (CustomViewPager) v.findViewById(getResId("custom_pager"));
		int defrid = 0;
		if (EfunPlatformMainActivity.getTortStatue()) {
			defrid = EfunResourceUtil.findDrawableIdByName(mContext,
					"efun_platform_en_multi_vpager_default_untort");
		} else {
			defrid = EfunResourceUtil.findDrawableIdByName(mContext,
					"efun_platform_en_multi_vpager_default");
		}
		// Three copies of a default image fill the banner until requstFromService supplies real
		// ones.
		mViewPager.setViewPager(new int[] { defrid, defrid, defrid });

		mGameAdapter = new GameAdapter(getActivity());
		ArrayList<RespGameBean> mList = getList();
		mGameAdapter.refresh(mList);
		mPullListView = ((CustomListView) v.findViewById(getResId("game_listview")))
				.getListView();
		mPullListView.getRefreshableView().setAdapter(mGameAdapter);

		// Runs after every view lookup because initDatas touches mShopWeb, navView and the loading
		// view.
		initDatas();
		return v;
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (hidden) {
			if (mViewPager != null) {
				mViewPager.showdownTask();
			}
		} else {
			if (mViewPager != null) {
				mViewPager.startTask();
			}
		}
	}

	@Override
	public void updateUI() {
		System.out.println("由Activity传输过来的信息");
	}

	@Override
	public void requstFromService(int reqCode) {
		RespAppInfoBean mRespAppInfoBean = null;
		if (reqCode == -1) {
			mRespAppInfoBean = new RespAppInfoBean();
			mRespAppInfoBean.parseJsonString2Bean(localData);
		} else {
			mRespAppInfoBean = (RespAppInfoBean) controller.getResponse()
					.getBaseResponseBean();
			// On "TIMEOUNT" or "ERROR", a toast is shown and the method returns without saving or
			// changing the UI, so cached content stays visible.
			if (mRespAppInfoBean.getEfunCode().equals("TIMEOUNT")) {// 超时
				toast("en_multi_toast_timeout");
				return;
			} else if (mRespAppInfoBean.getEfunCode().equals("ERROR")) {
				toast("en_multi_toast_error");
				return;
			}
			// 保存数据
			EfunDatabase.saveSimpleInfo(mContext, "platform.db", "DATA_HOME",
					mRespAppInfoBean.getResponseJson2String());
		}
		// 设置pager
		mViewPager.refreshPagerImgs(mRespAppInfoBean
				.getRespVPagerBeanslist());
		mViewPager
				.setOnVPagerItemClickListener(new CustomViewPager.OnVPagerItemClickListener() {

					@Override
					public void onItemClick(String mUrl) {
						EfunGoogleAnalytics.trackEvent("Button", "Clicked",
								"banner");
						Intent mIntent = new Intent(getActivity(),
								WebViewActivity.class);
						mIntent.putExtra("url", mUrl);
						startActivity(mIntent);
					}

				});
		mViewPager.startTask();
		// 设置good news
		mSummaryNewsItem.setCustomSummary(mRespAppInfoBean
				.getRespNewsBeanslist());
		mSummaryNewsItem
				.setOnSummaryItemClickListener(new CustomSummaryItemView.OnSummaryItemClickListener() {
					@Override
					public void onSummaryItemClick(BaseResponseBean res) {
						EfunGoogleAnalytics.trackEvent("Button", "Clicked",
								"新聞");
						String ipadUrl = ((RespNewsBean) res).getIpadUrl();
						// A phone opens the item's iPhone URL, anything else the iPad URL.
						String url = isPhone ? ((RespNewsBean) res).getIphoneUrl() : ipadUrl;
						Intent mIntent = new Intent(getActivity(),
								WebViewActivity.class);
						mIntent.putExtra("url", url);
						startActivity(mIntent);
					}
				});
		mSummaryRaidersItem.setCustomSummary(mRespAppInfoBean
				.getRespRaidersBeanslist());
		mSummaryRaidersItem
				.setOnSummaryItemClickListener(new CustomSummaryItemView.OnSummaryItemClickListener() {
					@Override
					public void onSummaryItemClick(BaseResponseBean res) {
						EfunGoogleAnalytics.trackEvent("Button", "Clicked",
								"攻略");
						String ipadUrl = ((RespRaidersBean) res).getIpadUrl();
						String url = isPhone ? ((RespRaidersBean) res)
								.getIphoneUrl() : ipadUrl;
						Intent mIntent = new Intent(getActivity(),
								WebViewActivity.class);
						mIntent.putExtra("url", url);
						startActivity(mIntent);
					}
				});

		// 设置game ListView
		mGameAdapter.refresh(mRespAppInfoBean.getRespGameBeanslist());
		mPullListView.getRefreshableView().setOnItemClickListener(
				new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// The event label uses a 1-based position, so the first row is logged as
						// 1.
						EfunGoogleAnalytics.trackEvent("Button", "Clicked",
								"遊戲點擊數" + (position + 1));
						RespGameBean bean = (RespGameBean) parent
								.getItemAtPosition(position);
						String url = bean.getGameUrl();
						Intent mIntent = new Intent(getActivity(),
								WebViewActivity.class);
						mIntent.putExtra("url", url);
						startActivity(mIntent);
					}
				});
	}
}
