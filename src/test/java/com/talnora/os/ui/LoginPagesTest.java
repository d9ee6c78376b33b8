/*
 * Tests the SDK login pages from the game's efunLogin call until the result reaches the listener
 * or a toast shows. Each page is a child fragment of the PageContainer activity, found by tag, and
 * each test steps from the LOGO page to the page it needs. setUp resets the local PlatformServer,
 * the static login state and the language, and sets the Facebook user id that Facebook login uses,
 * so the tests do not depend on each other. Accounts are registered on the server with a "wy_"
 * prefix, while the pages take the name without it.
 */
package com.talnora.os.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.talnora.os.control.Controls;
import com.talnora.os.control.SdkManager;
import com.talnora.os.entrance.EfunPlatform;
import com.talnora.os.listeners.EventListener;
import com.talnora.os.listeners.SdkListener;
import com.talnora.os.ui.view.BindAccountView;
import com.talnora.os.ui.view.LoginView;
import com.talnora.os.ui.view.RegisterView;
import com.talnora.os.ui.view.ResetPasswordView;
import com.talnora.os.ui.view.RetrievePasswordView;
import com.talnora.os.ui.view.logo.NormalLogoView;
import com.talnora.platform.login.comm.bean.LoginParameters;
import com.wuyou.game.ht5.AppHost;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.server.Accounts;
import standin.server.PlatformServer;

/** The SDK login pages, from the game's efunLogin to the listener or the toast. */
@RunWith(RobolectricTestRunner.class)
public class LoginPagesTest {
    /**
     * Every LoginParameters the login listener receives, in order.
     */
    private final List<LoginParameters> results = new ArrayList<>();
    private AppHost host;
    private Activity game;

    @Before
    public void setUp() {
        PlatformServer.start();
        PlatformServer.reset();
        // Clears three static fields at once so no user name, time stamp or sign from an earlier
        // login remains.
        SdkListener.plat_userName = SdkListener.plat_timeStamp = SdkListener.plat_sign = null;
        SdkManager.setEfunLoginListener(null);
        EventListener.loginType = 0;
        Controls.instance().setAssignLanguage("");
        // Facebook login must then create the server account "fb:4242".
        System.setProperty("facebook.user.id", "4242");
        host = new AppHost();
        game = host.start(new Intent(RuntimeEnvironment.getApplication(), Activity.class));
    }

