/*
 * STAND-IN (part of PlatformServer, the platform's servers): the dynamic-URL endpoint
 * sdk_url.shtml of the SDK download hosts, which names this server's own login addresses.
 */
package standin.server;

import org.json.JSONException;
import org.json.JSONObject;

public final class UrlEndpoints implements PlatformServer.Area {

    @Override
    public void register() {
        PlatformServer.on("sdk_url.shtml", UrlEndpoints::urls);
    }

    @Override
    public void reset() {
    }

    private static String urls(PlatformServer.Request request) {
        try {
            if (request.param("gameCode").isEmpty()) {
                return new JSONObject().put("code", "1003").put("message", "the required param is empty").toString();
            }
            return new JSONObject().put("code", "1000").put("message", "ok")
                    .put("efunLoginPreferredUrl", PlatformServer.PREFERRED_URL)
                    .put("efunLoginSpareUrl", PlatformServer.SPARE_URL).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
