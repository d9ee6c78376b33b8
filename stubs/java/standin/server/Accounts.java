/*
 * STAND-IN (part of PlatformServer, the platform's servers): the in-memory account store that the
 * login and member-center endpoints share. User ids count up from 10001; each login (and the
 * register) gives a new timestamp and a sign, the MD5 of userId + name + timestamp.
 */
package standin.server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Accounts {

    /** One account. name, password and email as registered or bound; timestamp and sign of the last login. */
    public static final class Account {
        public final long userId;
        public volatile String name;
        public volatile String password;
        public volatile String email;
        public volatile long timestamp;
        public volatile String sign;

        Account(long userId, String name, String password, String email) {
            this.userId = userId;
            this.name = name;
            this.password = password;
            this.email = email;
        }
    }

    private final Map<String, Account> byName = new LinkedHashMap<>();
    private long nextId = 10001;

    /** A new signed-in account, or null when the name is empty or taken. */
    public synchronized Account register(String name, String password, String email) {
        if (name == null || name.isEmpty() || byName.containsKey(name)) {
            return null;
        }
        Account account = new Account(nextId++, name, password, email);
        byName.put(name, account);
        sign(account);
        return account;
    }

    /** The account with a new timestamp and sign, or null when the name or password is wrong. */
    public synchronized Account login(String name, String password) {
        Account account = byName.get(name);
        if (account == null || account.password == null || !account.password.equals(password)) {
            return null;
        }
        sign(account);
        return account;
    }

    /**
     * Gives the account the new name, password and email (a bind), or null when the name is empty
     * or another account's.
     */
    public synchronized Account rename(Account account, String name, String password, String email) {
        if (name == null || name.isEmpty() || byName.containsKey(name)) {
            return null;
        }
        byName.remove(account.name);
        account.name = name;
        account.password = password;
        account.email = email;
        byName.put(name, account);
        return account;
    }

    /** True when the old password was right and the new one is now set. */
    public synchronized boolean changePassword(String name, String oldPassword, String newPassword) {
        Account account = byName.get(name);
        if (account == null || account.password == null || !account.password.equals(oldPassword)) {
            return false;
        }
        account.password = newPassword;
        return true;
    }

    public synchronized Account find(String name) {
        return byName.get(name);
    }

    public synchronized Account find(long userId) {
        for (Account account : byName.values()) {
            if (account.userId == userId) {
                return account;
            }
        }
        return null;
    }

    synchronized void clear() {
        byName.clear();
        nextId = 10001;
    }

    private static void sign(Account account) {
        account.timestamp = System.currentTimeMillis();
        account.sign = md5(account.userId + account.name + account.timestamp);
    }

    /** Lower-case hex MD5 of the UTF-8 bytes. */
    public static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
