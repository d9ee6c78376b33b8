/*
 * Robolectric tests follow the push pull path from the timer to a shown notification. setUp starts
 * and resets the platform server, captures the notification manager's shadow, sets the push icon
 * and arms the pull timer. Each test queues a message, then `pull` fires the alarms, waits for the
 * server's pull count and lets the answer be handled. The tests check the notification's icon,
 * title, text and ticker, that a second pull adds none, and that the spare host serves when the
 * preferred one is down.
 */
package com.talnora.pushnotification.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.wuyou.game.ht5.AppHost;
import com.wuyou.game.ht5.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import standin.server.PlatformServer;
import standin.server.PushEndpoints;

/** The push pull service: the timer starts ScheduleService, which pulls and notifies. */
@RunWith(RobolectricTestRunner.class)
public class EfunPushManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AppHost host = new AppHost();
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() {
        PlatformServer.start();
        // `pull(n)` waits on a running total of pulls, so each test counts from the state this
        // reset leaves.
        PlatformServer.reset();
        notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        EfunPushManager.getInstance().setNotifitionIcon(app, "efun_push_icon");
        EfunPushManager.getInstance().setPushTimer(app);
    }

    /** Fires the pull alarm and waits until the server has answered `pulls` pulls and the answer is handled. */
    private void pull(int pulls) {
        host.fireAlarms();
        // With `pulls` of 2, this waits for the second pull. After 10000 ms without it, the
        // assertion fails.
        assertTrue(host.waitFor(() -> PushEndpoints.pulls() >= pulls, 10000));
        // The count rises when the server answers. These 300 ms let the answer be turned into a
        // notification before the checks.
        host.runFor(300);
    }

    @Test
    public void timerPullsMessageOnceAndShowsIt() {
        PushEndpoints.send("wuyou", "Event", "Double gold tonight");
        pull(1);
        assertEquals(1, notifications.size());
        Notification shown = notifications.getAllNotifications().get(0);
        assertEquals(R.drawable.efun_push_icon, shown.icon);
        assertEquals("Event", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Double gold tonight", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Double gold tonight", shown.tickerText.toString());

        pull(2); // the server has nothing new for this device: code 1001
        // Still 1, so the empty answer posted no new notification.
        assertEquals(1, notifications.size());
    }

    @Test
    public void preferredHostDownPullsFromSpare() {
        PushEndpoints.send("wuyou", "Spare", "From the spare host");
        // Marked down after the message is queued, so `pull(1)` can only get it from the spare
        // host.
        PlatformServer.preferredDown(true);
        pull(1);
        assertEquals(1, notifications.size());
        assertEquals("Spare", notifications.getAllNotifications().get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }
}
