/*
 * STAND-IN (part of PlatformServer, the platform's servers): the login server's account endpoints
 * that the SDK login pages and the member center call, over the shared account store. Guest (MAC)
 * and Facebook ids get an account of their own on first use (1006, then 1000); a bind gives that
 * account (or, for an id not seen yet, a new one) a name, password and email, so that the name and
 * the id both log into it. The bind sends the id with the game's name prefix (the app's
 * efunPrefixName, "wy_"), the Facebook login without it: ids are kept without the prefix.
 * Refusals, with the codes the member center tells apart: 1003 a required field is empty, 1001 no
 * such account, 1004 a wrong password, 1006 the name is taken (1002 on a bind), 1005 the email is
 * not the account's.
 */
package standin.server;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoginEndpoints implements PlatformServer.Area {

    /** The game's account-name prefix, which the bind puts before the guest or Facebook id. */
    private static final String GAME_PREFIX = "wy_";

    /** thirdPlate + ":" + thirdPlateId (without the game's prefix) -> its account in the store. */
    private final Map<String, Accounts.Account> thirdAccounts = new ConcurrentHashMap<>();

    @Override
    public void register() {
        PlatformServer.on("standard_login.shtml", this::login);
        PlatformServer.on("standard_register.shtml", this::register);
        PlatformServer.on("standard_changePwd.shtml", this::changePassword);
        PlatformServer.on("standard_findPwdByEmail.shtml", this::forgetPassword);
        PlatformServer.on("standard_bind.shtml", this::bind);
        PlatformServer.on("standard_thirdLoginOrReg.shtml", this::thirdLoginOrRegister);
    }

    @Override
    public void reset() {
        thirdAccounts.clear();
    }

    private String login(PlatformServer.Request r) {
        if (missing(r, "loginName", "loginPwd")) {
            return answer("1003", "Please enter your account and password.", null);
        }
        Accounts.Account account = PlatformServer.accounts().login(r.param("loginName"), r.param("loginPwd"));
        return account == null ? answer(unknown(r) ? "1001" : "1004", "Wrong account or password.", null)
                : answer("1000", "Logged in.", account);
    }

    private String register(PlatformServer.Request r) {
        if (missing(r, "loginName", "loginPwd")) {
            return answer("1003", "Please enter your account and password.", null);
        }
        Accounts.Account account = PlatformServer.accounts().register(r.param("loginName"), r.param("loginPwd"),
                r.param("email"));
        return account == null ? answer("1006", "This account name is already taken.", null)
                : answer("1000", "Registered.", account);
    }

    private String changePassword(PlatformServer.Request r) {
        if (missing(r, "loginName", "loginPwd", "newPwd")) {
            return answer("1003", "Please fill in every field.", null);
        }
        return PlatformServer.accounts().changePassword(r.param("loginName"), r.param("loginPwd"), r.param("newPwd"))
                ? answer("1000", "Your password has been changed.", null)
                : answer(unknown(r) ? "1001" : "1004", "Wrong account or password.", null);
    }

    private String forgetPassword(PlatformServer.Request r) {
        if (missing(r, "loginName", "email")) {
            return answer("1003", "Please enter your account and email.", null);
        }
        Accounts.Account account = PlatformServer.accounts().find(r.param("loginName"));
        if (account == null || account.email == null || !account.email.equalsIgnoreCase(r.param("email"))) {
            return answer(account == null ? "1001" : "1005", "This email is not the account's email.", null);
        }
        return answer("1000", "Your password has been sent to " + account.email + ".", null);
    }

    private String bind(PlatformServer.Request r) {
        if (missing(r, "thirdPlateId", "thirdPlate", "loginName", "loginPwd")) {
            return answer("1003", "Please fill in every field.", null);
        }
        String key = thirdKey(r);
        Accounts.Account played = thirdAccounts.get(key);
        Accounts.Account account = played == null
                ? PlatformServer.accounts().register(r.param("loginName"), r.param("loginPwd"), r.param("email"))
                : PlatformServer.accounts().rename(played, r.param("loginName"), r.param("loginPwd"), r.param("email"));
        if (account == null) {
            return answer("1002", "This account name is already taken.", null);
        }
        thirdAccounts.put(key, account);
        return answer("1000", "Bound to the account " + account.name + ".", null);
    }

    private String thirdLoginOrRegister(PlatformServer.Request r) {
        if (missing(r, "thirdPlateId", "thirdPlate")) {
            return answer("1003", "The login id is missing.", null);
        }
        String key = thirdKey(r);
        Accounts.Account account = thirdAccounts.get(key);
        if (account == null) {
            account = PlatformServer.accounts().register(key, UUID.randomUUID().toString(), "");
            thirdAccounts.put(key, account);
            return answer("1006", "Registered.", account);
        }
        return answer("1000", "Logged in.", PlatformServer.accounts().login(account.name, account.password));
    }

    /** thirdPlate + ":" + thirdPlateId, the id without the game's prefix. */
    private static String thirdKey(PlatformServer.Request r) {
        String id = r.param("thirdPlateId");
        return r.param("thirdPlate") + ":" + (id.startsWith(GAME_PREFIX) ? id.substring(GAME_PREFIX.length()) : id);
    }

    private static boolean unknown(PlatformServer.Request r) {
        return PlatformServer.accounts().find(r.param("loginName")) == null;
    }

    private static boolean missing(PlatformServer.Request r, String... names) {
        for (String name : names) {
            if (r.param(name).isEmpty()) {
                return true;
            }
        }
        return false;
    }

    private static String answer(String code, String message, Accounts.Account account) {
        try {
            JSONObject json = new JSONObject().put("code", code).put("message", message);
            if (account != null) {
                json.put("userid", account.userId).put("timestamp", account.timestamp).put("sign", account.sign);
            }
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
