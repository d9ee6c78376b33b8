/*
 * STAND-IN (part of PlatformServer, the game's server): the push endpoint dragon/client/notification
 * that the game's WuyouService polls (POST, form fields version, session_key, time, format, sig) at
 * the host the engine names in SetServerIPandUID. Notifications are sent per uid (send()); a poll
 * whose sig is right (MD5 of the sorted key=value pairs and the game's secret, as HttpUtil signs)
 * gets errorCode 0 and the notifications of its session_key not handed out yet; a wrong sig gets
 * errorCode 1 and nothing.
 */
package standin.server;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class NotificationEndpoints implements PlatformServer.Area {

    /** The secret that the game signs its requests with (HttpUtil.signRequest). */
    private static final String SECRET = "YOUR_SIGN_SECRET";
    private static final List<JSONObject> PENDING = new ArrayList<>();
    private static long nextId = 1;

    /** Sends a notification to the player uid; it goes out with the next poll of that session key. */
    public static synchronized void send(int uid, String title, String text) {
        try {
            PENDING.add(new JSONObject().put("nId", nextId++).put("uid", uid).put("title", title)
                    .put("text", text).put("time", (int) (System.currentTimeMillis() / 1000)).put("keepTime", 0));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void register() {
        PlatformServer.on("dragon/client/notification", NotificationEndpoints::poll);
    }

    @Override
    public void reset() {
        synchronized (NotificationEndpoints.class) {
            PENDING.clear();
            nextId = 1;
        }
    }

    private static synchronized String poll(PlatformServer.Request request) {
        try {
            StringBuilder signed = new StringBuilder();
            for (Map.Entry<String, String> field : new TreeMap<>(request.params).entrySet()) {
                if (!field.getKey().equals("sig")) {
                    signed.append(field.getKey()).append('=').append(field.getValue());
                }
            }
            if (!Accounts.md5(signed + SECRET).equals(request.param("sig"))) {
                return new JSONObject().put("errorCode", 1).put("result", new JSONArray()).toString();
            }
            JSONArray result = new JSONArray();
            for (Iterator<JSONObject> it = PENDING.iterator(); it.hasNext();) {
                JSONObject item = it.next();
                if (String.valueOf(item.getInt("uid")).equals(request.param("session_key"))) {
                    result.put(item);
                    it.remove();
                }
            }
            return new JSONObject().put("errorCode", 0).put("result", result).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
