/*
 * Checks that initDynamicUrl fetches the login URLs from the hosts it is given and delivers the
 * finished command to a callback on the main looper. It also checks that the resulting UrlBean is
 * kept for later getUrlBean calls. A request the server refuses gives a null result and stores
 * nothing.
 */
package com.talnora.core.url;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import com.talnora.core.beans.UrlBean;
import com.talnora.core.task.command.abstracts.EfunCommand;
import com.talnora.core.task.command.impl.EfunDynamicUrlCmd;
import com.wuyou.game.ht5.AppHost;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.PlatformServer;

/** Dynamic URLs from the hosts the code names (through the proxy setting), run by EfunCommandExecute. */
@RunWith(RobolectricTestRunner.class)
public class EfunDynamicUrlTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AppHost host = new AppHost();
    /**
     * Collects the commands passed to the callback. fetch() clears it each time, so index 0 is
     * always the command of the current fetch.
     */
    private final List<EfunCommand> done = new ArrayList<>();

    @Before
    public void setUp() {
        PlatformServer.start();
        PlatformServer.reset();
    }

    private EfunDynamicUrlCmd fetch(String gameCode) {
        done.clear();
        EfunDynamicUrl.initDynamicUrl(app, gameCode, "http://sdk.download.example", "http://sdksea.downloadsea.example",
                command -> {
                    // Asserts inside the callback that the finished command is delivered on the
                    // main looper and not on a worker thread.
                    assertSame(Looper.getMainLooper(), Looper.myLooper());
                    done.add(command);
                });
        // Waits with a bound of 15000 for the callback. If it never fires, done stays empty and
        // the get below would fail anyway.
        assertTrue(host.waitFor(() -> !done.isEmpty(), 15000));
        return (EfunDynamicUrlCmd) done.get(0);
    }

    @Test
    public void fetchesAndKeepsTheLoginUrls() {
        assertNull(fetch("").getResult()); // the server refuses a request without game code
        // Nothing is stored after the refused fetch. Any UrlBean read later must therefore come
        // from the successful fetch below.
        assertNull(EfunDynamicUrl.getUrlBean(app));

        UrlBean urls = fetch("wuyou").getResult();
        assertEquals(PlatformServer.PREFERRED_URL, urls.getEfunLoginPreferredUrl());
        // Reading the spare URL through getUrlBean, not from the result, shows the fetched bean
        // was kept as well as returned.
        assertEquals(PlatformServer.SPARE_URL, EfunDynamicUrl.getUrlBean(app).getEfunLoginSpareUrl());
    }
}
