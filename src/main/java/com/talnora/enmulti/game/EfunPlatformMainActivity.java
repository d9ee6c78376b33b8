/*
 * Hosts the in-game platform screen: a sliding layout with a menu panel on the left and a fragment
 * container in the centre, where menu items swap between fragments that are created once in
 * initPager and init. onCreate reads the stored login uid to set hasLogin and isFromPlatform, may
 * request member rewards, clears the cached notice flag when the saved date is not today, and
 * requests announcements when a uid is stored. While logged out, menu items other than home open
 * the login fragment and record the wanted screen in loginFrom; toggleAfterLogin later opens it,
 * called through the OnToggleListener methods or by ToggleReceiver on the toggle broadcast. Every
 * screen change goes through switcerFragment, which adds or shows the target fragment and hides
 * the current one. Static flags expose platform, tort and login state to other classes.
 */
package com.talnora.enmulti.game;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.talnora.ads.call.EfunGoogleAnalytics;
import com.talnora.core.db.EfunDatabase;
import com.talnora.core.tools.EfunLogUtil;
import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.core.tools.EfunScreenUtil;
import com.talnora.enmulti.game.bean.AnnouncentmentsInfoBean;
import com.talnora.enmulti.game.contants.Constants;
import com.talnora.enmulti.game.http.task.IPlatAnnouncentmentsInfoTask;
import com.talnora.enmulti.game.http.task.IPlatMemberRewardTask;
import com.talnora.enmulti.game.interfaces.OnActionAfterLogin;
import com.talnora.enmulti.game.interfaces.OnIBindListener;
import com.talnora.enmulti.game.interfaces.OnToggleListener;
import com.talnora.enmulti.game.ui.activity.PlatformAnnouncementsActivity;
import com.talnora.enmulti.game.ui.fragment.AccountInfoFragment;
import com.talnora.enmulti.game.ui.fragment.AppManagerFragment;
import com.talnora.enmulti.game.ui.fragment.BaseFragment;
import com.talnora.enmulti.game.ui.fragment.CustomServiceFragment;
import com.talnora.enmulti.game.ui.fragment.EventAreaFragment;
import com.talnora.enmulti.game.ui.fragment.GashaponFragment;
import com.talnora.enmulti.game.ui.fragment.HomeFragment;
import com.talnora.enmulti.game.ui.fragment.LoginFragment;
import com.talnora.enmulti.game.ui.fragment.SysMessageFragment;
import com.talnora.enmulti.game.ui.widget.ChildContent;
import com.talnora.enmulti.game.ui.widget.sliding.SlidingFrameLayout;
import com.talnora.enmulti.game.utils.EfunPlayAreasChoiceUtils;
import com.talnora.enmulti.game.utils.GameToPlatformParamsSaveUtil;
import com.talnora.enmulti.game.utils.LoginInfoSaveUtil;
import com.talnora.facebook.share.activity.EfunFBFunctionActivity;

import java.text.SimpleDateFormat;

/**
 * 游戏中内嵌的平台首页
 */
public class EfunPlatformMainActivity extends FragmentActivity implements View.OnClickListener, OnToggleListener {
    /**
     * Centre container built in code; its layout id is the container id for every fragment
     * transaction.
     */
    private ChildContent TabContent;
    private FragmentManager manager;
    /**
     * Reused field; switcerFragment begins a fresh transaction on each switch.
     */
    private FragmentTransaction ft;
    /**
     * Fragment now shown; switcerFragment compares against it and hides it, and it starts as the
     * home fragment.
     */
    private Fragment currentFragment;

