/*
 * Drives the member center activity in Robolectric against the local PlatformServer, opened the
 * way the float button opens it. The tests cover home and its tabs, the side menu, login,
 * registration, password change and recovery, account info, the customer service form, gashapon,
 * system messages, terms, the shop and the announcement. setUp resets the server and the login and
 * game-parameter singletons, because those singletons keep their state from test to test. Helpers
 * look views up by resource name, click and then let the host settle, poll conditions with a
 * bound, and compare toasts against string resources. A test seeds accounts and sets shop, then
 * calls open().
 */
package com.talnora.enmulti.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.talnora.core.db.EfunDatabase;
import com.talnora.core.http.EfunHttpUtil;
import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.enmulti.game.ui.activity.AccountRegisterActivity;
import com.talnora.enmulti.game.ui.activity.ChangePasswordActivity;
import com.talnora.enmulti.game.ui.activity.ClauseActivity;
import com.talnora.enmulti.game.ui.activity.ForgetToFindPasswordActivity;
import com.talnora.enmulti.game.ui.activity.PlatformAnnouncementsActivity;
import com.talnora.enmulti.game.ui.activity.WebViewActivity;
import com.talnora.enmulti.game.ui.fragment.AccountInfoFragment;
import com.talnora.enmulti.game.ui.fragment.GashaponFragment;
import com.talnora.enmulti.game.ui.fragment.HomeFragment;
import com.talnora.enmulti.game.ui.fragment.LoginFragment;
import com.talnora.enmulti.game.ui.widget.CustomListView;
import com.talnora.enmulti.game.ui.widget.base.BaseAccountInfoPlayerInfo;
import com.talnora.enmulti.game.ui.widget.base.BaseAccountRegisterCheckProvisions;
import com.talnora.enmulti.game.ui.widget.base.BaseActionBarView;
import com.talnora.enmulti.game.ui.widget.base.BaseButtonView;
import com.talnora.enmulti.game.ui.widget.base.BaseChoiceItemView;
import com.talnora.enmulti.game.ui.widget.base.BaseDoubleUnLineTextView;
import com.talnora.enmulti.game.ui.widget.base.BaseEditTextView;
import com.talnora.enmulti.game.ui.widget.base.BaseInputView;
import com.talnora.enmulti.game.ui.widget.base.BaseMultiButtonView;
import com.talnora.enmulti.game.ui.widget.base.BasePlatformAnnouncementsView;
import com.talnora.enmulti.game.ui.widget.base.BaseSingleUnLineTextView;
import com.talnora.enmulti.game.ui.widget.sliding.SlidingBaseView;
import com.talnora.enmulti.game.utils.EfunPlayAreasChoiceUtils;
import com.talnora.enmulti.game.utils.GameToPlatformParamsSaveUtil;
import com.talnora.enmulti.game.utils.LoginInfoSaveUtil;
import com.wuyou.game.ht5.AppHost;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.Accounts;
import standin.server.PlatformServer;

/** The member center from its start, as the float button opens it: home, menu, login and the account screens. */
@RunWith(RobolectricTestRunner.class)
public class MemberCenterTest {
    final Application app = RuntimeEnvironment.getApplication();
    AppHost host;
    /**
     * Set by open(). shown(), menu() and the view(main, ...) lookups all depend on it, so open()
     * must run before any of them.
     */
    EfunPlatformMainActivity main;
    /** Whether the game's recharge is open (the float button's platformStatue). */
    boolean shop;

    @Before
    public void setUp() {
        PlatformServer.start();
        PlatformServer.reset();
        // Uid is reset to "" and not to null, because tests later compare it with "" to show
        // nobody is logged in. Server code and role stay null unless a test sets them before
        // open().
        LoginInfoSaveUtil login = LoginInfoSaveUtil.getInstanse();
        login.setUid("");
        login.setUserName(null);
        GameToPlatformParamsSaveUtil game = GameToPlatformParamsSaveUtil.getInstanse();
        game.setGameCode("wuyou");
        game.setServerCode(null);
        game.setRoleId(null);
        // A new AppHost is made for each test, so the activities, launched intents and time from
        // one test do not carry into the next.
        host = new AppHost();
    }

