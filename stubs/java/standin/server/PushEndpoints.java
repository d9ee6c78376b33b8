/*
 * STAND-IN (part of PlatformServer, the platform's servers): the push server's pull endpoint
 * popell_push.shtml. Messages are sent per game code (send()); each device (its mac and moreParams)
 * pulls each message once, oldest first.
 */
package standin.server;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class PushEndpoints implements PlatformServer.Area {

    private static final class Message {
        final String gameCode;
        final String title;
        final String content;
        final Set<String> pulledBy = new HashSet<>();

        Message(String gameCode, String title, String content) {
            this.gameCode = gameCode;
            this.title = title;
            this.content = content;
        }
    }

    private static final List<Message> MESSAGES = new ArrayList<>();
    private static int pulls;

    /** Sends a message to every device of the game. */
    public static synchronized void send(String gameCode, String title, String content) {
        MESSAGES.add(new Message(gameCode, title, content));
    }

    /** How many pulls were answered. */
    public static synchronized int pulls() {
        return pulls;
    }

    @Override
    public void register() {
        PlatformServer.on("popell_push.shtml", PushEndpoints::pull);
    }

    @Override
    public void reset() {
        synchronized (PushEndpoints.class) {
            MESSAGES.clear();
            pulls = 0;
        }
    }

    private static synchronized String pull(PlatformServer.Request request) {
        pulls++;
        try {
            JSONObject answer = new JSONObject();
            String gameCode = request.param("gameCode");
            if (gameCode.isEmpty() || request.param("plateForm").isEmpty()) {
                return answer.put("code", "1003").put("message", "the required param is empty").toString();
            }
            String device = request.param("mac") + "|" + request.param("moreParams");
            for (Message message : MESSAGES) {
                if (message.gameCode.equals(gameCode) && message.pulledBy.add(device)) {
                    return answer.put("code", "1000").put("message", "ok")
                            .put("title", message.title).put("content", message.content).toString();
                }
            }
            return answer.put("code", "1001").put("message", "no message").toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