    /**
     * Holds the menu as its left view and TabContent as its centre view; toggle() opens or closes
     * the menu.
     */
    private SlidingFrameLayout mSlingLayout;
    private LinearLayout menuHomeLayout;
    private LinearLayout menuAccountInfoLayout;
    private LinearLayout menuCustomServiceLayout;
    private LinearLayout menuSystemMessageLayout;
    private LinearLayout menuAppManagerLayout;
    private LinearLayout menuEventAreaLayout;
    private LinearLayout menuGashaponLayout;
    private IPlatAnnouncentmentsInfoTask announcentmentsTask;
    /**
     * 游戏传来的用户信息
     */
    String uid = null;
    /**
     * uid at the last login; ToggleReceiver compares it with the freshly stored uid to decide
     * whether all fragments must reload.
     */
    String oldUid = null;
    private String userName = null;
    /**
     * Read from LoginInfoSaveUtil in onCreate; an empty string means the game did not pass a
     * logged-in user.
     */
    private String playerUid;
    /**
     * Read from the "DATA_PLAYER_AREA" store; selects the base URL and platform value for the
     * announcement request.
     */
    private String playerArea;
    /**
     * 界面 为了兄弟fragment通信
     */
    Fragment mainHomeFgt;
    /**
     * These fields are package-visible so ToggleReceiver can reload them; mainHomeFgt is created
     * in initPager, the rest in init.
     */
    Fragment mainLoginFgt;
    Fragment mainAccountInfoFgt;
    Fragment mainCustomServiceFgt;
    Fragment mainSysMsgFgt;
    private Fragment mainAppManagerFgt;
    private Fragment mainEventAreaFgt;
    Fragment mainGashaponFgt;

    /**
     * 判断是否有登陆
     */
    private static boolean hasLogin = false;
    /**
     * 从哪登录
     */
    int loginFrom = 0;

    /**
     * Holds the most recently attached fragment that implements OnIBindListener; onAttachFragment
     * overwrites it on each attach.
     */
    private OnIBindListener mIBindListener;
    /**
     * One-shot callback: toggleAfterLogin runs and clears it only for MENU_HOME, and other targets
     * leave it stored.
     */
    private OnActionAfterLogin mOnActionAfterLogin;
    /**
     * 判断是否是在平台内登录
     */
    static boolean isFromPlatform = false;
    /**
     * Start time of the announcement last cached under "DATA_NOTICE_0"; a different start time
     * from the server opens the announcement screen.
     */
    String noticeFlag;
    /**
     * Not assigned anywhere in this class, so getUser_2 pairs uid with this value.
     */
    private String uname = "";

    private static String gameCode;
    /**
     * Set from the "isTort" intent extra in onCreate, false when the extra is absent.
     */
    private static boolean isTort = false;
    /**
     * Set from the "platformStatue" intent extra in onCreate, false when the extra is absent.
     */
    private static boolean platformStatue;//平台是否关闭，true打开

    /**
     * 获取平台状态，是否打开
     *
     * @return
     */
    public static boolean getPlatformStatue() {
        return platformStatue;
    }

    /**
     * 获取是否在平台内登录
     *
     * @return
     */
    public static boolean getIsFromPlatform() {
        return isFromPlatform;
    }

    /**
     * 获取isTort状态
     *
     * @return
     */
    public static boolean getTortStatue() {
        return isTort;
    }

    /**
     * Static, so the value is shared by every instance and read by onClick, toggle and
     * ToggleReceiver's later calls.
     */
    public static void setHasLogin(boolean hasLogin) {
        EfunPlatformMainActivity.hasLogin = hasLogin;
    }

