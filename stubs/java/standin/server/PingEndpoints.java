/*
 * STAND-IN (part of PlatformServer, the platform's servers): the network-check server's endpoints.
 * ping_command.shtml hands out the configured ping command, remarks (the network types to ping on,
 * ';'-separated) and domains; ping_report.shtml keeps each report it gets.
 */
package standin.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PingEndpoints implements PlatformServer.Area {

    private static final String COMMAND = "ping -c 3 -i 0.2 -W 2";
    private static final String REMARKS = "WIFI;MOBILE;";
    private static final String DOMAIN = "127.0.0.1";

    private static String command = COMMAND;
    private static String remarks = REMARKS;
    private static List<String> domains = Arrays.asList(DOMAIN);
    private static final List<Map<String, String>> REPORTS = new ArrayList<>();

    /** Sets what ping_command.shtml hands out. */
    public static synchronized void configure(String command, String remarks, String... domains) {
        PingEndpoints.command = command;
        PingEndpoints.remarks = remarks;
        PingEndpoints.domains = Arrays.asList(domains);
    }

    /** The reports received so far, each as its form parameters. */
    public static synchronized List<Map<String, String>> reports() {
        return new ArrayList<>(REPORTS);
    }

    @Override
    public void register() {
        PlatformServer.on("ping_command.shtml", PingEndpoints::command);
        PlatformServer.on("ping_report.shtml", PingEndpoints::report);
    }

    @Override
    public void reset() {
        synchronized (PingEndpoints.class) {
            REPORTS.clear();
            configure(COMMAND, REMARKS, DOMAIN);
        }
    }

    private static synchronized String command(PlatformServer.Request request) {
        try {
            if (request.param("gameCode").isEmpty()) {
                return missing();
            }
            return new JSONObject().put("code", "1000").put("message", "ok").put("command", command)
                    .put("remarks", remarks).put("domains", new JSONArray(domains)).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static synchronized String report(PlatformServer.Request request) {
        try {
            for (String required : new String[] { "gameCode", "command", "results" }) {
                if (request.param(required).isEmpty()) {
                    return missing();
                }
            }
            REPORTS.add(new LinkedHashMap<>(request.params));
            return new JSONObject().put("code", "1000").put("message", "ok").toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String missing() throws JSONException {
        return new JSONObject().put("code", "1003").put("message", "the required param is empty").toString();
    }
}
