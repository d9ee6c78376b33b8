package com.wuyou.game.ht5;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start (README): runs the launcher activity under Robolectric as the system would, with
 * the platform stand-in, gives the game view its surface and frames, prints each activity that
 * comes to the front and saves a PNG of each screen under target/screens. Not part of the test run;
 * started by name: mvn -B test -Dtest=AppStart [-Dapp.runMs=12000]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    private final File screens = new File("target/screens");
    private int shot;

    @Test
    public void run() {
        screens.mkdirs();
        long runMs = Long.getLong("app.runMs", 12000);
        AppHost host = new AppHost().onFront(this::show);
        standin.server.PlatformServer.start();
        host.appFolder();
        host.launchApp();
        boolean surface = false;
        long end = System.currentTimeMillis() + runMs;
        while (System.currentTimeMillis() < end && host.front() != null) {
            host.runFor(200);
            if (!surface && host.glView() != null) {
                host.glSurface();
                surface = true;
            }
            if (surface && host.glView() != null) {
                host.glFrames(1);
            }
        }
        if (host.front() != null) {
            save(host.front(), "last");
        }
    }

    private void show(Activity activity) {
        System.out.println("front: " + activity.getClass().getName());
        save(activity, activity.getClass().getSimpleName());
    }

    private void save(Activity activity, String name) {
        View decor = activity.getWindow().getDecorView();
        if (decor.getWidth() <= 0 || decor.getHeight() <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File(screens, String.format("%02d-%s.png", ++shot, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            System.out.println("screen: " + file);
        } catch (IOException e) {
            System.out.println("screen not saved: " + e);
        }
    }
}
