/*
 * Tests the exit dialog shown by efunExitDialog. setUp clears the ExitUtils singleton, sets the
 * language to en_US and shows the dialog; the listener records each callback in calls. tearDown
 * clears the language again so later tests start without one.
 */
package com.talnora.os.exitdialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;

import com.talnora.os.entrance.EfunPlatform;
import com.wuyou.game.ht5.AppHost;
import com.wuyou.game.ht5.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ExitDialogTest {

    private final List<String> calls = new ArrayList<>();
    private Activity game;
    private Dialog dialog;

    @Before
    public void setUp() {
        // Cleared so the dialog is built for this test's activity rather than an earlier one.
        ReflectionHelpers.setStaticField(ExitUtils.class, "mInstance", null);
        game = new AppHost().start(new Intent(RuntimeEnvironment.getApplication(), Activity.class));
        EfunPlatform.getInstance().efunAssignLanguage("en_US");
        show();
    }

    @After
    public void tearDown() {
        EfunPlatform.getInstance().efunAssignLanguage("");
    }

    private void show() {
        EfunPlatform.getInstance().efunExitDialog(game, new ExitClickListener() {
            public void OnLeftBtn() {
                calls.add("left");
            }

            public void OnRightBtn() {
                calls.add("right");
            }

            public void OnKeyBack() {
                calls.add("back");
            }
        });
        // The latest dialog is the one efunExitDialog just opened, provided it opened one.
        dialog = ShadowDialog.getLatestDialog();
    }

    private void click(int id) {
        dialog.findViewById(id).performClick();
    }

    @Test
    public void buttonsReachListener() {
        // The two buttons each reach their own listener method, in click order.
        click(R.id.dialog_exit_btn01);
        click(R.id.dialog_exit_btn02);
        assertEquals(List.of("left", "right"), calls);
        click(R.id.dialog_exit_close);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backKeyReachesListener() {
        // true means the dialog handled the back key itself.
        assertTrue(dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(List.of("back"), calls);
    }

    @Test
    public void noDialogBeforeTheLanguageIsSet() {
        // Dismissed first because, with no language, show() opens no new dialog; the latest dialog
        // is then this dismissed one, which must not be showing.
        dialog.dismiss();
        EfunPlatform.getInstance().efunAssignLanguage("");
        show();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
