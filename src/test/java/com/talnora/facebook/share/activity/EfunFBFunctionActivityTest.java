/*
 * Tests the Facebook feed, invite and photo flows that the game starts through the platform. The
 * nested Host activity acts as the game: it records each activity result as
 * "requestCode:resultCode" and passes it to efunFbShareResult. The feed listener appends "success"
 * or "fail" to the same static list, so the tests check results and callbacks in the order they
 * occurred. Each test first clears the active Facebook session and the feed callback singleton.
 */
package com.talnora.facebook.share.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.facebook.Session;
import com.talnora.os.callback.FbFeedCallback;
import com.talnora.os.callback.FbFeedCallback.FbFeedListener;
import com.talnora.os.entrance.EfunPlatform;
import com.wuyou.game.ht5.AppHost;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class EfunFBFunctionActivityTest {

    /** The game's side: hands each activity result to the platform, as the game does. */
    public static class Host extends Activity {
        /**
         * Static, so the Host activity and the listener in the test write to one list. It outlives
         * a test, which is why setUp clears it.
         */
        static final List<String> results = new ArrayList<>();

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            // The result is recorded before it is passed on, so it comes before the listener call
            // that it leads to.
            results.add(requestCode + ":" + resultCode);
            EfunPlatform.getInstance().efunFbShareResult(requestCode, resultCode, data);
        }
    }

    private final FbFeedListener feed = new FbFeedListener() {
        public void onSuccess() {
            Host.results.add("success");
        }

        public void onFail() {
            Host.results.add("fail");
        }
    };

    private final AppHost host = new AppHost();
    private Activity game;

    @Before
    public void setUp() {
        Session.setActiveSession(null);
        // Clears the cached callback so that no listener from an earlier test receives this test's
        // results.
        ReflectionHelpers.setStaticField(FbFeedCallback.class, "mInstance", null);
        Host.results.clear();
        game = host.start(new Intent(RuntimeEnvironment.getApplication(), Host.class));
    }

    /**
     * Runs pending work first so the dialog the share opened is the latest one.
     */
    private AlertDialog openDialog() {
        host.settle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void feedPostedThenCancelled() {
        // The first feed is confirmed and the second is cancelled. Each must leave its
        // request:result pair followed by the matching listener call.
        EfunPlatform.getInstance().efunFbShareFeed(game, "http://game.example/", "http://game.example/a.png", "text", "Game", "text", feed);
        openDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        host.settle();
        EfunPlatform.getInstance().efunFbShareFeed(game, "http://game.example/", "http://game.example/a.png", "text", "Game", "text", feed);
        openDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        host.settle();
        assertEquals(List.of("2:10000", "success", "2:20000", "fail"), Host.results);
    }

    @Test
    public void inviteSent() {
        // An invite reports only its activity result; no feed listener is involved.
        EfunFacebookCommonUtil.efunCommonInvite(game, "join me");
        openDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        host.settle();
        assertEquals(List.of("1:10000"), Host.results);
    }

    @Test
    public void photoUploadedAfterPublishPermission() throws Exception {
        // A three-byte temporary file is enough for the upload path.
        File photo = File.createTempFile("photo", ".png");
        Files.write(photo.toPath(), new byte[] { 1, 2, 3 });
        EfunFacebookCommonUtil.efunFacebookShareWithLocalPicture(game, photo.getPath(), "mark");
        // Waits up to five seconds for the game to be in front again, which means the upload flow
        // has closed.
        host.waitFor(() -> host.front() == game, 5000);
        assertEquals("sucess", ShadowToast.getTextOfLatestToast());
    }
}
