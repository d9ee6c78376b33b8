/*
 * STAND-IN (part of PlatformServer, the platform's pay server): google_pay_check.shtml checks a
 * Google Play purchase against its order (product, payload, state) and credits each purchase once;
 * web_pay.shtml is a plain pay page that shows a web order.
 */
package standin.server;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class PayEndpoints implements PlatformServer.Area {
    /** Credited purchases: purchase token to "userId serverCode sku". */
    private static final Map<String, String> CREDITED = new ConcurrentHashMap<>();

    /** The orders credited so far, each "userId serverCode sku". */
    public static Collection<String> credited() {
        return Collections.unmodifiableCollection(CREDITED.values());
    }

    @Override
    public void register() {
        PlatformServer.on("google_pay_check.shtml", PayEndpoints::check);
        PlatformServer.on("web_pay.shtml", PayEndpoints::page);
    }

    @Override
    public void reset() {
        CREDITED.clear();
    }

    private static String check(PlatformServer.Request request) {
        String userId = request.param("userId");
        String sku = request.param("sku");
        String code;
        String message;
        try {
            JSONObject purchase = new JSONObject(request.param("purchaseData"));
            String token = purchase.optString("purchaseToken");
            if (userId.isEmpty() || token.isEmpty() || !sku.equals(purchase.optString("productId"))
                    || !userId.equals(purchase.optString("developerPayload"))
                    || purchase.optInt("purchaseState", -1) != 0) {
                code = "1001";
                message = "The purchase does not match the order.";
            } else if (CREDITED.putIfAbsent(token, userId + " " + request.param("serverCode") + " " + sku) != null) {
                code = "1002";
                message = "This purchase was credited already.";
            } else {
                code = "1000";
                message = "Order " + purchase.optString("orderId") + " paid: " + sku + " for "
                        + request.param("efunRole") + " on server " + request.param("serverCode") + ".";
            }
            return new JSONObject().put("code", code).put("message", message).toString();
        } catch (JSONException e) {
            return "{\"code\":\"1001\",\"message\":\"No purchase data.\"}";
        }
    }

    private static String page(PlatformServer.Request request) {
        if (request.param("userId").isEmpty() || request.param("serverCode").isEmpty()) {
            return null;
        }
        return "<html><body><h1>Pay</h1><p>Account " + html(request.param("userId")) + ", role "
                + html(request.param("efunRole")) + " (level " + html(request.param("efunLevel"))
                + "), server " + html(request.param("serverCode")) + " " + html(request.param("remark"))
                + "</p></body></html>";
    }

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
