/*
 * Checks that the ads entry point, given a started Activity, stores an install time on its first
 * call and keeps that value on later calls. It also checks that the call schedules an alarm whose
 * intent targets ScheduleService. The platform server is started and reset first, so earlier tests
 * leave no state behind.
 */
package com.talnora.ads.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import com.talnora.os.entrance.EfunPlatform;
import com.talnora.pushnotification.ScheduleService;
import com.talnora.pushnotification.util.PushSPUtil;
import com.wuyou.game.ht5.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import standin.server.PlatformServer;

@RunWith(RobolectricTestRunner.class)
public class EfunAdsPlatformTest {
    private final AppHost host = new AppHost();

    @Before
    public void setUp() {
        PlatformServer.start();
        PlatformServer.reset();
    }

    @Test
    public void startWritesInstallTimeOnceAndSchedulesPushTimer() {
        Activity game = host.start(new Intent(RuntimeEnvironment.getApplication(), Activity.class));
        EfunPlatform.getInstance().efunAds(game);
        // The test reads the stored install time with 0 as the second argument, then asserts it is
        // above 0, which shows the first efunAds call wrote a time.
        long installed = PushSPUtil.takeInstallTime(game, 0);
        assertTrue(installed > 0);
        // Host time moves forward before the second call, so a rewrite would most likely give a
        // different time. The equality check below then shows the first value was kept.
        host.runFor(50);
        EfunPlatform.getInstance().efunAds(game);
        assertEquals(installed, PushSPUtil.takeInstallTime(game, 0));

        ShadowAlarmManager alarms = shadowOf((AlarmManager) game.getSystemService(Context.ALARM_SERVICE));
        // Index 0 requires that at least one alarm was scheduled. The intent is read from that
        // alarm's PendingIntent to name the component it starts.
        Intent timer = shadowOf(alarms.getScheduledAlarms().get(0).operation).getSavedIntent();
        assertEquals(ScheduleService.class.getName(), timer.getComponent().getClassName());
    }
}