    private NormalLogoView efunLogin() {
        // results::add is the login listener, so every result lands in the list.
        EfunPlatform.getInstance().efunLogin(game, results::add);
        host.settle();
        return page("LOGO");
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T page(String tag) {
        // The view of the child fragment with this tag, inside the current stack fragment of the
        // activity in front. The cast is unchecked, so a wrong tag or type fails only where the
        // result is used.
        return (T) ((PageContainer) host.front()).getCurrentStackFragment().getChildFragmentManager()
                .findFragmentByTag(tag).getView();
    }

    private LoginView loginPage() {
        // Login from the LOGO page leads to the LOGIN page.
        efunLogin().getForMoreButton().performClick();
        host.settle();
        return page("LOGIN");
    }

    private void click(View button) {
        button.performClick();
        host.settle();
    }

    private LoginParameters result() {
        // Waits up to five seconds for a result, then runs 200 ms more so that a second, duplicate
        // callback would be caught by the size check.
        assertTrue(host.waitFor(() -> !results.isEmpty(), 5000));
        host.runFor(200);
        assertEquals(1, results.size());
        return results.get(0);
    }

    /** Clicks and returns the toast that the click leads to. */
    private String toastOf(View button) {
        // The count is taken before the click so that an older toast can't pass for the new one.
        int shown = ShadowToast.shownToastCount();
        click(button);
        assertTrue(host.waitFor(() -> ShadowToast.shownToastCount() > shown, 5000));
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void guestLogsInWithTheDeviceAndIsRegisteredOnFirstUse() {
        // A guest login returns code 1006 with a positive user id, records REQUEST_LOGIN_MAC as
        // the login type and closes the pages.
        click(efunLogin().getMacButton());
        LoginParameters login = result();
        assertEquals("1006", login.getCode());
        assertTrue(login.getUserId() > 0);
        assertEquals(SdkManager.Request.REQUEST_LOGIN_MAC, EventListener.loginType);
        assertSame(game, host.front());
    }

    @Test
    public void facebookLoginReturnsTheFacebookUsersAccountOnce() {
        click(efunLogin().getFacebookButton());
        assertEquals("1006", result().getCode());
        assertNotNull(PlatformServer.accounts().find("fb:4242"));
        assertSame(game, host.front());
    }

    @Test
    public void accountLoginReturnsTheAccountAndPrefillsTheNextLogin() {
        Accounts.Account account = PlatformServer.accounts().register("wy_player1", "secret1", "");
        LoginView login = loginPage();
        // Values in field order: account name, then password. The name is typed without the "wy_"
        // prefix.
        login.getInputLayoutView().setContentValues(new String[] { "player1", "secret1" });
        click(login.getLoginBtn());
        assertEquals("1000", result().getCode());
        assertEquals(account.userId, results.get(0).getUserId());
        assertSame(game, host.front());
        // Opening the login page again must show the name and password that just logged in.
        String[] saved = loginPage().getInputLayoutView().getContentValues();
        assertEquals("player1", saved[0]);
        assertEquals("secret1", saved[1]);
    }

    @Test
    public void registerCreatesTheAccountAndLogsIn() {
        click(loginPage().getRegisterIV());
        RegisterView register = page("REGISTER");
        // Field order: account name, password, password again, email.
        register.getInputLayoutView().setContentValues(new String[] { "newbie1", "pw1234", "pw1234", "n@example.com" });
        click(register.getRegisterBtn());
        assertEquals("1000", result().getCode());
        assertEquals("n@example.com", PlatformServer.accounts().find("wy_newbie1").email);
        assertSame(game, host.front());
    }

    @Test
    public void changedPasswordIsTheOneTheLoginPageThenUses() {
        PlatformServer.accounts().register("wy_player2", "old123", "");
        click(loginPage().getResetPwdBtn());
        ResetPasswordView reset = page("RESET_PASSWORD");
        // Field order: account name, old password, new password, new password again.
        reset.getInputLayoutView().setContentValues(new String[] { "player2", "old123", "new123", "new123" });
        assertEquals("Your password has been changed.", toastOf(reset.getResetPasswordBtn()));
        LoginView login = page("LOGIN");
        // After the change the LOGIN page is in front with the new password filled in, and logging
        // in with it succeeds.
        assertEquals("new123", login.getInputLayoutView().getContentValues()[1]);
        click(login.getLoginBtn());
        assertEquals("1000", result().getCode());
    }

    @Test
    public void forgottenPasswordIsSentToTheAccountsEmail() {
        PlatformServer.accounts().register("wy_player3", "pw3333", "p3@example.com");
        click(loginPage().getRetrievePwdBtn());
        RetrievePasswordView retrieve = page("FORGET_PASSWORD");
        // Field order: account name, then email. After the toast the LOGIN page is shown again.
        retrieve.getInputLayoutView().setContentValues(new String[] { "player3", "p3@example.com" });
        assertEquals("Your password has been sent to p3@example.com.", toastOf(retrieve.getRetrieveBtn()));
        assertTrue(((View) page("LOGIN")).isShown());
    }

    @Test
    public void bindNamesTheAccountTheGuestOrFacebookUserPlayedOn() {
        // A guest login and then a Facebook login come first. Each bind must attach the new
        // account to the user id of its own login, not to the one that logged in last.
        click(efunLogin().getMacButton());
        long guest = result().getUserId();
        results.clear();
        click(efunLogin().getFacebookButton());
        long facebook = result().getUserId();
        results.clear();
        click(loginPage().getBindAccountBtn());
        BindAccountView bind = page("BIND");
        bind.getInputLayoutView().setContentValues(new String[] { "bound1", "pw5555", "pw5555", "b@example.com" });
        assertEquals("Bound to the account wy_bound1.", toastOf(bind.getBindMacBtn()));
        assertEquals(guest, PlatformServer.accounts().find("wy_bound1").userId);
        assertEquals("pw5555", PlatformServer.accounts().find("wy_bound1").password);
        click(loginPage().getBindAccountBtn());
        bind = page("BIND");
        bind.getInputLayoutView().setContentValues(new String[] { "bound2", "pw6666", "pw6666", "c@example.com" });
        assertEquals("Bound to the account wy_bound2.", toastOf(bind.getBindFacebookBtn()));
        assertEquals(facebook, PlatformServer.accounts().find("wy_bound2").userId);
        // Binding sends no login result to the listener.
        assertTrue(results.isEmpty());
    }

    @Test
    public void backOnTheLogoPageLeavesWithCode1101() {
        efunLogin();
        // Back on the LOGO page must end the login with code 1101 and return to the game.
        host.back();
        assertEquals("1101", result().getCode());
        assertSame(game, host.front());
    }

    @Test
    public void anEmptyAccountIsAskedForAndNothingIsSent() {
        click(loginPage().getLoginBtn());
        assertEquals("Please enter your account.", ShadowToast.getTextOfLatestToast());
        // Runs 200 ms so that a request, if one had been sent, would have time to produce a
        // result.
        host.runFor(200);
        assertTrue(results.isEmpty());
    }

    @Test
    public void theServersRefusalsAreToasted() {
        PlatformServer.accounts().register("wy_player4", "pw4444", "p4@example.com");
        LoginView login = loginPage();
        login.getInputLayoutView().setContentValues(new String[] { "player4", "wrong1" });
        // Wrong password, name already taken and email not the account's each produce their own
        // toast, and none of them produces a result.
        assertEquals("Wrong account or password.", toastOf(login.getLoginBtn()));

        click(login.getRegisterIV());
        RegisterView register = page("REGISTER");
        register.getInputLayoutView().setContentValues(new String[] { "player4", "pw1234", "pw1234", "" });
        assertEquals("This account name is already taken.", toastOf(register.getRegisterBtn()));
        click(register.getBackIV());

        click(((LoginView) page("LOGIN")).getRetrievePwdBtn());
        RetrievePasswordView retrieve = page("FORGET_PASSWORD");
        retrieve.getInputLayoutView().setContentValues(new String[] { "player4", "other@example.com" });
        assertEquals("This email is not the account's email.", toastOf(retrieve.getRetrieveBtn()));
        assertTrue(results.isEmpty());
    }

    @Test
    public void loginFallsBackToTheSpareUrlWhenThePreferredHostIsDown() {
        PlatformServer.accounts().register("wy_player5", "pw5555", "");
        // Login must still succeed through the spare URL while the preferred host is down.
        PlatformServer.preferredDown(true);
        LoginView login = loginPage();
        login.getInputLayoutView().setContentValues(new String[] { "player5", "pw5555" });
        click(login.getLoginBtn());
        assertEquals("1000", result().getCode());
    }
}
