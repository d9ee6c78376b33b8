/*
 * Robolectric tests that drive the floating button through the platform calls the game makes:
 * create it, hide and show it, drag it and pick its menu items. Each test resets the local
 * PlatformServer and clears the static singletons, and then sets the endpoint answers it needs.
 * create() waits for the background requests and then finds the button among the views the shadow
 * window manager holds. The menu is a separate LinearLayout window, so tests look it up the same
 * way and click its items directly.
 */
package com.talnora.enmulti.game.entrance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.talnora.core.db.EfunDatabase;
import com.talnora.enmulti.floate.window.FloatingWindowManager;
import com.talnora.enmulti.floate.window.view.EfunFloatingBtn;
import com.talnora.enmulti.game.EfunPlatformMainActivity;
import com.talnora.enmulti.game.utils.GameToPlatformParamsSaveUtil;
import com.talnora.enmulti.game.utils.LoginInfoSaveUtil;
import com.talnora.os.entrance.EfunPlatform;
import com.wuyou.game.ht5.AppHost;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

import standin.server.FloatEndpoints;
import standin.server.PlatformServer;

@RunWith(RobolectricTestRunner.class)
public class EfunPlatformFloatViewManagerTest {
    private final AppHost host = new AppHost();
    private Activity game;

    @Before
    public void setUp() {
        PlatformServer.start();
        // Reset after start, so that endpoint answers set by one test don't reach the next.
        PlatformServer.reset();
        // Robolectric builds a fresh application for each test, so cached static instances would
        // still refer to the previous test's window manager and activity; clearing them makes the
        // next call build new ones.
        ReflectionHelpers.setStaticField(FloatingWindowManager.class, "wm", null);
        ReflectionHelpers.setStaticField(EfunPlatformFloatViewManager.class, "instance", null);
        ReflectionHelpers.setStaticField(LoginInfoSaveUtil.class, "instanse", null);
        ReflectionHelpers.setStaticField(GameToPlatformParamsSaveUtil.class, "instanse", null);
        // A plain Activity plays the game that hosts the button.
        game = host.start(new Intent(RuntimeEnvironment.getApplication(), Activity.class));
    }

    /** The game creates the button, then the recharge and button requests run to their answers. */
    private EfunFloatingBtn create(String roleId) throws InterruptedException {
        EfunPlatform.getInstance().efunCreateFloatView(game, "1001", "s1", roleId, "hero", "10", "", "", false);
        // Two rounds, one for each request the doc comment names. SERIAL_EXECUTOR runs tasks in
        // order, so the latch task counts down only after every task queued before it has
        // finished. settle() then lets the results posted to the main looper run.
        for (int i = 0; i < 2; i++) {
            CountDownLatch done = new CountDownLatch(1);
            AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
            // Fails after ten seconds instead of hanging when a request never finishes.
            assertTrue(done.await(10, TimeUnit.SECONDS));
            host.settle();
        }
        // Null when the server answered that no button should be shown.
        return window(EfunFloatingBtn.class);
    }

