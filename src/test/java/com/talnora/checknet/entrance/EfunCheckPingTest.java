/*
 * Runs the network check against the local PlatformServer. Each check fetches a ping command,
 * remarks and domains, decides from the remarks and the call kind whether to ping, then posts a
 * report that PingEndpoints records. One test asserts every field of a report. The other shows
 * that a check pings and reports only when the remarks name the current network and the kind is
 * not "OnAppStart". Wi-Fi is set before each test, so the network type is WIFI.
 */
package com.talnora.checknet.entrance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.wuyou.game.ht5.AppHost;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.PingEndpoints;
import standin.server.PlatformServer;

/** The network check: fetch the ping command, judge the remarks, ping and report. */
@RunWith(RobolectricTestRunner.class)
public class EfunCheckPingTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AppHost host = new AppHost();

    @Before
    public void setUp() {
        PlatformServer.start();
        PlatformServer.reset();
        // With Wi-Fi set, both the remark and the netWorkType fields of a report come out as
        // "WIFI", and the "WIFI;" remark in the second test matches.
        host.wifi();
    }

    @Test
    public void checkPingsTheServersDomainsAndReports() {
        EfunCheckPing.getInstance().check(app, "10001", "role7", "s1", "2");
        // The condition is polled with a bound of 20000 and must reach exactly one report. A
        // second report would keep the condition false.
        assertTrue(host.waitFor(() -> PingEndpoints.reports().size() == 1, 20000));
        Map<String, String> report = PingEndpoints.reports().get(0);
        assertEquals("10001", report.get("userid"));
        assertEquals("role7", report.get("roleid"));
        assertEquals("s1", report.get("serverCode"));
        assertEquals("wuyou", report.get("gameCode"));
        // The default command sends 3 packets, which is why the results pattern below expects a
        // packet count of 3 and 0% loss for the local address.
        assertEquals("ping -c 3 -i 0.2 -W 2", report.get("command"));
        // [{"domain":"ip,max,avg,min,packets,loss"}]
        assertTrue(report.get("results"), report.get("results")
                .matches("\\[\\{\"127\\.0\\.0\\.1\":\"127\\.0\\.0\\.1,[\\d.]+,[\\d.]+,[\\d.]+,3,0%\"\\}\\]"));
        assertEquals("WIFI", report.get("remark"));
        assertEquals("WIFI", report.get("netWorkType"));
    }

    @Test
    public void onlyRemarkedNetworksAndNotAppStartArePinged() {
        PingEndpoints.configure("ping -c 1", ";", "127.0.0.1"); // the server turned pinging off
        // With remarks of ";", this check should only fetch and save the remarks and send no
        // report, because no network type is listed.
        EfunCheckPing.getInstance().check(app, "", "", "", "1");
        // The saved "PingRemarks" value in the "Efun.db" preferences is the sign that the first
        // check's fetch finished. Reconfiguring before that point could let the first check see
        // the new remarks.
        assertTrue(host.waitFor(() -> ";".equals(app.getSharedPreferences("Efun.db", 0).getString("PingRemarks", "")), 10000));
        PingEndpoints.configure("ping -c 1", "WIFI;MOBILE;", "127.0.0.1");
        // WIFI is now remarked, yet this "OnAppStart" call must not ping. The next call, of kind
        // "3" with user id 10002, must report.
        EfunCheckPing.getInstance().check(app, "", "", "", "OnAppStart");
        EfunCheckPing.getInstance().check(app, "10002", "", "", "3");
        // the checks run in order on one worker: only the last one reports
        assertTrue(host.waitFor(() -> PingEndpoints.reports().size() == 1, 20000));
        // Extra host time after the first report lets any late second report arrive, so the size
        // check proves there was only one instead of racing it.
        host.runFor(200);
        List<Map<String, String>> reports = PingEndpoints.reports();
        assertEquals(1, reports.size());
        assertEquals("10002", reports.get(0).get("userid"));
    }
}
