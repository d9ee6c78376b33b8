/*
 * Robolectric tests that start the whole app through AppHost, from launcher and splash to
 * WuyouActivity, then call WuyouLib methods as the game engine would. They check the Android side
 * (activities, dialogs, toasts, web views, notifications, window views, audio) and the lines the
 * engine prints to System.out, which are captured in engineOut and waited for by engineGets. setUp
 * starts the local PlatformServer and clears static singletons from earlier tests. Most tests call
 * start() first and, when they need an account, login().
 */
package com.game.wuyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.game.net.WuyouService;
import com.talnora.enmulti.floate.window.FloatingWindowManager;
import com.talnora.enmulti.floate.window.view.EfunFloatingBtn;
import com.talnora.enmulti.game.utils.LoginInfoSaveUtil;
import com.talnora.googlepay.bean.WebOrderBean;
import com.talnora.googlepay.efuntask.EfunPayUtil;
import com.talnora.os.control.Controls;
import com.talnora.os.entrance.EfunPlatform;
import com.talnora.os.exitdialog.ExitDialog;
import com.talnora.os.exitdialog.ExitUtils;
import com.talnora.os.google.BillingActivity;
import com.talnora.os.google.EfunWebClient;
import com.talnora.os.listeners.SdkListener;
import com.talnora.os.ui.PageContainer;
import com.talnora.os.ui.view.logo.NormalLogoView;
import com.wuyou.game.ht5.AppHost;
import com.wuyou.game.ht5.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Matcher;
import java.util.stream.Collectors;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

import standin.server.NotificationEndpoints;
import standin.server.PlatformServer;

/**
 * The game shell from the launcher, driven as the engine drives it: through the
 * WuyouLib object that the engine got in initView. The engine stand-in prints each call it gets.
 */
