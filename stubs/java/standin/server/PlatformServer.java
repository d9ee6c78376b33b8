/*
 * STAND-IN for the platform's and the game's servers (login, member center, payments, push, network
 * check, dynamic URLs), which are not part of this project. One plain HTTP server (JDK
 * com.sun.net.httpserver) on 127.0.0.1:18080 answers every endpoint the app calls from the request
 * and its in-memory state (accounts, messages, reports). The app's string resources point at it:
 * preferred URLs http://127.0.0.1:18080/, spare URLs http://127.0.0.1:18080/spare/. Hosts that the
 * code names itself reach it through the test JVM's proxy setting (http.proxyHost/http.proxyPort in
 * the pom). Tests and the start command call start(); tests call reset() for a fresh state.
 */
package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class PlatformServer {
    public static final int PORT = 18080;
    public static final String PREFERRED_URL = "http://127.0.0.1:18080/";
    public static final String SPARE_URL = "http://127.0.0.1:18080/spare/";

    /** One area's endpoints: register() adds them with on(path, handler); reset() forgets its state. */
    public interface Area {
        void register();

        void reset();
    }

    /** Answers a request: the body (JSON when it starts with '{' or '[', else HTML), or null for 404. */
    public interface Handler {
        String handle(Request request);
    }

    /** A request as an endpoint sees it. */
    public static final class Request {
        /** The path below the host, without the leading "/" or "/spare/", e.g. "popell_push.shtml". */
        public final String path;
        /** True when it came in under /spare/. */
        public final boolean spare;
        /** The host it was sent to (the Host header), e.g. "127.0.0.1:18080". */
        public final String host;
        public final String method;
        /** Query and form parameters (a name given twice keeps its first value). */
        public final Map<String, String> params;

        Request(String path, boolean spare, String host, String method, Map<String, String> params) {
            this.path = path;
            this.spare = spare;
            this.host = host;
            this.method = method;
            this.params = params;
        }

        /** The parameter's value, "" when absent. */
        public String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }
    }

    /** Every area of the server; each adds its endpoints. */
    private static final Area[] AREAS = {
        new PushEndpoints(),
        new PingEndpoints(),
        new UrlEndpoints(),
        new LoginEndpoints(),
        new FloatEndpoints(),
        new PayEndpoints(),
        new NotificationEndpoints(),
        new MemberEndpoints(),
    };

    private static final Map<String, Handler> ENDPOINTS = new ConcurrentHashMap<>();
    private static final Accounts ACCOUNTS = new Accounts();
    private static HttpServer server;
    private static volatile boolean preferredDown;

    private PlatformServer() {
    }

    /** Starts the server once; later calls do nothing. */
    public static synchronized void start() {
        if (server != null) {
            return;
        }
        for (Area area : AREAS) {
            area.register();
        }
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        } catch (IOException e) {
            throw new IllegalStateException("port " + PORT + " is taken (is another test run going?)", e);
        }
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "platform-server");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", PlatformServer::serve);
        server.start();
    }

    /** Forgets all state (accounts and every area's) and brings the preferred host back up. */
    public static void reset() {
        preferredDown = false;
        ACCOUNTS.clear();
        for (Area area : AREAS) {
            area.reset();
        }
    }

    /** Takes the preferred host down (every request not under /spare/ gets 503) or brings it up. */
    public static void preferredDown(boolean down) {
        preferredDown = down;
    }

    /** Adds an endpoint: path below the host, e.g. "popell_push.shtml"; it answers under /spare/ too. */
    public static void on(String path, Handler handler) {
        ENDPOINTS.put(path, handler);
    }

    /** The account store that the login and member-center endpoints share. */
    public static Accounts accounts() {
        return ACCOUNTS;
    }

    private static void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            boolean spare = path.startsWith("/spare/");
            if (preferredDown && !spare) {
                exchange.sendResponseHeaders(503, -1);
                return;
            }
            path = path.substring(spare ? "/spare/".length() : 1);
            Handler handler = ENDPOINTS.get(path);
            String body = null;
            if (handler != null) {
                Map<String, String> params = new LinkedHashMap<>();
                parse(exchange.getRequestURI().getRawQuery(), params);
                parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
                body = handler.handle(new Request(path, spare, exchange.getRequestHeaders().getFirst("Host"),
                        exchange.getRequestMethod(), params));
            }
            if (body == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            boolean json = body.startsWith("{") || body.startsWith("[");
            exchange.getResponseHeaders().set("Content-Type",
                    (json ? "application/json" : "text/html") + "; charset=UTF-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }

    private static void parse(String form, Map<String, String> params) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.putIfAbsent(name, value);
        }
    }
}
