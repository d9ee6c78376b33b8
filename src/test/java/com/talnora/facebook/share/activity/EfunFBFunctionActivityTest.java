package com.talnora.facebook.share.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.facebook.Session;
import com.talnora.os.callback.FbFeedCallback;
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

@RunWith(RobolectricTestRunner.class)
public class EfunFBFunctionActivityTest {

    /** The game's side: hands each activity result on as the game does. */
    public static class Host extends Activity {
        static final List<String> results = new ArrayList<>();

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            results.add(requestCode + ":" + resultCode);
        }
    }

    private final AppHost host = new AppHost();
    private Activity game;

    @Before
    public void setUp() {
        Session.setActiveSession(null);
        Host.results.clear();
        game = host.start(new Intent(RuntimeEnvironment.getApplication(), Host.class));
    }

    private AlertDialog openDialog() {
        host.settle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void feedPostedThenCancelled() {
        EfunFacebookCommonUtil.efunFacebookShare(game, "http://game.example/", "http://game.example/a.png", "name", "caption", "text");
        openDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        host.settle();
        EfunFacebookCommonUtil.efunFacebookShare(game, "http://game.example/", "http://game.example/a.png", "name", "caption", "text");
        openDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        host.settle();
        assertEquals(List.of("2:10000", "2:20000"), Host.results);
    }

    @Test
    public void inviteSent() {
        EfunFacebookCommonUtil.efunCommonInvite(game, "join me");
        openDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        host.settle();
        assertEquals(List.of("1:10000"), Host.results);
    }

    @Test
    public void photoUploadedAfterPublishPermission() throws Exception {
        File photo = File.createTempFile("photo", ".png");
        Files.write(photo.toPath(), new byte[] { 1, 2, 3 });
        EfunFacebookCommonUtil.efunFacebookShareWithLocalPicture(game, photo.getPath(), "mark");
        host.waitFor(() -> host.front() == game, 5000);
        assertEquals("sucess", ShadowToast.getTextOfLatestToast());
    }
}