    /**
     * Looks up the seven menu rows by resource name, gives each the same selector background,
     * routes their clicks to onClick and creates every fragment except home. The fragments here
     * are not added yet; switcerFragment adds each one on its first switch.
     */
    private void init(View menuView) {
        menuHomeLayout = (LinearLayout) menuView.findViewById(EfunResourceUtil.findViewIdByName(this, "menu_home_layout"));
        menuAccountInfoLayout = (LinearLayout) menuView.findViewById(EfunResourceUtil.findViewIdByName(this, "menu_account_info_layout"));
        menuCustomServiceLayout = (LinearLayout) menuView.findViewById(EfunResourceUtil.findViewIdByName(this, "menu_custom_service_layout"));
        menuSystemMessageLayout = (LinearLayout) menuView.findViewById(EfunResourceUtil.findViewIdByName(this, "menu_system_message_layout"));
        menuAppManagerLayout = (LinearLayout) menuView.findViewById(EfunResourceUtil.findViewIdByName(this, "menu_app_manager_layout"));
        menuEventAreaLayout = (LinearLayout) menuView.findViewById(EfunResourceUtil.findViewIdByName(this, "menu_event_area_layout"));
        menuGashaponLayout = (LinearLayout) menuView.findViewById(EfunResourceUtil.findViewIdByName(this, "menu_gashapon_layout"));

        menuHomeLayout.setBackgroundResource(EfunResourceUtil.findDrawableIdByName(this, "efun_platform_en_multi_menu_item_selecter"));
        menuAccountInfoLayout.setBackgroundResource(EfunResourceUtil.findDrawableIdByName(this, "efun_platform_en_multi_menu_item_selecter"));
        menuCustomServiceLayout.setBackgroundResource(EfunResourceUtil.findDrawableIdByName(this, "efun_platform_en_multi_menu_item_selecter"));
        menuSystemMessageLayout.setBackgroundResource(EfunResourceUtil.findDrawableIdByName(this, "efun_platform_en_multi_menu_item_selecter"));
        menuAppManagerLayout.setBackgroundResource(EfunResourceUtil.findDrawableIdByName(this, "efun_platform_en_multi_menu_item_selecter"));
        menuEventAreaLayout.setBackgroundResource(EfunResourceUtil.findDrawableIdByName(this, "efun_platform_en_multi_menu_item_selecter"));
        menuGashaponLayout.setBackgroundResource(EfunResourceUtil.findDrawableIdByName(this, "efun_platform_en_multi_menu_item_selecter"));

        menuHomeLayout.setOnClickListener(this);
        menuAccountInfoLayout.setOnClickListener(this);
        menuCustomServiceLayout.setOnClickListener(this);
        menuSystemMessageLayout.setOnClickListener(this);
        menuAppManagerLayout.setOnClickListener(this);
        menuEventAreaLayout.setOnClickListener(this);
        menuGashaponLayout.setOnClickListener(this);

        mainLoginFgt = new LoginFragment();
        mainCustomServiceFgt = new CustomServiceFragment();
        mainAccountInfoFgt = new AccountInfoFragment();
        mainSysMsgFgt = new SysMessageFragment();
        mainAppManagerFgt = new AppManagerFragment();
        mainEventAreaFgt = new EventAreaFragment();
        mainGashaponFgt = new GashaponFragment();

        // These two rows are hidden, so their fragments are reached only through toggleAfterLogin
        // positions.
        menuAppManagerLayout.setVisibility(View.GONE);
        menuEventAreaLayout.setVisibility(View.GONE);
    }

    /**
     * Creates the home fragment with the view callback from GameToPlatformParamsSaveUtil and puts
     * it in the container under tag "HOME". It also sets manager and currentFragment, which
     * switcerFragment relies on, so it must run before any menu click.
     */
    private void initPager(ChildContent view) {
        mainHomeFgt = new HomeFragment(GameToPlatformParamsSaveUtil.getInstanse().getViewObjectCallBack());
        currentFragment = mainHomeFgt;
        manager = getSupportFragmentManager();
        ft = manager.beginTransaction();
        ft.replace(view.getLayoutId(), mainHomeFgt, "HOME");
        // commitAllowingStateLoss does not throw if the activity state has already been saved, as
        // commit would.
        ft.commitAllowingStateLoss();
    }

    @Override
    @SuppressLint("SimpleDateFormat")
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        // Listens for the "efun.game.platform.toggle" action; ToggleReceiver handles it and
        // onDestroy unregisters it.
        IntentFilter filter = new IntentFilter("efun.game.platform.toggle");
        this.mReceiver = new ToggleReceiver(this);
        registerReceiver(this.mReceiver, filter);
        String googleTrackingId = EfunResourceUtil.findStringByName(this,
                "efunGoogleAnalyticsTrackingId");
        EfunLogUtil.logI("efun", "efunGoogleAnalyticsTrackingId" + googleTrackingId);
        // Session started here is stopped in onDestroy.
        EfunGoogleAnalytics.startNewSession(this, googleTrackingId);
        Intent intent = getIntent();
        playerUid = LoginInfoSaveUtil.getInstanse().getUid();
        Log.e("efun", "playerUid:" + playerUid);
        {
            userName = LoginInfoSaveUtil.getInstanse().getUserName();
        }
        isTort = intent.getBooleanExtra("isTort", false);
        platformStatue = intent.getBooleanExtra("platformStatue", false);
        setContentView(EfunResourceUtil.findLayoutIdByName(this, "efun_platform_en_multi_activity_main"));
        TabContent = new ChildContent(this, 854754);
        mSlingLayout = (SlidingFrameLayout) findViewById(EfunResourceUtil.findViewIdByName(this, "mSlidingLayout"));
        View menuView = LayoutInflater.from(this).inflate(EfunResourceUtil.findLayoutIdByName(this, "efun_platform_en_multi_menu"), null);
        // The menu panel takes the screen width minus a quarter with integer division; for a 1080
        // px screen that is 1080 - 270 = 810 px.
        int sWidth = EfunScreenUtil.getInStance(this).getPxWidth();
        int eWidth = sWidth - (sWidth / 4);
        mSlingLayout.setAlignScreenWidth(eWidth);
        mSlingLayout.setLeftView(menuView);
        mSlingLayout.setCenterView(TabContent);
        // initPager runs before init so the home fragment and fragment manager exist before menu
        // listeners are attached.
        initPager(TabContent);
        init(menuView);

