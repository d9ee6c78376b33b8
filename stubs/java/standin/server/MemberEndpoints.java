/*
 * STAND-IN (part of PlatformServer, the platform's servers): the member center's endpoints. Home
 * data (banners, news, guides and the game list), player info with the daily member reward, the
 * customer-service form and its game, server and role lists, the announcement and its download
 * record, and the web pages the member center opens, all over the shared account
 * store and the catalogue of games below. The login, register and password endpoints are the
 * login server's (LoginEndpoints). Refusals: 1001 unknown player or game, 1003 a required field
 * is empty; a daily reward already taken answers 1017.
 */
package standin.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MemberEndpoints implements PlatformServer.Area {

    /** The games of the platform: code, name, type, score, and their servers as code/name pairs. */
    private static final String[][] GAMES = {
        { "wuyou", "Wuyou", "RPG", "8.5", "s1", "Server 1", "s2", "Server 2" },
        { "dragon", "Dragon Saga", "ACT", "7.0", "d1", "Dragon 1" },
        { "star", "Star Legend", "SLG", "9.0", "t1", "Star 1" },
    };
    private static final int EXP_PER_LEVEL = 1000;
    /** What a daily login reward gives: member experience and gold. */
    private static final int REWARD_EXP = 100;
    private static final int REWARD_GOLD = 10;
    /** The recharge page's signing key, the app's string efun_platform_en_multi_recharge_params_passwordkey. */
    private static final String RECHARGE_KEY = "wuyou_recharge_key";

    private static final class Member {
        int exp;
        int gold;
        String rewardDay = "";
    }

    private final Map<Long, Member> members = new ConcurrentHashMap<>();
    private final List<JSONObject> tickets = new ArrayList<>();
    private volatile String noticeStart;

    @Override
    public void register() {
        reset();
        on("home_all.shtml", this::home);
        on("peason_info.shtml", this::playerInfo);
        on("member_member_reward.shtml", this::reward);
        on("cs.shtml", this::customService);
        on("all_game_names.shtml", this::gameNames);
        on("all_game_to_service_list.shtml", this::servers);
        on("all_game_role_list.shtml", this::roles);
        on("platform_announcentments_info.shtml", this::announcement);
        on("app_annount.shtml", this::appInstall);
        for (String page : new String[] { "web/member_tips.shtml", "web/gashapon.shtml", "web/gifts_phone.shtml",
                "web/gifts_ipad.shtml", "web/phone_gamelist.shtml", "web/ipad_gamelist.shtml", "web/news.shtml",
                "web/raiders.shtml", "web/banner.shtml", "web/game.shtml", "html/system_message.shtml",
                "html/cs_list.shtml", "service_term_en.shtml", "service_term_zh.shtml", "" }) {
            on(page, this::page);
        }
        on("recharge/payForward_toPayByPlatform.shtml", this::recharge);
    }

    @Override
    public synchronized void reset() {
        members.clear();
        tickets.clear();
        noticeStart = time(System.currentTimeMillis());
    }

    private String home(PlatformServer.Request r) throws JSONException {
        if (r.param("platform").isEmpty()) {
            return code("1003");
        }
        String web = PlatformServer.PREFERRED_URL + "web/";
        JSONArray pics = new JSONArray();
        JSONArray news = new JSONArray();
        JSONArray guides = new JSONArray();
        JSONArray games = new JSONArray();
        for (int i = 0; i < GAMES.length; i++) {
            String[] g = GAMES[i];
            pics.put(new JSONObject().put("picSrc", "").put("url", web + "banner.shtml?gameCode=" + g[0]));
            news.put(new JSONObject().put("title", g[1] + ": new server " + g[5]).put("gmname", g[1])
                    .put("iphoneUrl", web + "news.shtml?gameCode=" + g[0]).put("ipadUrl", web + "news.shtml?gameCode=" + g[0] + "&size=large"));
            guides.put(new JSONObject().put("title", g[1] + " for beginners").put("gmname", g[1]).put("type", g[2])
                    .put("iphoneUrl", web + "raiders.shtml?gameCode=" + g[0]).put("ipadUrl", web + "raiders.shtml?gameCode=" + g[0] + "&size=large"));
            games.put(new JSONObject().put("gameCode", g[0]).put("gameName", g[1]).put("gameType", g[2]).put("score", g[3])
                    .put("smallIcon", "").put("bigIcon", "").put("gameDesc", g[1] + ", a " + g[2] + " game")
                    .put("androidDownload", "https://play.google.com/store/apps/details?id=com." + g[0] + ".game")
                    .put("iosDownload", "").put("fbPage", "https://www.facebook.com/" + g[0])
                    .put("gameUrl", web + "game.shtml?gameCode=" + g[0]).put("packageName", "com." + g[0] + ".game")
                    .put("androidVersion", "1"));
        }
        return new JSONObject().put("code", "1000").put("picsInfo", pics).put("newsInfo", news).put("strategesInfo", guides)
                .put("gamesInfo", games).put("pics_etag", "1").put("news_etag", "1").put("strateges_etag", "1")
                .put("games_etag", "1").toString();
    }

    private String playerInfo(PlatformServer.Request r) throws JSONException {
        Accounts.Account account = account(r.param("uid"));
        if (account == null) {
            return code("1001");
        }
        Member m = member(account);
        return new JSONObject().put("code", "1000").put("uid", String.valueOf(account.userId)).put("username", account.name)
                .put("accountName", account.name).put("memberLevel", String.valueOf(1 + m.exp / EXP_PER_LEVEL))
                .put("experienceValue", String.valueOf(m.exp)).put("currentExp", String.valueOf(m.exp % EXP_PER_LEVEL))
                .put("levelupExp", String.valueOf(EXP_PER_LEVEL))
                .put("expPercentage", String.valueOf(100 * (m.exp % EXP_PER_LEVEL) / EXP_PER_LEVEL))
                .put("goldValue", String.valueOf(m.gold)).put("isVip", "0").toString();
    }

    /** Answers a bare code: 1000 the reward was given, 1017 it was taken today already. */
    private String reward(PlatformServer.Request r) {
        Accounts.Account account = account(r.param("uid"));
        if (account == null) {
            return "1001";
        }
        if (!"daily_login".equals(r.param("awardType"))) {
            return "1002";
        }
        Member m = member(account);
        synchronized (m) {
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            if (today.equals(m.rewardDay)) {
                return "1017";
            }
            m.rewardDay = today;
            m.exp += REWARD_EXP;
            m.gold += REWARD_GOLD;
        }
        return "1000";
    }

    private String customService(PlatformServer.Request r) throws JSONException {
        if (account(r.param("uid")) == null) {
            return code("1001");
        }
        if (missing(r, "title", "content", "questionType", "gameCode", "serverCode", "roleId")) {
            return code("1003");
        }
        JSONObject ticket = new JSONObject();
        for (String name : new String[] { "uid", "title", "content", "questionType", "gameCode", "serverCode", "roleId", "email" }) {
            ticket.put(name, r.param(name));
        }
        synchronized (this) {
            tickets.add(ticket);
        }
        return code("1000");
    }

    private String gameNames(PlatformServer.Request r) throws JSONException {
        if (missing(r, "dept", "pid")) {
            return code("1002");
        }
        JSONArray list = new JSONArray();
        for (String[] g : GAMES) {
            list.put(new JSONObject().put("gameCode", g[0]).put("gameName", g[1]));
        }
        return new JSONObject().put("code", "1000").put("gameNameList", list).toString();
    }

    private String servers(PlatformServer.Request r) throws JSONException {
        String[] g = game(r.param("gameCode"));
        if (g == null) {
            return code("1001");
        }
        JSONArray list = new JSONArray();
        for (int i = 4; i < g.length; i += 2) {
            list.put(new JSONObject().put("ServerCode", g[i]).put("ServerName", g[i + 1]).put("GameDomain", g[0] + ".example")
                    .put("info", g[1]).put("status", "1"));
        }
        return new JSONObject().put("code", "1000").put("ServerList", list).toString();
    }

    /** The player's role on each server of a game: one, named after the account. */
    private String roles(PlatformServer.Request r) throws JSONException {
        Accounts.Account account = account(r.param("uid"));
        String[] g = game(r.param("gameCode"));
        if (account == null || g == null || !server(g, r.param("serverCode"))) {
            return code("1001");
        }
        JSONArray list = new JSONArray().put(new JSONObject().put("roleid", account.userId + "_" + r.param("serverCode"))
                .put("name", account.name).put("subgame", g[0]).put("level", "1").put("passport", String.valueOf(account.userId)));
        return new JSONObject().put("code", "1000").put("list", list).toString();
    }

    /** The current announcement presents the platform's other games. */
    private String announcement(PlatformServer.Request r) throws JSONException {
        if (account(r.param("uid")) == null) {
            return code("1001");
        }
        JSONArray games = new JSONArray();
        for (String[] g : GAMES) {
            if (!g[0].equals(r.param("gameCode"))) {
                games.put(new JSONObject().put("gameCode", g[0]).put("gameName", g[1]).put("gameType", g[2])
                        .put("smallpic", "").put("bigpic", "").put("gameDesc", g[1] + ", a " + g[2] + " game")
                        .put("packageSize", "50M").put("androidDownload", "https://play.google.com/store/apps/details?id=com." + g[0] + ".game"));
            }
        }
        return new JSONObject().put("code", "1000").put("activityCode", "promotion").put("startTime", noticeStart)
                .put("endTime", "").put("context", "New games on the platform: try them and get a gift.").put("games", games).toString();
    }

    /** Records that the player goes to download a promoted game; params is added to its store link. */
    private String appInstall(PlatformServer.Request r) throws JSONException {
        if (account(r.param("userid")) == null || game(r.param("gameCode")) == null) {
            return new JSONObject().put("code", "1001").put("message", "Unknown player or game.").toString();
        }
        return new JSONObject().put("code", "1000").put("message", "ok")
                .put("params", "%26utm_campaign%3D" + r.param("activityCode") + "%26userid%3D" + r.param("userid")).toString();
    }

    /** A web page of the member center, showing what it was asked for. */
    private String page(PlatformServer.Request r) {
        StringBuilder body = new StringBuilder();
        Accounts.Account account = account(r.param("uid").isEmpty() ? r.param("userId") : r.param("uid"));
        if (account != null) {
            body.append("<p>Player: ").append(account.name).append("</p>");
        }
        if (r.path.equals("html/cs_list.shtml")) {
            synchronized (this) {
                for (JSONObject t : tickets) {
                    if (t.optString("uid").equals(r.param("uid"))) {
                        body.append("<p>").append(t.optString("title")).append(": ").append(t.optString("content")).append(" (")
                                .append(t.optString("questionType")).append(' ').append(t.optString("gameCode")).append(' ')
                                .append(t.optString("serverCode")).append(' ').append(t.optString("roleId")).append(")</p>");
                    }
                }
            }
        }
        for (Map.Entry<String, String> p : r.params.entrySet()) {
            body.append("<p>").append(p.getKey()).append(" = ").append(p.getValue()).append("</p>");
        }
        return "<html><body><h1>" + (r.path.isEmpty() ? "Game portal" : r.path) + "</h1>" + body + "</body></html>";
    }

    /** The recharge page: shows the order when its md5Str signs it, else refuses it. */
    private String recharge(PlatformServer.Request r) {
        String sign = Accounts.md5(r.param("gameCode") + r.param("serverCode") + r.param("efunLevel") + r.param("creditId")
                + r.param("userId") + r.param("payFrom") + r.param("time") + RECHARGE_KEY);
        if (account(r.param("userId")) == null || !sign.equalsIgnoreCase(r.param("md5Str"))) {
            return "<html><body><h1>Recharge</h1><p>This order is not valid.</p></body></html>";
        }
        return "<html><body><h1>Recharge</h1><p>Game " + r.param("gameCode") + ", server " + r.param("serverCode")
                + ", role " + r.param("roleId") + "</p></body></html>";
    }

    private interface JsonHandler {
        String handle(PlatformServer.Request request) throws JSONException;
    }

    private static void on(String path, JsonHandler handler) {
        PlatformServer.on(path, request -> {
            try {
                return handler.handle(request);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    private Accounts.Account account(String uid) {
        try {
            return PlatformServer.accounts().find(Long.parseLong(uid));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private Member member(Accounts.Account account) {
        return members.computeIfAbsent(account.userId, id -> new Member());
    }

    private static String[] game(String code) {
        for (String[] g : GAMES) {
            if (g[0].equals(code)) {
                return g;
            }
        }
        return null;
    }

    private static boolean server(String[] game, String serverCode) {
        for (int i = 4; i < game.length; i += 2) {
            if (game[i].equals(serverCode)) {
                return true;
            }
        }
        return false;
    }

    private static boolean missing(PlatformServer.Request r, String... names) {
        for (String name : names) {
            if (r.param(name).isEmpty()) {
                return true;
            }
        }
        return false;
    }

    private static String code(String code) throws JSONException {
        return new JSONObject().put("code", code).toString();
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }
}
