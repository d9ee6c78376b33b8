/*
 * STAND-IN (part of PlatformServer, the platform's servers): floatingButton.shtml, which tells the
 * float button whether to show (flag "platformButton") and whether the platform's recharge is open
 * (the recharge flag), per game code: code "1" yes, "0" no. Both are yes until switched off.
 */
package standin.server;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class FloatEndpoints implements PlatformServer.Area {
    private static final Set<String> BUTTON_OFF = ConcurrentHashMap.newKeySet();
    private static final Set<String> RECHARGE_OFF = ConcurrentHashMap.newKeySet();

    /** Shows or hides the float button of that game. */
    public static void button(String gameCode, boolean on) {
        set(BUTTON_OFF, gameCode, on);
    }

    /** Opens or closes the platform's recharge for that game. */
    public static void recharge(String gameCode, boolean open) {
        set(RECHARGE_OFF, gameCode, open);
    }

    private static void set(Set<String> off, String gameCode, boolean on) {
        if (on) {
            off.remove(gameCode);
        } else {
            off.add(gameCode);
        }
    }

    @Override
    public void register() {
        PlatformServer.on("floatingButton.shtml", FloatEndpoints::status);
    }

    @Override
    public void reset() {
        BUTTON_OFF.clear();
        RECHARGE_OFF.clear();
    }

    private static String status(PlatformServer.Request request) {
        String gameCode = request.param("gameCode");
        Set<String> off = "platformButton".equals(request.param("flag")) ? BUTTON_OFF : RECHARGE_OFF;
        try {
            return new JSONObject().put("code", gameCode.isEmpty() || off.contains(gameCode) ? "0" : "1").toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
