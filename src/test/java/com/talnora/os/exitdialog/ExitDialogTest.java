package com.talnora.os.exitdialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;

import com.talnora.core.tools.EfunResourceUtil;
import com.wuyou.game.ht5.AppHost;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ExitDialogTest {

    private final List<String> calls = new ArrayList<>();
    private Dialog dialog;

    @Before
    public void setUp() {
        Activity game = new AppHost().start(new Intent(RuntimeEnvironment.getApplication(), Activity.class));
        ExitUtils.getInstance().showDialog(game, new ExitClickListener() {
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
        dialog = ShadowDialog.getLatestDialog();
    }

    private void click(String name) {
        dialog.findViewById(EfunResourceUtil.findViewIdByName(dialog.getContext(), name)).performClick();
    }

    @Test
    public void buttonsReachListener() {
        click("dialog_exit_btn01");
        click("dialog_exit_btn02");
        assertEquals(List.of("left", "right"), calls);
        click("dialog_exit_close");
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backKeyReachesListener() {
        assertTrue(dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(List.of("back"), calls);
    }
}