    /** Opens the member center as the float button's menu item does, for the given player ("" for none). */
    EfunPlatformMainActivity open(String uid, String userName) {
        LoginInfoSaveUtil.getInstanse().setUid(uid);
        LoginInfoSaveUtil.getInstanse().setUserName(userName);
        // Saves the REG_SEA area and takes the first element of its base-or-login URL pair as the
        // base URL, so the activity starts with an area already chosen.
        EfunDatabase.saveSimpleInfo(app, "DATA_PLAYER_AREA", "AREA", "REG_SEA");
        LoginInfoSaveUtil.getInstanse().setBaseUrl(EfunPlayAreasChoiceUtils.getBaseOrLoginUrl(app, "REG_SEA")[0]);
        Intent intent = new Intent(app, EfunPlatformMainActivity.class);
        intent.putExtra("isTort", true);
        // Read from the shop field when open() runs, so a test must set shop before calling
        // open().
        intent.putExtra("platformStatue", shop);
        host.start(intent);
        main = host.activity(EfunPlatformMainActivity.class);
        return main;
    }

    <T extends View> T view(Activity activity, String id) {
        return view(activity.getWindow().getDecorView(), id);
    }

    @SuppressWarnings("unchecked")
    <T extends View> T view(View root, String id) {
        // Resolves the id from its resource name at run time, then searches below root. The
        // unchecked cast means a wrong expected type fails only where the result is used.
        return (T) root.findViewById(EfunResourceUtil.findViewIdByName(app, id));
    }

