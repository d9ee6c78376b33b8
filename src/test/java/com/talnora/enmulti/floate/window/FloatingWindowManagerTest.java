package com.talnora.enmulti.floate.window;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.talnora.enmulti.floate.window.view.EfunFloatingBtn;
import com.wuyou.game.ht5.AppHost;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class FloatingWindowManagerTest {
    private final AppHost host = new AppHost();
    private Activity activity;

    @Before
    public void setUp() {
        FloatingWindowManager.getInstance().windowManagerFinish();
        activity = host.start(new Intent(RuntimeEnvironment.getApplication(), Activity.class));
    }

    private static EfunFloatingBtn button() {
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE))).getViews()) {
            if (v instanceof EfunFloatingBtn) {
                return (EfunFloatingBtn) v;
            }
        }
        return null;
    }

    private static void touch(View v, int action, int x, int y) {
        MotionEvent e = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    @Test
    public void dragMovesTheButtonAndSnapsItToTheNearerEdge() {
        FloatingWindowManager.getInstance().initFloatingView(activity, 0, 280, bean -> { });
        host.settle();
        EfunFloatingBtn btn = button();
        WindowManager.LayoutParams p = (WindowManager.LayoutParams) btn.getLayoutParams();
        touch(btn, MotionEvent.ACTION_DOWN, 10, 300);
        touch(btn, MotionEvent.ACTION_MOVE, 110, 400);
        assertEquals(100, p.x);
        assertEquals(380, p.y);
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        touch(btn, MotionEvent.ACTION_UP, width - 10, 400);
        assertEquals(width - btn.getWidth(), p.x);
        touch(btn, MotionEvent.ACTION_DOWN, 300, 400);
        touch(btn, MotionEvent.ACTION_UP, 300, 400);
        assertTrue(FloatingWindowManager.getInstance().popWindow.isShowPop());
        touch(btn, MotionEvent.ACTION_DOWN, 300, 400);
        touch(btn, MotionEvent.ACTION_MOVE, 100, 200);
        assertEquals(width - btn.getWidth(), p.x);
    }
}