@RunWith(RobolectricTestRunner.class)
public class GameShellTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Everything printed to System.out during a test, including the engine's 'wuyou: ' lines.
     */
    private final ByteArrayOutputStream engineOut = new ByteArrayOutputStream();
    /**
     * The real stdout, kept so that tearDown can put it back.
     */
    private final PrintStream stdout = System.out;
    private AppHost host;
    private WuyouActivity game;
    /**
     * The object through which the tests make the engine's calls, taken in start() after the first
     * GL frame.
     */
    private WuyouLib engine;

    @Before
    public void setUp() {
        // The server stays up between tests, and reset() clears what earlier tests left on it.
        PlatformServer.start();
        PlatformServer.reset();
        // Clears these statics so that no activity, engine object, platform, exit helper, login
        // store or window manager from an earlier test is picked up again.
        WuyouActivity.instance = null;
        SplashActivity.instance = null;
        WuyouLib.mInstance = null;
        ReflectionHelpers.setStaticField(EfunPlatform.class, "egPL", null);
        ReflectionHelpers.setStaticField(ExitUtils.class, "mInstance", null);
        ReflectionHelpers.setStaticField(LoginInfoSaveUtil.class, "instanse", null);
        Controls.instance().setAssignLanguage("");
        // Clears the signed session that a previous login left in SdkListener.
        SdkListener.plat_userName = SdkListener.plat_timeStamp = SdkListener.plat_sign = null;
        ReflectionHelpers.setStaticField(FloatingWindowManager.class, "wm", null);
        host = new AppHost();
        // Removes any Message.txt that an earlier test left in the app folder.
        new File(host.appFolder(), "Message.txt").delete();
        // The engine's prints now go to engineOut; autoflush makes each println visible at once.
        System.setOut(new PrintStream(engineOut, true));
    }

    @After
    public void tearDown() {
        // Runs even when a test fails, so later tests print to the real stdout again.
        System.setOut(stdout);
    }

    /** Launcher, splash, game; the GL thread gives the game its surface and a first frame. */
    private void start() {
        // Skips the launch when a test has already opened an activity itself, as the splash test
        // does.
        if (host.front() == null) {
            host.launchApp();
        }
        assertTrue(host.waitFor(() -> host.front() instanceof WuyouActivity, 5000));
        game = (WuyouActivity) host.front();
        // Gives the renderer a surface and one frame; the launcher test expects initView,
        // resizeView and step from these.
        host.glSurface();
        host.glFrames(1);
        // The instance created during this startup, since setUp cleared the previous one.
        engine = WuyouLib.GetInstance();
    }

    private String engineSaid() {
        return new String(engineOut.toByteArray(), StandardCharsets.UTF_8);
    }

    /** Waits for the engine stand-in to print the call; returns its line. */
    private String engineGets(String call) {
        // '.' stops at a line break, so the match runs to the end of the line that holds the call.
        Pattern line = Pattern.compile("wuyou: " + Pattern.quote(call) + ".*");
        assertTrue(call + " in:\n" + engineSaid(), host.waitFor(() -> line.matcher(engineSaid()).find(), 5000));
        // Matches again on the whole output and returns the first such line, not the latest.
        Matcher m = line.matcher(engineSaid());
        m.find();
        return m.group();
    }

    private void drainGlEvents() {
        // Runs an empty task on the GL view's thread, queued behind the touch and lifecycle
        // events.
        host.onGlThread(host.glView(), () -> { });
    }

    /** The engine asks for the login; the player logs in as a guest. */
    private void login() {
        engine.Login();
        host.settle();
        // The login UI is a PageContainer activity whose current fragment holds the logo page in a
        // child fragment tagged LOGO.
        NormalLogoView logo = (NormalLogoView) ((PageContainer) host.front()).getCurrentStackFragment()
                .getChildFragmentManager().findFragmentByTag("LOGO").getView();
        // The MAC button starts the guest login.
        logo.getMacButton().performClick();
        engineGets("appLoginSucceed");
        // After a successful login the page closes and the game is in front again.
        assertSame(game, host.front());
    }

    @Test
    public void launcherShowsTheSplashThenTheGameOverTheEngine() {
        SplashActivity splash = (SplashActivity) host.launchApp();
        assertTrue(host.waitFor(() -> splash.splashImage.getDrawable() != null, 3000));
        assertEquals(R.drawable.wordpress_home1, shadowOf(splash.splashImage.getDrawable()).getCreatedFromResId());
        start();
        engineGets("initView game=kept");
        engineGets("resizeView");
        engineGets("step");
        // A tap from (10,20) to (12,22) must arrive as one down and one up with exactly those
        // coordinates.
        game.renderer.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 20, 0));
        game.renderer.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 12, 22, 0));
        drainGlEvents();
        engineGets("appTouchDown 1 10.0,20.0 0.0,0.0");
        engineGets("appTouchUp 1 12.0,22.0 0.0,0.0");
        game.renderer.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 30, 40, 0));
        // A cancelled touch reaches the engine as an ordinary touch up at the cancel point, 31,41.
        game.renderer.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 31, 41, 0));
        drainGlEvents();
        engineGets("appTouchUp 1 31.0,41.0 0.0,0.0");
        // Covering the game with another activity and coming back must pause the engine and then
        // resume it.
        host.start(new Intent(game, Activity.class));
        host.back();
        drainGlEvents();
        engineGets("appPause");
        engineGets("appResume");
    }

    @Test
    public void loginThroughTheSdkReachesTheEngineWithTheSignedSession() throws Exception {
        start();
        login();
        // Group 1 is the user id and group 2 the JSON up to ' frame'; its token field is itself a
        // JSON string, hence the double parse.
        Matcher m = Pattern.compile("appLoginSucceed (\\d+) (.*) frame").matcher(engineGets("appLoginSucceed"));
        assertTrue(m.find());
        JSONObject token = new JSONObject(new JSONObject(m.group(2)).getString("token"));
        assertEquals(Long.parseLong(m.group(1)), token.getLong("userid"));
        // The sign in the token must equal the one the server stored for that account.
        assertEquals(PlatformServer.accounts().find(token.getLong("userid")).sign, token.getString("sign"));
    }

    @Test
    public void payOpensGooglePlayBillingForTheGamesSku() {
        start();
        login();
        engine.Pay(4.99, "diamond60", 4.99, "com.wuyou.sku60", 60, "10001", "acc1", "point", "Goku", "cp1", "x");
        host.settle();
        // Pay opens BillingActivity, passing its SKU, the '60Diamonds' label, and its 'Goku'
        // argument as userId.
        assertTrue(host.front() instanceof BillingActivity);
        Bundle extras = host.front().getIntent().getExtras();
        assertEquals("com.wuyou.sku60", extras.getString("paramSku"));
        assertEquals("60Diamonds", extras.getString("paramWing"));
        assertEquals("Goku", extras.getString("userId"));
        // The engine is told of the completed purchase, with diamond60 named.
        engineGets("appPaySucceed 1 diamond60");
    }

    @Test
    public void openCenterOpensTheWebPayForThePlayer() {
        start();
        login();
        // Player info must come before OpenCenter, because the web order is built from it, with
        // Goku as the user and 5 as the server code.
        engine.SetPlayerInfo("Goku", "10001", "acc1", 12, 3, 1, 2, 5, "guild");
        engine.OpenCenter();
        host.settle();
        assertTrue(host.front() instanceof EfunWebClient);
        WebOrderBean order = (WebOrderBean) host.front().getIntent().getSerializableExtra(EfunPayUtil.WEB_ORDER);
        assertEquals("Goku", order.getUserId());
        assertEquals("5", order.getServerCode());
        assertEquals("platform", order.getRemark());
    }

    @Test
    public void shareOnFacebookEndsWithTheFinishedToast() {
        start();
        login();
        engine.Share();
        host.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        host.settle();
        assertSame(game, host.front());
        assertEquals("Finished", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void webViewOpensAtTheGivenBoundsKeepsItsLinksAndCloses() {
        start();
        // The web view goes over the game at the given bounds and loads the URL in place.
        engine.CreateWebView(10, 20, 200, 100, "http://127.0.0.1:18080/notice.html");
        host.settle();
        WebView web = game.webView;
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals("http://127.0.0.1:18080/notice.html", shadowOf(web).getLastLoadedUrl());
        // Reports the page as fully loaded.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) web.getLayoutParams();
        assertEquals(10, lp.leftMargin);
        assertEquals(20, lp.topMargin);
        // The right margin leaves a width of 200: left 10 plus width 200 is 210, so on a
        // 1080-pixel screen the margin is 870.
        assertEquals((int) game.screenWidth - 210, lp.rightMargin);
        // Returning true means the link is not handed to the browser; the shell loads it itself in
        // the same view.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://127.0.0.1:18080/next.html"));
        assertEquals("http://127.0.0.1:18080/next.html", shadowOf(web).getLastLoadedUrl());
        engine.CloseWebView();
        host.settle();
        assertEquals(View.GONE, web.getVisibility());
    }

    @Test
    public void openUrlHandsTheUrlToTheBrowser() {
        start();
        engine.OpenURL("http://127.0.0.1:18080/news");
        host.settle();
        // The browser intent is the last one the app launched.
        Intent view = host.launched().get(host.launched().size() - 1);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://127.0.0.1:18080/news", view.getDataString());
    }

    @Test
    public void inputCountsCjkTwiceAndReachesTheEngine() {
        start();
        InputMethodManager ime = (InputMethodManager) game.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Calling twice must not duplicate the text, which stays 'a中'.
        engine.OpenInputIME("a中", 10);
        engine.OpenInputIME("a中", 10);
        host.settle();
        assertEquals("a中", game.inputField.getText().toString());
        assertTrue(shadowOf(ime).isSoftInputVisible());
        // The limit of 10 counts a CJK character as 2: 'a中' weighs 3, and four more 中 bring it to
        // 1 + 8 = 9, still under the limit.
        game.inputField.getText().append("中中中中");
        engineGets("appInputSucceed a中中中中 5");
        // split with limit −1 counts occurrences, so the engine must get this text exactly once,
        // not once per appended character.
        assertEquals(1, engineSaid().split("appInputSucceed a中中中中 5", -1).length - 1);
        // Replacing 'a' (weight 1) with 中 (weight 2) gives 中中中中中, which weighs 10, exactly the
        // limit.
        game.inputField.getText().replace(0, 1, "中");
        engineGets("appInputSucceed 中中中中中 5");
        // typing over a selected character of the full field replaces it
        game.inputField.getText().replace(4, 5, "文");
        engineGets("appInputSucceed 中中中中文 5");
        engine.CloseInputIME();
        host.settle();
        assertFalse(shadowOf(ime).isSoftInputVisible());
    }

    private static KeyEvent back() {
        return new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
    }

    @Test
    public void backBeforeLoginAsksAndConfirmCloses() {
        start();
        game.onKeyDown(KeyEvent.KEYCODE_BACK, back());
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to exit the game?", shadowOf(ask).getMessage());
        // The neutral button cancels: the dialog closes and the activity keeps running.
        ask.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        host.settle();
        assertFalse(ask.isShowing());
        assertFalse(game.isFinishing());
        game.onKeyDown(KeyEvent.KEYCODE_BACK, back());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(game.getMainLooper()).idle();
        assertTrue(game.isFinishing()); // not settled further: the game's onDestroy ends the process
    }

    @Test
    public void backAfterLoginShowsTheSdkExitDialog() {
        start();
        login();
        game.onKeyDown(KeyEvent.KEYCODE_BACK, back());
        // After login, the first back press shows a toast and the SDK's ExitDialog.
        assertEquals("Tap again to exit.", ShadowToast.getTextOfLatestToast());
        ExitDialog exit = (ExitDialog) ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        // btn02 closes the dialog without leaving; btn01 on the second dialog ends the game.
        exit.findViewById(R.id.dialog_exit_btn02).performClick();
        assertFalse(exit.isShowing());
        game.onKeyDown(KeyEvent.KEYCODE_BACK, back());
        ((ExitDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.dialog_exit_btn01).performClick();
        shadowOf(game.getMainLooper()).idle();
        assertTrue(game.isFinishing());
    }

    @Test
    public void backOnTheLoginPageOffersTheExitDialog() {
        start();
        engine.Login();
        host.settle();
        // Back on the login page closes that page, returns to the game and offers the exit dialog
        // at once.
        host.back();
        assertSame(game, host.front());
        assertEquals("Tap again to exit.", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog() instanceof ExitDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void withoutNetworkTheGameAsksToSetItUp() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // There is no active network before launch, so the check at startup fails.
        shadowOf(cm).setActiveNetworkInfo(null);
        start();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("The network is not connected, please set the network first", shadowOf(dialog).getMessage());
        assertEquals("Set up", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void deviceInfoGivesTheModelAndTheMemoryClass() {
        start();
        assertEquals(Build.MODEL, engine.DeviceDescribeName());
        assertEquals(300, engine.GetRealMemoryAvailable(), 0); // this machine has more than 1 GB
    }

    /**
     * Views added through the WindowManager, where the floating button lives outside the activity
     * layout.
     */
    private static List<View> windowViews() {
        return ((ShadowWindowManagerImpl) Shadow.extract(RuntimeEnvironment.getApplication()
                .getSystemService(Context.WINDOW_SERVICE))).getViews();
    }

    private static long floatButtons() {
        return windowViews().stream().filter(v -> v instanceof EfunFloatingBtn).count();
    }

    @Test
    public void firstPlayerInfoCreatesTheFloatButtonOnce() {
        start();
        login();
        engine.SetPlayerInfo("Goku", "10001", "acc1", 12, 3, 1, 2, 5, "guild");
        // Waited for, because the button appears some time after the call.
        assertTrue(host.waitFor(() -> floatButtons() == 1, 5000));
        engine.SetPlayerInfo("Goku", "10001", "acc1", 13, 3, 1, 2, 5, "guild");
        // Gives a second button time to appear if one were created per call; a level change must
        // not add one.
        host.runFor(300);
        assertEquals(1, floatButtons());
    }

    /** The texts of the notifications shown. */
    private static List<String> notifications() {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Each entry reads 'title: text', for comparison with the expected list.
        return shadowOf(nm).getAllNotifications().stream()
                .map(n -> shadowOf(n).getContentTitle() + ": " + shadowOf(n).getContentText()).collect(Collectors.toList());
    }

    @Test
    public void serverAddressFromTheEngineStartsThePollerAndSoDoesBoot() {
        // Queued before start: one notification for uid 7 and one for uid 8, of which only the
        // first belongs to this player.
        NotificationEndpoints.send(7, "News", "Double gold tonight");
        NotificationEndpoints.send(8, "News", "For someone else");
        start();
        // The server address and uid come from the engine, and the shell then starts WuyouService
        // to poll for uid 7.
        engine.SetServerIPandUID("127.0.0.1:" + PlatformServer.PORT, "7");
        host.settle();
        assertNotNull(host.service(WuyouService.class));
        assertTrue(host.waitFor(() -> notifications().size() == 1, 5000));
        // Only uid 7's notification is shown; uid 8's is left out.
        assertEquals(List.of("News: Double gold tonight"), notifications());
        NotificationEndpoints.send(7, "News", "Welcome back");
        // The boot broadcast alone must restart polling with the saved address and uid, so the new
        // message shows as a second notification.
        host = new AppHost(); // the device restarts; the session saved by the game stays
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertTrue(host.waitFor(() -> notifications().size() == 2, 5000));
        assertTrue(notifications().contains("News: Welcome back"));
    }

    @Test
    public void theEngineRecordsAVoiceMessageAndPlaysItBack() throws Exception {
        int[] played = { 0 };
        // Counts the bytes given to any AudioTrack; the lock guards against the player's thread.
        ShadowAudioTrack.addAudioDataListener((track, data, format) -> {
            synchronized (played) {
                played[0] += data.length;
            }
        });
        host.microphone(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] buf, int off, int len, boolean blocking) {
                for (int i = 0; i < len; i++) {
                    // Any non-silent byte pattern serves here, because this test checks the
                    // wiring, not the sound.
                    buf[off + i] = (byte) (i * 37);
                }
                return len;
            }
        });
        start();
        File voice = new File(tmp.getRoot(), "voice.yy");
        engine.StartYYRecord(voice.getPath());
        host.micPeriods(5);
        // Five periods give the 20-byte header plus five 80-byte packages, 420 bytes.
        assertTrue(host.waitFor(() -> voice.length() == 20 + 5 * 80, 5000));
        engine.StopYYRecord();
        engine.PlayYYSound(voice.getPath());
        assertTrue(host.waitWithClock(() -> {
            synchronized (played) {
                // Five packages decode to at least 5 · 1280 = 6400 bytes.
                return played[0] >= 5 * 1280;
            }
        }, 5000));
        engine.StopYYSound();
    }

    @Test
    public void quickLoginLogoutBindAndFriendsReachTheReservedHooksOnly() {
        start();
        // A snapshot of launches and engine output, so any new activity or engine line after the
        // four calls fails the test.
        int launched = host.launched().size();
        String said = engineSaid();
        engine.QuickLogin();
        engine.Logout();
        engine.BindAccount();
        engine.Friend();
        host.settle();
        // Lets any reply on the GL thread appear before the output is compared.
        drainGlEvents();
        assertSame(game, host.front());
        assertEquals(launched, host.launched().size());
        assertEquals(said, engineSaid());
    }
}