    /** The member-center screen shown now. */
    Fragment shown() {
        // Returns the first visible fragment in the fragment manager's list order, or null if none
        // is visible. Callers such as shown().getView() then throw.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f;
            }
        }
        return null;
    }

    void click(View v) {
        // performClick returns true only when a click listener ran, so a view with no handler
        // fails here. settle() then runs the work the click posted.
        assertTrue(v.performClick());
        host.settle();
    }

    boolean waitFor(BooleanSupplier condition) {
        return host.waitFor(condition, 8000);
    }

    String text(String name) {
        return EfunResourceUtil.findStringByName(app, name);
    }

    boolean toasted(String name) {
        // String.valueOf turns a missing toast into the text "null", so the comparison fails
        // quietly and keeps polling instead of throwing.
        return waitFor(() -> text(name).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /** Fills the inputs and presses the button of the front activity or of the login screen. */
    void submit(View root, String input, String button, String... values) {
        ((BaseInputView) view(root, input)).setContentValues(values);
        View b = view(root, button);
        // Ids starting with "login" resolve to a BaseButtonView wrapper, so its inner button is
        // clicked. Any other id is clicked as found.
        click(button.startsWith("login") ? ((BaseButtonView) b).getButton() : b);
    }

    static boolean hasText(View v, String text) {
        // Searches depth first and stops at the first TextView whose text equals the target.
        // contentEquals also matches styled CharSequence text.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (hasText(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    void menu(String item) {
        click(view(main, item));
    }

    /** Logs in on the login screen shown now. */
    void login(String name, String password) {
        submit(shown().getView(), "login_input", "login_by_efun_button", name, password);
    }

    /** A player of the game, as the game hands it to the member center; today's member reward taken. */
    Accounts.Account player() {
        // Registers the account on the server and posts its daily_login member reward before any
        // screen opens.
        Accounts.Account mia = PlatformServer.accounts().register("mia", "secret1", "mia@example.com");
        post("member_member_reward.shtml", "uid", String.valueOf(mia.userId), "awardType", "daily_login");
        return mia;
    }

    static String post(String path, String... params) {
        List<NameValuePair> list = new ArrayList<>();
        // Params alternate name then value, for example ("uid", "7", "awardType", "daily_login")
        // gives two pairs. An odd count throws on params[i + 1].
        for (int i = 0; i < params.length; i += 2) {
            list.add(new BasicNameValuePair(params[i], params[i + 1]));
        }
        return EfunHttpUtil.efunExecutePostRequest(PlatformServer.PREFERRED_URL + path, list);
    }

    /** Picks an item of the dialog shown now. */
    void pick(int index) {
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
        host.settle();
    }

    String loaded(View webView) {
        // Finds the first WebView below the given view and returns the last URL loaded into it.
        return shadowOf(AppHost.find(webView, WebView.class)).getLastLoadedUrl();
    }

    @Test
    public void homeShowsBannersNewsGamesAndTheTabs() {
        open("", null);
        ListView games = ((CustomListView) view(main, "game_listview")).getListView().getRefreshableView();
        // The game list loads asynchronously, so the test polls until the adapter holds three
        // games before reading row 1.
        assertTrue(waitFor(() -> games.getAdapter().getCount() == 3));
        assertTrue(hasText(games.getAdapter().getView(1, null, games), "Dragon Saga"));
        assertTrue(waitFor(() -> hasText(view(main, "summary_news"), "Wuyou: new server Server 1")));
        // After home loads, its data is cached under DATA_HOME in platform.db. The next test
        // relies on that cache.
        assertFalse(EfunDatabase.getSimpleString(app, "platform.db", "DATA_HOME").isEmpty());

        // a banner opens its page in the web view screen
        click(AppHost.find(view(main, "custom_pager"), ViewPager.class).getChildAt(0));
        Activity web = host.front();
        assertTrue(web instanceof WebViewActivity);
        assertTrue(loaded(view(web, "webview")).startsWith("http://127.0.0.1:18080/web/banner.shtml?gameCode="));
        // Going back closes the web view screen, so the tab lookups below run against the main
        // activity again.
        host.back();

        // the games tab loads the game list page; the gifts tab asks for a login first
        View[] tabs = ((BaseActionBarView) view(main, "action_bar_home")).getButtons();
        click(tabs[1]);
        assertEquals(View.VISIBLE, view(main, "action_game_layout").getVisibility());
        // No player is logged in, so the userId parameter of the game list page is empty.
        assertTrue(loaded(view(main, "webview_game")).startsWith("http://127.0.0.1:18080/web/phone_gamelist.shtml?fromType=app&userId=&"));
        click(tabs[2]);
        assertTrue(shown() instanceof LoginFragment);
        // The account is registered only now, after the login screen is showing, because the
        // server checks the name only when login is pressed.
        Accounts.Account mia = PlatformServer.accounts().register("mia", "secret1", "mia@example.com");
        login("mia", "secret1");
        // After login the member center returns to home with the gifts tab open, and the gifts
        // page carries the new uid and user name.
        assertTrue(waitFor(() -> shown() instanceof HomeFragment));
        assertEquals(View.VISIBLE, view(main, "action_gifts_layout").getVisibility());
        assertTrue(loaded(view(main, "webview_gifts_free")).startsWith("http://127.0.0.1:18080/web/gifts_phone.shtml?fromType=app&uid="
                + mia.userId + "&userName=mia&"));
    }

    @Test
    public void homeNewsFollowsTheServerWhenTheSavedHomeDataIsOlder() {
        // Seeds older cached home data holding only "Old news". The assertion below shows the
        // server's news replaces the cache on screen.
        EfunDatabase.saveSimpleInfo(app, "platform.db", "DATA_HOME", "{\"code\":\"1000\",\"picsInfo\":[],\"gamesInfo\":[],"
                + "\"strategesInfo\":[],\"newsInfo\":[{\"title\":\"Old news\",\"iphoneUrl\":\"old\",\"ipadUrl\":\"old\"}]}");
        open("", null);
        ViewGroup news = (ViewGroup) ((ViewGroup) view(main, "summary_news")).getChildAt(0);
        assertTrue(waitFor(() -> hasText(news, "Wuyou: new server Server 1")));
        // The last child of the news row is the item that opens the news page in the web view
        // screen.
        click(news.getChildAt(news.getChildCount() - 1));
        assertTrue(loaded(view(host.front(), "webview")).startsWith("http://127.0.0.1:18080/web/news.shtml?gameCode="));
    }

    @Test
    public void theShopOpensWithASignedRechargePageWhenTheGameAllowsIt() {
        Accounts.Account mia = player();
        // Set before open() so the intent carries platformStatue true and the shop tab shows.
        shop = true;
        open(String.valueOf(mia.userId), "mia");
        assertEquals(View.VISIBLE, view(main, "action_shop_layout").getVisibility());
        String url = loaded(view(main, "webview_shop"));
        assertTrue(url, url.startsWith("http://127.0.0.1:18080/recharge/payForward_toPayByPlatform.shtml?gameCode=wuyou&"));
        assertTrue(url, url.contains("&userId=" + mia.userId + "&payFrom=efun&"));
        assertTrue(toasted("en_multi_toast_recharge_button_load_view"));
        WebView page = AppHost.find(view(main, "webview_shop"), WebView.class);
        // Calls the page's WebViewClient directly with an sms: address, as a link click in the
        // recharge page would. The client is expected to launch an smsto: intent with an empty
        // sms_body.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "sms:+85212345678");
        host.settle();
        // The last launched intent is taken, because earlier launches in this test may also be
        // recorded.
        Intent sms = host.launched().get(host.launched().size() - 1);
        assertEquals("smsto:+85212345678", sms.getDataString());
        assertEquals("", sms.getStringExtra("sms_body"));
    }

    @Test
    public void menuOpensTheLoginFirstThenHandsBackToTheChosenScreen() {
        Accounts.Account account = PlatformServer.accounts().register("mia", "secret1", "mia@example.com");
        open("", null);
        menu("menu_account_info_layout");
        assertTrue(shown() instanceof LoginFragment);
        assertTrue(AppHost.find(main.getWindow().getDecorView(), SlidingBaseView.class)
                .getScrollX() < 0);

        login("mia", "secret1");
        // After login the member center shows the account info screen picked from the menu, not
        // home. The uid is then held by both the singleton and the activity.
        assertTrue(waitFor(() -> shown() instanceof AccountInfoFragment));
        assertTrue(toasted("efun_platform_en_multi_login_success"));
        assertEquals(String.valueOf(account.userId), LoginInfoSaveUtil.getInstanse().getUid());
        assertEquals(String.valueOf(account.userId), main.getUid());
        assertTrue(main.hasLogin());
        menu("menu_home_layout");
        assertTrue(shown() instanceof HomeFragment);
    }

    @Test
    public void loginRefusesAWrongPasswordAndAnEmptyField() {
        PlatformServer.accounts().register("mia", "secret1", "mia@example.com");
        open("", null);
        menu("menu_custom_service_layout");
        // Each failure gives its own toast: an empty password, a wrong password, then an unknown
        // account. None of them logs in.
        login("mia", "");
        assertTrue(toasted("en_multi_toast_empty_account_register_password"));
        login("mia", "wrong");
        assertTrue(toasted("en_multi_toast_login_password_error"));
        login("nobody", "secret1");
        assertTrue(toasted("en_multi_toast_account_change_pwd_no_account"));
        assertFalse(main.hasLogin());
        // The uid stays "" as open() set it, and the login screen remains shown.
        assertEquals("", LoginInfoSaveUtil.getInstanse().getUid());
        assertTrue(shown() instanceof LoginFragment);
    }

    @Test
    public void registerNeedsTheTermsThenLogsTheNewAccountIn() {
        open("", null);
        menu("menu_account_info_layout");
        // The right item of the registration line opens the register activity as the front screen.
        click(((BaseSingleUnLineTextView) view(shown().getView(), "login_registration_account")).getRightItem());
        Activity register = host.front();
        assertTrue(register instanceof AccountRegisterActivity);
        // Fields in order: account, password, repeated password, email.
        String[] fields = { "leo", "pass99", "pass99", "leo@example.com" };
        submit(register.getWindow().getDecorView(), "register_account_input", "register_button", fields);
        // Without the terms box checked, registration is refused with its toast, and the server
        // holds no "leo" account.
        assertTrue(toasted("en_multi_toast_empty_account_register_clause"));
        assertNull(PlatformServer.accounts().find("leo"));

        click(((BaseAccountRegisterCheckProvisions) view(register, "checkbox_register_provisions")).getCustomCheckBox());
        // The terms are now checked, so the mismatched repeat ("pass98") is what gets refused this
        // time.
        submit(register.getWindow().getDecorView(), "register_account_input", "register_button", "leo", "pass99", "pass98", "leo@example.com");
        assertTrue(toasted("en_multi_toast_account_register_repassword"));
        submit(register.getWindow().getDecorView(), "register_account_input", "register_button", fields);
        // A successful registration closes the register screen and logs the new account in, so the
        // main activity is in front and logged in.
        assertTrue(waitFor(() -> host.front() == main && main.hasLogin()));
        Accounts.Account leo = PlatformServer.accounts().find("leo");
        assertEquals("leo@example.com", leo.email);
        assertEquals(String.valueOf(leo.userId), LoginInfoSaveUtil.getInstanse().getUid());
        assertTrue(shown() instanceof AccountInfoFragment);
    }

    @Test
    public void changePasswordAndFindItByEmail() {
        PlatformServer.accounts().register("mia", "secret1", "mia@example.com");
        open("", null);
        menu("menu_account_info_layout");
        // The link row is taken from the login screen once. It is reused after the change password
        // screen closes, because the login screen stays shown underneath.
        BaseDoubleUnLineTextView links = view(shown().getView(), "login_find_password");

        click(links.getLeftItem());
        Activity change = host.front();
        assertTrue(change instanceof ChangePasswordActivity);
        // Inputs in order: account, old password, new password, repeated new password.
        submit(change.getWindow().getDecorView(), "change_password_input", "confirmation_change_button", "mia", "bad", "new2", "new2");
        assertTrue(toasted("en_multi_toast_account_change_pwd_old_pwderror"));
        submit(change.getWindow().getDecorView(), "change_password_input", "confirmation_change_button", "mia", "secret1", "new2", "new2");
        assertTrue(toasted("en_multi_toast_account_change_pwd_success"));
        // After a successful change the screen closes itself, and the server now holds "new2" as
        // the password.
        assertTrue(waitFor(() -> host.front() == main));
        assertEquals("new2", PlatformServer.accounts().find("mia").password);

        click(links.getRightItem());
        Activity find = host.front();
        assertTrue(find instanceof ForgetToFindPasswordActivity);
        // The email given does not match the account's, so recovery is refused. An empty email
        // gets its own toast, and only the matching email succeeds.
        submit(find.getWindow().getDecorView(), "forget_to_find_password_input", "find_password_button", "mia", "other@example.com");
        assertTrue(toasted("en_multi_toast_account_forget_to_find_pwd_email_input_error"));
        submit(find.getWindow().getDecorView(), "forget_to_find_password_input", "find_password_button", "mia", "");
        assertTrue(toasted("en_multi_toast_empty_account_register_email"));
        submit(find.getWindow().getDecorView(), "forget_to_find_password_input", "find_password_button", "mia", "mia@example.com");
        assertTrue(toasted("en_multi_hint_account_forgettofind_success"));
        assertTrue(waitFor(() -> host.front() == main));
    }

    @Test
    public void accountInfoShowsTheLevelsAndChangesTheAccount() {
        Accounts.Account mia = player();
        open(String.valueOf(mia.userId), "mia");
        menu("menu_account_info_layout");
        View info = shown().getView();
        // The level text comes from the server's data for the player, so the test polls until the
        // account info load finishes.
        assertTrue(waitFor(() -> hasText(info, "100/1000 LV 1")));
        assertTrue(hasText(view(info, "account_info_player_info"), "mia"));
        assertTrue(hasText(view(info, "account_info_medalLevel"), "10"));
        assertTrue(loaded(view(info, "account_info_webview")).startsWith("http://127.0.0.1:18080/web/member_tips.shtml?size=large&language="));

        click(((BaseAccountInfoPlayerInfo) view(info, "account_info_player_info")).getChangeAccountIV());
        // The change-account icon asks for confirmation. The positive button logs out, clears the
        // uid and empties the cached DATA_ACCOUNT_INFO.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(shown() instanceof LoginFragment);
        assertEquals("", LoginInfoSaveUtil.getInstanse().getUid());
        assertFalse(main.hasLogin());
        assertEquals("", EfunDatabase.getSimpleString(app, "platform.db", "DATA_ACCOUNT_INFO"));

        // A second account is registered with an empty email, then logged in from the login screen
        // shown after logout.
        PlatformServer.accounts().register("leo", "pass99", "");
        login("leo", "pass99");
        // The info view captured before logout is checked again, which shows account info reuses
        // that view for the new player.
        assertTrue(waitFor(() -> shown() instanceof AccountInfoFragment
                && hasText(view(info, "account_info_player_info"), "leo")));
    }

    @Test
    public void customServiceFormPicksTheRoleAndSendsTheQuestion() {
        Accounts.Account mia = player();
        // Server code and role id are set before open(), so the form preselects Server 2 and the
        // matching role once its data loads.
        GameToPlatformParamsSaveUtil.getInstanse().setServerCode("s2");
        GameToPlatformParamsSaveUtil.getInstanse().setRoleId(mia.userId + "_s2");
        open(String.valueOf(mia.userId), "mia");
        menu("menu_custom_service_layout");
        View form = shown().getView();
        BaseChoiceItemView server = view(form, "content_choice_service_question_type");
        BaseChoiceItemView role = view(form, "content_choice_role_question_type");
        assertTrue(waitFor(() -> "mia".contentEquals(role.getContentTV().getText())));
        assertEquals("Server 2", server.getContentTV().getText().toString());

        // another server, then its role, from the pickers
        click(server.getContentTV());
        pick(0);
        assertEquals("Server 1", server.getContentTV().getText().toString());
        // Host time is advanced so the role list of the newly picked Server 1 can load before the
        // role picker opens.
        host.runFor(1000);
        click(role.getContentTV());
        pick(0);
        click(((BaseChoiceItemView) view(form, "content_login_question_type")).getContentTV());
        // Picks the second entry of the login question type picker.
        pick(1);

        View submit = ((BaseMultiButtonView) view(form, "bottom_button")).getButtons()[0];
        EditText title = ((BaseEditTextView) view(form, "content_title")).getEditText();
        EditText advice = ((BaseEditTextView) view(form, "content_body")).getEditText();
        advice.setText("I paid twice.");
        // Validation order: a missing title is refused first, then an empty question. Only a
        // filled form is sent, after which the title field is cleared.
        click(submit);
        assertTrue(toasted("en_multi_toast_empty_title"));
        title.setText("Top-up");
        advice.setText("");
        click(submit);
        assertTrue(toasted("en_multi_toast_empty_advice"));
        advice.setText("I paid twice.");
        click(submit);
        assertTrue(toasted("en_multi_toast_submit_advice_success"));
        assertEquals("", title.getText().toString());
        // The server's list for the uid shows the question saved with Server 1 and its role,
        // picked above, not the preselected Server 2.
        assertTrue(post("html/cs_list.shtml", "uid", String.valueOf(mia.userId))
                .contains("Top-up: I paid twice. (5 wuyou s1 " + mia.userId + "_s1)"));
    }

    @Test
    public void systemMessagesAndGashaponArePagesOfThePlayer() {
        Accounts.Account mia = player();
        open("", null);
        menu("menu_gashapon_layout");
        // The gashapon item asks for a login first, then hands back to the gashapon page with the
        // uid and user name in its URL.
        login("mia", "secret1");
        assertTrue(waitFor(() -> shown() instanceof GashaponFragment));
        assertTrue(loaded(view(shown().getView(), "webview")).startsWith(
                "http://127.0.0.1:18080/web/gashapon.shtml?uid=" + mia.userId + "&userName=mia&fromType=app&language="));
        menu("menu_system_message_layout");
        // The system message page is loaded with the exact URL compared here, built from the uid
        // and the platform value.
        assertEquals("http://127.0.0.1:18080/html/system_message.shtml?uid=" + mia.userId + "&platform=efun_sea",
                loaded(view(shown().getView(), "webview")));
    }

    @Test
    public void theTermsPageOpensFromTheRegisterScreen() {
        open("", null);
        menu("menu_account_info_layout");
        click(((BaseSingleUnLineTextView) view(shown().getView(), "login_registration_account")).getRightItem());
        // The clause text inside the terms checkbox opens the terms screen, and its second bottom
        // button returns to the register screen.
        click(((BaseAccountRegisterCheckProvisions) view(host.front(), "checkbox_register_provisions")).getClauseTV());
        Activity terms = host.front();
        assertTrue(terms instanceof ClauseActivity);
        assertEquals("http://127.0.0.1:18080/service_term_en.shtml", loaded(view(terms, "clause_webview")));
        click(((BaseMultiButtonView) view(terms, "bottom_button")).getButtons()[1]);
        assertTrue(host.front() instanceof AccountRegisterActivity);
    }

    @Test
    public void theAnnouncementPopsUpUntilItIsHidden() {
        Accounts.Account mia = player();
        open(String.valueOf(mia.userId), "mia");
        // Opening with a logged-in player pops the announcement screen up on its own, so the test
        // polls for it.
        assertTrue(waitFor(() -> host.front() instanceof PlatformAnnouncementsActivity));
        BasePlatformAnnouncementsView notice = view(host.front(), "platform_announcements_body");
        assertEquals("Dragon Saga", notice.getGameOneTitleTV().getText().toString());
        // Pressing download before choosing a game only gives a tips toast. After the right game
        // is chosen, the press launches an intent whose data is the store link carrying the uid in
        // its referrer.
        click(notice.getDownBtn());
        assertTrue(toasted("en_multi_toast_announcement_tips"));
        click(notice.getRightGameIV());
        click(notice.getDownBtn());
        assertTrue(waitFor(() -> host.launched().get(host.launched().size() - 1).getData() != null));
        assertEquals("https://play.google.com/store/apps/details?id=com.star.game&referrer=utm_source%3D%2520%26utm_medium%3D%2520"
                + "%26utm_campaign%3Dstarpromotion%26userid%3D" + mia.userId,
                host.launched().get(host.launched().size() - 1).getData().toString());

        // Checking hide and then closing returns to the main activity. After going back and
        // opening again, the announcement does not appear within the time given.
        click(notice.getHiddenCheckBox());
        click(notice.getCloseIV());
        assertTrue(host.front() == main);
        host.back();
        open(String.valueOf(mia.userId), "mia");
        host.runFor(1000);
        assertTrue(host.front() == main);
    }
}
