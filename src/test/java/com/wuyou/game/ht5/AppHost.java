package com.wuyou.game.ht5;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioRecord;
import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Plays the system's part for the app under Robolectric: it launches the activities the app starts
 * (keeping a back stack and handing results back), starts the services it starts, fires its alarms,
 * and drives a GLSurfaceView's renderer as the GL thread would once a surface exists.
 */
public final class AppHost {

    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        final int requestCode;

        Entry(ActivityController<? extends Activity> controller, int requestCode) {
            this.controller = controller;
            this.requestCode = requestCode;
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Entry> stack = new ArrayList<>();
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private final List<Intent> launched = new ArrayList<>();
    private Consumer<Activity> onFront;
    private Activity lastFront;
    private int startId;

    /** Called with each activity that comes to the front. */
    public AppHost onFront(Consumer<Activity> listener) {
        this.onFront = listener;
        return this;
    }

    /** Starts the launcher activity of the manifest, as the home screen does. */
    public Activity launchApp() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            throw new IllegalStateException("the manifest names no launcher activity");
        }
        return launch(intent, -1);
    }

    /** Starts an activity from outside the app and settles. */
    public Activity start(Intent intent) {
        return launch(intent, -1);
    }

    private Activity launch(Intent intent, int requestCode) {
        Activity front = front();
        if (front != null) {
            current().controller.pause();
        }
        Class<? extends Activity> cls = activityClass(intent);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        stack.add(new Entry(controller, requestCode));
        launched.add(intent);
        controller.setup();
        settle();
        return front();
    }

    @SuppressWarnings("unchecked")
    private Class<? extends Activity> activityClass(Intent intent) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            component = intent.resolveActivity(app.getPackageManager());
        }
        if (component == null) {
            throw new IllegalStateException("no activity for " + intent);
        }
        try {
            return (Class<? extends Activity>) Class.forName(component.getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private Entry current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    /** The activity in front, or null once all have finished. */
    public Activity front() {
        Entry e = current();
        return e == null ? null : e.controller.get();
    }

    /** Every intent the host launched, in order. */
    public List<Intent> launched() {
        return launched;
    }

    /**
     * Runs the main looper until nothing is left to do: launches the activities the app started,
     * closes finished ones (handing their results back), and starts the services it started.
     */
    public void settle() {
        boolean changed = true;
        while (changed) {
            changed = false;
            shadowOf(Looper.getMainLooper()).idle();
            Activity front = front();
            IntentForResult next = shadowOf(app).getNextStartedActivityForResult();
            if (next != null) {
                shadowOf(app).getNextStartedActivity();
                if (isExternal(next.intent)) {
                    launched.add(next.intent);
                } else {
                    launch(next.intent, next.requestCode);
                }
                changed = true;
                continue;
            }
            if (front != null && front.isFinishing()) {
                finishFront();
                changed = true;
                continue;
            }
            for (int i = stack.size() - 2; i >= 0; i--) {
                if (stack.get(i).controller.get().isFinishing()) {
                    stack.remove(i).controller.stop().destroy();
                    changed = true;
                }
            }
            Intent service = shadowOf(app).getNextStartedService();
            if (service != null) {
                startService(service);
                changed = true;
                continue;
            }
            announceFront();
        }
    }

    private boolean isExternal(Intent intent) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            component = intent.resolveActivity(app.getPackageManager());
        }
        return component == null || !app.getPackageName().equals(component.getPackageName());
    }

    private void finishFront() {
        Entry done = stack.remove(stack.size() - 1);
        Activity finished = done.controller.get();
        done.controller.pause().stop().destroy();
        Entry below = current();
        if (below != null) {
            if (done.requestCode >= 0) {
                shadowOf(below.controller.get()).callOnActivityResult(done.requestCode,
                        shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
            }
            below.controller.resume();
        }
    }

    private void announceFront() {
        Activity front = front();
        if (front != lastFront) {
            lastFront = front;
            if (front != null && onFront != null) {
                onFront.accept(front);
            }
        }
    }

    private void startService(Intent intent) {
        String name = intent.getComponent() != null ? intent.getComponent().getClassName() : null;
        if (name == null) {
            return;
        }
        ServiceController<? extends Service> controller = services.get(name);
        if (controller == null) {
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Service> cls = (Class<? extends Service>) Class.forName(name);
                controller = Robolectric.buildService(cls, intent).create();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            services.put(name, controller);
        }
        controller.withIntent(intent).startCommand(0, ++startId);
    }

    /** The running service of that class, or null. */
    @SuppressWarnings("unchecked")
    public <T extends Service> T service(Class<T> cls) {
        ServiceController<? extends Service> c = services.get(cls.getName());
        return c == null ? null : (T) c.get();
    }

    /** Presses back on the front activity. */
    public void back() {
        front().onBackPressed();
        settle();
    }

    /** Fires every alarm the app has set, as their time comes. */
    public void fireAlarms() {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        for (ShadowAlarmManager.ScheduledAlarm alarm : new ArrayList<>(alarms.getScheduledAlarms())) {
            alarms.fireAlarm(alarm);
        }
        settle();
    }

    /** Settles repeatedly until the condition holds, letting background threads run; false on timeout. */
    public boolean waitFor(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            settle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** Lets real time pass (timers, background threads), settling all along. */
    public void runFor(long ms) {
        waitFor(() -> false, ms);
    }

    /** The first GLSurfaceView in the front activity, or null. */
    public GLSurfaceView glView() {
        Activity front = front();
        return front == null ? null : find(front.getWindow().getDecorView(), GLSurfaceView.class);
    }

    /**
     * Gives the GL view a surface of its own size, as the GL thread does when the window shows it:
     * onSurfaceCreated, then onSurfaceChanged, on the view's GL thread.
     */
    public void glSurface() {
        GLSurfaceView view = glView();
        GLSurfaceView.Renderer renderer = renderer(view);
        int w = Math.max(view.getWidth(), 1);
        int h = Math.max(view.getHeight(), 1);
        onGlThread(view, () -> {
            renderer.onSurfaceCreated(null, null);
            renderer.onSurfaceChanged(null, w, h);
        });
    }

    /** Draws frames on the GL thread, as its render loop does. */
    public void glFrames(int count) {
        GLSurfaceView view = glView();
        GLSurfaceView.Renderer renderer = renderer(view);
        onGlThread(view, () -> {
            for (int i = 0; i < count; i++) {
                renderer.onDrawFrame(null);
            }
        });
    }

    /** Runs the task on the view's GL thread and waits for it, and for every event queued before it. */
    public void onGlThread(GLSurfaceView view, Runnable task) {
        final Object done = new Object();
        final boolean[] ran = { false };
        view.queueEvent(() -> {
            try {
                task.run();
            } finally {
                synchronized (done) {
                    ran[0] = true;
                    done.notifyAll();
                }
            }
        });
        synchronized (done) {
            long end = System.currentTimeMillis() + 10000;
            while (!ran[0] && System.currentTimeMillis() < end) {
                try {
                    done.wait(100);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
        settle();
    }

    private static GLSurfaceView.Renderer renderer(GLSurfaceView view) {
        try {
            Field f = GLSurfaceView.class.getDeclaredField("mRenderer");
            f.setAccessible(true);
            return (GLSurfaceView.Renderer) f.get(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The first view of that class under root, depth first. */
    public static <T> T find(View root, Class<T> cls) {
        if (cls.isInstance(root)) {
            return cls.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private AudioRecord micRecord;

    /** The microphone: every AudioRecord the app reads gets its PCM from the source. */
    public void microphone(ShadowAudioRecord.AudioRecordSource source) {
        ShadowAudioRecord.setSourceProvider(record -> {
            micRecord = record;
            return source;
        });
    }

    /**
     * Fires the periodic position notification of the AudioRecord the app last read, count times,
     * as the audio driver does each time it has captured one notification period.
     */
    public void micPeriods(int count) {
        for (int i = 0; i < count; i++) {
            ReflectionHelpers.callStaticMethod(AudioRecord.class, "postEventFromNative",
                    ClassParameter.from(Object.class, new WeakReference<>(micRecord)),
                    ClassParameter.from(int.class, 3), ClassParameter.from(int.class, 0),
                    ClassParameter.from(int.class, 0), ClassParameter.from(Object.class, null));
        }
    }

    /**
     * Like waitFor, but the app's clock (SystemClock, by which every Handler delay is timed, on
     * background loopers too) keeps pace with real time, so delayed messages come due as on a device.
     */
    public boolean waitWithClock(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            settle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return true;
    }

    /** The device's app folder /data/data/<package>/, which the app names by its fixed path: made here. */
    public java.io.File appFolder() {
        java.io.File folder = new java.io.File("/data/data/" + app.getPackageName());
        folder.mkdirs();
        return folder;
    }

    /** Connects the device to Wi-Fi as the system reports it (Robolectric's own network has no type name). */
    public void wifi() {
        android.net.NetworkInfo info = org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, android.net.ConnectivityManager.TYPE_WIFI, 0, true,
                android.net.NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(info, "mTypeName", "WIFI");
        shadowOf((android.net.ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(info);
    }

    /** The running activity of that class nearest the front, or null. */
    public <T extends Activity> T activity(Class<T> cls) {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i).controller.get();
            if (cls.isInstance(a)) {
                return cls.cast(a);
            }
        }
        return null;
    }
}
