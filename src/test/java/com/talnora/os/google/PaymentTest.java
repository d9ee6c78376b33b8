/*
 * Tests the two payment paths the game starts: efunGooglePlay opens the billing screen, and
 * efunGuanWang opens the web pay page. TestPlayStore.paid decides whether the Play purchase
 * succeeds, and PayEndpoints.credited() lists the orders the pay server accepted, each as "user
 * server sku". setUp and tearDown reset both and the language, so that state does not pass between
 * tests. googlePlay() returns whatever activity is then in front, which is the game itself when no
 * payment screen opened.
 */
package com.talnora.os.google;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.android.vending.billing.TestPlayStore;
import com.talnora.os.R$id;
import com.talnora.os.entrance.EfunPlatform;
import com.wuyou.game.ht5.AppHost;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.server.PayEndpoints;
import standin.server.PlatformServer;

/** Google Play purchase (BillingActivity) and official web pay (EfunWebClient), as the game starts them. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
    private final AppHost host = new AppHost();
    private Activity game;

    @Before
    public void setUp() {
        PlatformServer.start();
        PlatformServer.reset();
        // paid is static, so it is reset here and again in tearDown.
        TestPlayStore.paid = false;
        EfunPlatform.getInstance().efunAssignLanguage("en_US");
        game = host.start(new Intent(RuntimeEnvironment.getApplication(), Activity.class));
    }

    @After
    public void tearDown() {
        TestPlayStore.paid = false;
        EfunPlatform.getInstance().efunAssignLanguage("");
    }

    /** The game's Pay: EfunPlatform.efunGooglePlay opens BillingActivity with the order. */
    private Activity googlePlay(String sku) {
        // The user id, server code and sku are the values that appear later in the credited order
        // "u1 s1 <sku>".
        EfunPlatform.getInstance().efunGooglePlay(game, "u1", "c1", "s1", sku, "60", "0.99", "10", "Hero", "Srv");
        host.settle();
        return host.front();
    }

    private void buy(Activity bill) {
        bill.findViewById(R$id.enterLayout).performClick();
        // The purchase counts as finished when the billing screen has closed and the game is in
        // front, waited for up to ten seconds.
        assertTrue(host.waitFor(() -> host.front() == game, 10000));
    }

    private String string(String name) {
        // Resolves a string by name so the expected toast follows the packaged resources.
        return game.getString(game.getResources().getIdentifier(name, "string", game.getPackageName()));
    }

    @Test
    public void unpaidPurchaseSendsNoOrderAndCloses() {
        buy(googlePlay("payone"));
        // An unpaid purchase shows the store error toast and sends nothing to the pay server.
        assertEquals(string("en_us_efunGoogleStoreError"), ShadowToast.getTextOfLatestToast());
        assertTrue(PayEndpoints.credited().isEmpty());
    }

    @Test
    public void paidPurchaseIsCheckedByThePayServer() {
        TestPlayStore.paid = true;
        Activity bill = googlePlay("gems60");
        // The billing screen shows the price and the amount passed to efunGooglePlay, 0.99 and 60.
        assertEquals("0.99", ((TextView) bill.findViewById(R$id.money_text_view)).getText().toString());
        assertEquals("60", ((TextView) bill.findViewById(R$id.runestone_text_view)).getText().toString());
        buy(bill);
        assertEquals(Arrays.asList("u1 s1 gems60"), new ArrayList<>(PayEndpoints.credited()));
        // The toast text is also the failure message, so a failure shows what appeared.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Order GPA."));
    }

    @Test
    public void paidPurchaseGoesToTheSparePayServerWhenThePreferredIsDown() {
        TestPlayStore.paid = true;
        // With the preferred host down, the order still reaches the pay server through the spare
        // URL.
        PlatformServer.preferredDown(true);
        buy(googlePlay("payone"));
        assertEquals(Arrays.asList("u1 s1 payone"), new ArrayList<>(PayEndpoints.credited()));
    }

    @Test
    public void cancelClosesWithoutBuying() {
        TestPlayStore.paid = true;
        googlePlay("payone").findViewById(R$id.cancelLayout).performClick();
        host.settle();
        assertSame(game, host.front());
        // No toast at all, not even an error one.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(PayEndpoints.credited().isEmpty());
    }

    @Test
    public void noPaymentOpensBeforeLogin() {
        // An empty language counts as not logged in here: neither payment screen opens and the
        // game stays in front.
        EfunPlatform.getInstance().efunAssignLanguage("");
        assertSame(game, googlePlay("payone"));
        EfunPlatform.getInstance().efunGuanWang(game, "u1", "c1", "s1", "10", "Hero", "Srv");
        host.settle();
        assertSame(game, host.front());
    }

    @Test
    public void emptySkuIsRefused() {
        RuntimeException e = assertThrows(RuntimeException.class, () -> googlePlay(""));
        // The failure can arrive wrapped; the loop steps to the innermost RuntimeException, whose
        // message must name paramSku.
        while (e.getCause() instanceof RuntimeException) {
            e = (RuntimeException) e.getCause();
        }
        assertTrue(e.getMessage(), e.getMessage().startsWith("paramSku"));
    }

    /** The game's OpenCenter: EfunPlatform.efunGuanWang opens EfunWebClient on the order's pay page. */
    @Test
    public void webPayLoadsTheOrdersPageAndFallsBackToTheSpareUrl() {
        EfunPlatform.getInstance().efunGuanWang(game, "u1", "c1", "s1", "10", "Hero One", "Srv");
        host.settle();
        WebView view = ((EfunWebClient) host.front()).view.getWebView();
        // The order query carries the call's arguments plus the language; the space in "Hero One"
        // is encoded as "+".
        String order = "web_pay.shtml?userId=u1&creditId=c1&serverCode=s1&efunLevel=10&efunRole=Hero+One"
                + "&remark=Srv&language=en_US";
        assertEquals(PlatformServer.PREFERRED_URL + order, shadowOf(view).getLastLoadedUrl());
        WebViewClient client = shadowOf(view).getWebViewClient();
        // A connection error on the preferred URL must reload the same order on the spare URL.
        client.onReceivedError(view, WebViewClient.ERROR_CONNECT, "down", PlatformServer.PREFERRED_URL + order);
        assertEquals(PlatformServer.SPARE_URL + order, shadowOf(view).getLastLoadedUrl());

        // An sms: link becomes an ACTION_SENDTO intent with an smsto: URI, and its URL-encoded
        // body, "%20" decoded to a space, becomes the sms_body extra.
        client.shouldOverrideUrlLoading(view, "sms:10086?body=PAY%20u1");
        host.settle();
        Intent sms = host.launched().get(host.launched().size() - 1);
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:10086", sms.getDataString());
        assertEquals("PAY u1", sms.getStringExtra("sms_body"));
        client.shouldOverrideUrlLoading(view, "sms:+85212345678");
        host.settle();
        sms = host.launched().get(host.launched().size() - 1);
        assertEquals("smsto:+85212345678", sms.getDataString());
        // A link without a body still gets an sms_body extra, set to the empty string.
        assertEquals("", sms.getStringExtra("sms_body"));
    }
}