        // A non-empty stored uid means the game entered already logged in. Setting oldUid to the
        // same uid makes a later toggle broadcast take ToggleReceiver's short reload path unless
        // the stored uid has changed.
        if (!playerUid.equals("")) {
            LoginInfoSaveUtil.getInstanse().setUid(playerUid);
            LoginInfoSaveUtil.getInstanse().setUserName(userName);
            hasLogin = true;

            isFromPlatform = false;
            uid = oldUid = playerUid;
            /**
             * 从游戏直接进入平台时请求会员奖励信息
             */
            new IPlatMemberRewardTask(uid, this).execute(new String[0]);
        } else {
            // No uid: the user must log in inside the platform, so other menu items lead to the
            // login fragment.
            hasLogin = false;
            isFromPlatform = true;
        }
        // Daily reset: the saved time and now are both formatted as yyyy-MM-dd; when the day
        // strings differ the cached notice flag is emptied, so the next announcement compares
        // unequal and is shown again.
        long oldTime = EfunDatabase.getSimpleLong(EfunPlatformMainActivity.this, "platform.db", "DATA_NOTICE_FLAG_SAVE_TIME");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String oldD = sdf.format(oldTime);
        String newD = sdf.format(System.currentTimeMillis());
        //如果过了一天清除noticeFlag的缓存
        if (!oldD.equals(newD)) {
            EfunDatabase.saveSimpleInfo(EfunPlatformMainActivity.this, "platform.db", "DATA_NOTICE_0", "");
        }
        // Announcements are requested only when a uid is stored.
        if (!TextUtils.isEmpty(LoginInfoSaveUtil.getInstanse().getUid())) {
            initAnnouncentMent();
        }
    }

    /**
     * 请求公告信息
     */
    private void initAnnouncentMent() {
        // Builds the request URL from the area's base URL, element 0 of getBaseOrLoginUrl, plus
        // the announcement path string resource, and sends the stored uid and area platform.
        noticeFlag = EfunDatabase.getSimpleString(EfunPlatformMainActivity.this, "platform.db", "DATA_NOTICE_0");
        playerArea = EfunDatabase.getSimpleString(EfunPlatformMainActivity.this, "DATA_PLAYER_AREA", "AREA");
        String[] base_login_url = EfunPlayAreasChoiceUtils.getBaseOrLoginUrl(EfunPlatformMainActivity.this, playerArea);
        String mUrl = base_login_url[0] + EfunResourceUtil.findStringByName(this, "efun_platform_en_multi_url_platform_announcentments_info");
        announcentmentsTask = new IPlatAnnouncentmentsInfoTask(EfunPlatformMainActivity.this, mUrl, LoginInfoSaveUtil.getInstanse().getUid(), EfunPlayAreasChoiceUtils.getPlatform(EfunPlatformMainActivity.this, playerArea), new IPlatAnnouncentmentsInfoTask.OnCallBack() {
            @Override
            public void callBack(AnnouncentmentsInfoBean announcentmentsInfoBean) {
                // Any start time different from the cached flag, including after the daily reset,
                // opens PlatformAnnouncementsActivity with the whole bean.
                if (!announcentmentsInfoBean.getStartTime().equals(noticeFlag)) {
                    //代表第一条产生新变化
                    Intent intent = new Intent(EfunPlatformMainActivity.this, PlatformAnnouncementsActivity.class);
                    intent.putExtra("announcent", announcentmentsInfoBean);
                    startActivity(intent);
                }
            }

            // Failure is ignored and no announcement is shown.
            @Override
            public void AnnouncetmentsInfoFail() {
            }
        });
        announcentmentsTask.execute();
    }

    @Override
    public void onAttachFragment(Fragment fragment) {

        try {
            // Every attached fragment is tried; fragments that do not implement OnIBindListener
            // throw on the cast and are skipped silently.
            mIBindListener = (OnIBindListener) fragment;

        } catch (Exception e) {

        }
        super.onAttachFragment(fragment);
    }

    @Override
    protected void onStart() {

        super.onStart();
    }

    @Override
    protected void onDestroy() {
        // Balances the registerReceiver call in onCreate.
        if (this.mReceiver != null) {
            unregisterReceiver(mReceiver);

        }
        super.onDestroy();
        // Ends the analytics session begun in onCreate.
        EfunGoogleAnalytics.stopSession();
    }

    @Override
    public void onStop() {

        super.onStop();
    }

    /**
     * Home always opens: it clicks the home fragment's first view, then switches to home. Other
     * rows open their fragment when logged in; system message and gashapon reload data first. When
     * logged out, the login fragment is shown and loginFrom records the wanted screen for
     * toggleAfterLogin. Each click ends by toggling the sliding menu.
     */
    @Override
    public void onClick(View v) {
        //首页
        if (v == menuHomeLayout) {
            EfunGoogleAnalytics.trackEvent("Button", "Clicked", "主頁");
            ((HomeFragment) mainHomeFgt).getViews()[0].performClick();
            switcerFragment(mainHomeFgt, "HOME");
        } else if (hasLogin) {
            if (v == menuAccountInfoLayout) {
                EfunGoogleAnalytics.trackEvent("Button", "Clicked", "帳號資訊");
                switcerFragment(mainAccountInfoFgt, "ACCOUNT_INFO");
            } else if (v == menuCustomServiceLayout) {
                EfunGoogleAnalytics.trackEvent("Button", "Clicked", "客服中心");
                switcerFragment(mainCustomServiceFgt, "CUSTOM_SERVICE");
            } else if (v == menuSystemMessageLayout) {
                EfunGoogleAnalytics.trackEvent("Button", "Clicked", "系統消息");
                ((BaseFragment) mainSysMsgFgt).initDatas();
                switcerFragment(mainSysMsgFgt, "SYS_MESSAGE");
            } else if (v == menuAppManagerLayout) {
                EfunGoogleAnalytics.trackEvent("Button", "Clicked", "應用管理");
                switcerFragment(mainAppManagerFgt, "SYS_APP_MANAGER");
            } else if (v == menuEventAreaLayout) {
                EfunGoogleAnalytics.trackEvent("Button", "Clicked", "活動區域");
                switcerFragment(mainEventAreaFgt, "EVENT_AREA");
            } else if (v == menuGashaponLayout) {
                EfunGoogleAnalytics.trackEvent("Button", "Clicked", "扭蛋");
                ((BaseFragment) mainGashaponFgt).initDatas();
                switcerFragment(mainGashaponFgt, "GASHAPON");
            }
        } else {
            // The login fragment is shown before the target is recorded; home never reaches this
            // branch.
            switcerFragment(mainLoginFgt, "LOGIN");
            if (v == menuAccountInfoLayout) {
                loginFrom = Constants.MenuAction.MENU_ACCOUNT_INFO;
            } else if (v == menuCustomServiceLayout) {
                loginFrom = Constants.MenuAction.MENU_CUSTOM_SERVICE;
            } else if (v == menuSystemMessageLayout) {
                loginFrom = Constants.MenuAction.MENU_SYS_MESSAGE;
            } else if (v == menuAppManagerLayout) {
                loginFrom = Constants.MenuAction.MENU_APP_MANAGER;
            } else if (v == menuEventAreaLayout) {
                loginFrom = Constants.MenuAction.MENU_EVENT_EARE;
            } else if (v == menuGashaponLayout) {
                loginFrom = Constants.MenuAction.MENU_GASHAPON;
            }
        }
        mSlingLayout.toggle();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    private ToggleReceiver mReceiver;

    /**
     * 登陆后界面切换
     */
    final void toggleAfterLogin(int position) {
        // Marks the user logged in and copies uid to oldUid so the next broadcast compares against
        // this login. The position takes Constants.MenuAction values; an unknown value changes
        // only these two fields.
        hasLogin = true;
        oldUid = uid;
        switch (position) {
            case Constants.MenuAction.MENU_HOME:
                EfunGoogleAnalytics.trackEvent("Button", "Clicked", "主頁");
                //主页
                switcerFragment(mainHomeFgt, "HOME");
                // The stored callback receives the uid once and is then cleared so it cannot fire
                // twice.
                if (mOnActionAfterLogin != null) {
                    mOnActionAfterLogin.onAction(uid);
                    mOnActionAfterLogin = null;
                }
                break;
            case Constants.MenuAction.MENU_ACCOUNT_INFO:
                //账号信息
                EfunGoogleAnalytics.trackEvent("Button", "Clicked", "帳號資訊");
                switcerFragment(mainAccountInfoFgt, "ACCOUNT_INFO");
                break;
            case Constants.MenuAction.MENU_SYS_MESSAGE:
                //系统消息
                EfunGoogleAnalytics.trackEvent("Button", "Clicked", "系統消息");
                switcerFragment(mainSysMsgFgt, "SYS_MESSAGE");
                break;
            case Constants.MenuAction.MENU_APP_MANAGER:
                //应用管理
                EfunGoogleAnalytics.trackEvent("Button", "Clicked", "應用管理");
                switcerFragment(mainAppManagerFgt, "SYS_APP_MANAGER");
                break;
            case Constants.MenuAction.MENU_CUSTOM_SERVICE:
                //客服中心
                EfunGoogleAnalytics.trackEvent("Button", "Clicked", "客服中心");
                switcerFragment(mainCustomServiceFgt, "CUSTOM_SERVICE");
                break;
            case Constants.MenuAction.MENU_EVENT_EARE:
                //活动区域
                EfunGoogleAnalytics.trackEvent("Button", "Clicked", "活動區域");
                switcerFragment(mainEventAreaFgt, "EVENT_AREA");
                break;
            case Constants.MenuAction.MENU_GASHAPON:
                //扭蛋
                EfunGoogleAnalytics.trackEvent("Button", "Clicked", "扭蛋");
                switcerFragment(mainGashaponFgt, "GASHAPON");
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing when the target is already current or the current fragment is not visible.
     * Otherwise a first-time target gets a "tags" argument bundle and is added under that tag,
     * while an added one is just shown. The old fragment is hidden and currentFragment moves to
     * the target.
     */
    public void switcerFragment(Fragment to, String tags) {
        if (currentFragment != to) {
            ft = manager.beginTransaction();
            if (currentFragment.isVisible()) {
                if (!to.isAdded()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("tags", tags);
                    // Arguments are set only on this not-yet-added path, before the add call.
                    to.setArguments(bundle);
                    ft.add(TabContent.getLayoutId(), to, tags);
                } else {
                    ft.show(to);
                }
                ft.hide(currentFragment);
                ft.commitAllowingStateLoss();
                currentFragment = to;
            }
        }
    }

    @Override
    public void toggle(int position) {
        // Same path ToggleReceiver uses after a login.
        toggleAfterLogin(position);
    }

    @Override
    public void toggle() {
        mSlingLayout.toggle();
    }

    /**
     * The callback is stored in both branches. When logged in, the target opens at once and the
     * callback fires only for MENU_HOME. Otherwise the login fragment is shown and loginFrom
     * remembers the target until ToggleReceiver calls toggleAfterLogin.
     */
    @Override
    public void toggle(int loginFrom, int direct, OnActionAfterLogin mOnActionAfterLogin) {
        if (hasLogin) {
            this.mOnActionAfterLogin = mOnActionAfterLogin;
            toggleAfterLogin(loginFrom);
        } else {
            this.mOnActionAfterLogin = mOnActionAfterLogin;
            switcerFragment(mainLoginFgt, "LOGIN");
            this.loginFrom = loginFrom;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the Facebook share request code is handled: success shows the success toast and any
        // other result shows the failure toast.
        if (requestCode == EfunFBFunctionActivity.EXTRA_SHARE_DIALOG_FLAG) {
            if (resultCode == EfunFBFunctionActivity.EXTRA_SUCCESS) {
                Toast.makeText(this, EfunResourceUtil.findStringByName(this, "efun_platform_en_multi_fbshare_success"), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, EfunResourceUtil.findStringByName(this, "efun_platform_en_multi_fbshare_failure"), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public String[] getUser_2() {
        // Two elements, uid then uname.
        return new String[]{uid, uname};
    }

    @Override
    public boolean hasLogin() {
        return hasLogin;
    }

}