    /**
     * Returns the first view of the given class among the windows added so far, or null when none
     * matches.
     */
    private static <T> T window(Class<T> cls) {
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(RuntimeEnvironment.getApplication()
                .getSystemService(Context.WINDOW_SERVICE))).getViews();
        for (View v : views) {
            if (cls.isInstance(v)) {
                return cls.cast(v);
            }
        }
        return null;
    }

    private static void touch(View v, int action, int x, int y) {
        // The down time is 0 and the meta state is 0. The event is recycled after dispatch because
        // obtain() takes it from a shared pool.
        MotionEvent e = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    private static void tap(View v) {
        // x = 5 keeps the touch at the left edge, where the menu helper expects the button to
        // stand.
        touch(v, MotionEvent.ACTION_DOWN, 5, 300);
        touch(v, MotionEvent.ACTION_UP, 5, 300);
    }

    /** Opens the menu (the button stands on the left) and clicks item 0 (the platform) or 1 (remove). */
    private void menuItem(EfunFloatingBtn btn, int index) {
        tap(btn);
        LinearLayout menu = window(LinearLayout.class);
        assertEquals(View.VISIBLE, menu.getVisibility());
        ((ViewGroup) menu.getChildAt(0)).getChildAt(index).performClick();
        host.settle();
    }

    private Intent memberCenter() {
        // The member center must be the activity launched last, not merely one launched at some
        // point.
        Intent last = host.launched().get(host.launched().size() - 1);
        assertEquals(EfunPlatformMainActivity.class.getName(), last.getComponent().getClassName());
        return last;
    }

    @Test
    public void createShowsTheButtonOnlyWhenTheServerSaysOne() throws Exception {
        FloatEndpoints.button("wuyou", false);
        // With the button answer false no button window exists. The second create uses another
        // role id, and with the answer true the button shows.
        assertNull(create("r1"));
        FloatEndpoints.button("wuyou", true);
        assertEquals(View.VISIBLE, create("r2").getVisibility());
    }

    @Test
    public void hideAndShowKeepTheMenuAsItWas() throws Exception {
        EfunFloatingBtn btn = create("r1");
        // The menu is opened first, so the test can check that hiding closes it and showing brings
        // it back open.
        tap(btn);
        EfunPlatform.getInstance().efunHiddenFloatView(game);
        assertEquals(View.GONE, btn.getVisibility());
        assertEquals(View.GONE, window(LinearLayout.class).getVisibility());
        EfunPlatform.getInstance().efunVisibilityFloatView(game);
        assertEquals(View.VISIBLE, btn.getVisibility());
        assertEquals(View.VISIBLE, window(LinearLayout.class).getVisibility());
    }

    @Test
    public void dragMovesTheButtonAndSnapsItToTheNearerEdgeButNotWhileTheMenuIsOpen() throws Exception {
        EfunFloatingBtn btn = create("r1");
        WindowManager.LayoutParams p = (WindowManager.LayoutParams) btn.getLayoutParams();
        // A drag from (10, 300) to (110, 400) must move the button to x = 100 and y = 380.
        touch(btn, MotionEvent.ACTION_DOWN, 10, 300);
        touch(btn, MotionEvent.ACTION_MOVE, 110, 400);
        assertEquals(100, p.x);
        assertEquals(380, p.y);
        int width = game.getResources().getDisplayMetrics().widthPixels;
        // Released near the right edge, the button snaps flush to it: x = width − button width.
        touch(btn, MotionEvent.ACTION_UP, width - 10, 400);
        assertEquals(width - btn.getWidth(), p.x);
        // The menu was never opened, so snapping leaves it gone.
        assertEquals(View.GONE, window(LinearLayout.class).getVisibility());
        // With the menu open, the drag that follows must leave x at the right edge and the menu
        // visible.
        tap(btn);
        touch(btn, MotionEvent.ACTION_DOWN, 300, 400);
        touch(btn, MotionEvent.ACTION_MOVE, 100, 200);
        assertEquals(width - btn.getWidth(), p.x);
        assertEquals(View.VISIBLE, window(LinearLayout.class).getVisibility());
    }

    @Test
    public void platformItemOpensTheMemberCenterOfTheStoredArea() throws Exception {
        // The recharge answer is false here. The member center intent must then carry isTort true
        // and platformStatue false.
        FloatEndpoints.recharge("wuyou", false);
        menuItem(create("r1"), 0);
        Intent intent = memberCenter();
        assertTrue(intent.getBooleanExtra("isTort", false));
        assertFalse(intent.getBooleanExtra("platformStatue", true));
    }

    @Test
    public void platformItemAsksForTheAreaWhenNoneIsStored() throws Exception {
        EfunFloatingBtn btn = create("r1");
        // The stored area is emptied after create, so the platform item has to ask for one.
        EfunDatabase.saveSimpleInfo(game, "DATA_PLAYER_AREA", "AREA", "");
        menuItem(btn, 0);
        // Picks the third area in the list; the neutral button then confirms it, and "REG_ZD" must
        // then be stored.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        host.settle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        host.settle();
        assertEquals("REG_ZD", EfunDatabase.getSimpleString(game, "DATA_PLAYER_AREA", "AREA"));
        assertTrue(memberCenter().getBooleanExtra("platformStatue", false));
    }

    @Test
    public void removeItemTakesTheButtonAway() throws Exception {
        menuItem(create("r1"), 1);
        assertNull(window(EfunFloatingBtn.class));
    }
}
