// Part of the wallet server's stand-in (see WalletServer): what every area shares, kept in memory:
// users with their passwords, profiles and balances, sessions, and the SMS codes sent.
package walletserver;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

public final class Store {

    public static final class User {
        public final long id;
        public String countryCode = "86";
        public String phone;
        public String password;
        /** Null until the user sets one. */
        public String payPassword;
        public String nickname;
        /** A file id (WalletServer.fileUrl) or null. */
        public String picture;
        public String realName;
        public String idNumber;
        public boolean realNameAuthed;
        public boolean shopkeeper;
        /** In yuan, to the cent. */
        public BigDecimal balance = BigDecimal.ZERO.setScale(2);

        User(long id) {
            this.id = id;
        }

        /** The user's id as the session cookie and the push login carry it. */
        public String sessionUserId() {
            return "u" + id;
        }
    }

    public static final class Session {
        public final String id;
        public long userId;
        /** What a screen keeps between its steps (a phone checked before its password is set, ...). */
        public final Map<String, Object> values = new HashMap<>();

        Session(String id) {
            this.id = id;
        }
    }

    public final Map<Long, User> users = new LinkedHashMap<>();
    public final Map<String, Session> sessions = new HashMap<>();
    /** The last SMS code sent to each phone. */
    public final Map<String, String> smsCodes = new HashMap<>();
    private final Random random = new Random();
    private long lastId = 1000;

    /** A new id, unique across all records of the server. */
    public synchronized long nextId() {
        return ++lastId;
    }

    public synchronized User newUser(String phone, String password) {
        User user = new User(nextId());
        user.phone = phone;
        user.password = password;
        user.nickname = phone.length() > 4 ? "用户" + phone.substring(phone.length() - 4) : phone;
        users.put(user.id, user);
        return user;
    }

    public User userByPhone(String phone) {
        for (User user : users.values()) {
            if (user.phone.equals(phone)) {
                return user;
            }
        }
        return null;
    }

    /** The user of that id; refused when there is none. */
    public User user(long id) throws WalletServer.Refusal {
        User user = users.get(id);
        if (user == null) {
            throw new WalletServer.Refusal(-108, "用户不存在");
        }
        return user;
    }

    synchronized Session newSession() {
        Session session = new Session(Long.toHexString(random.nextLong()) + Long.toHexString(nextId()));
        sessions.put(session.id, session);
        return session;
    }

    /** Makes a six-digit code for the phone, keeps it as the phone's last code and writes it to the log. */
    public String sendSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        WalletServer.log("SMS " + phone + ": " + code);
        return code;
    }

    /** Refuses a code that is not the last one sent to the phone. */
    public void checkSmsCode(String phone, String code) throws WalletServer.Refusal {
        if (code == null || !code.equals(smsCodes.get(phone))) {
            throw new WalletServer.Refusal(-19, "验证码错误");
        }
    }

    /** Moves amount (yuan) from one balance to another; refused when the payer has less. */
    public void transfer(User from, User to, BigDecimal amount) throws WalletServer.Refusal {
        withdraw(from, amount);
        to.balance = to.balance.add(amount).setScale(2, RoundingMode.HALF_UP);
    }

    /** Takes amount (yuan) from the user's balance; refused when it holds less. */
    public void withdraw(User user, BigDecimal amount) throws WalletServer.Refusal {
        if (amount.signum() <= 0) {
            throw new WalletServer.Refusal(-5, "金额必须大于0");
        }
        if (user.balance.compareTo(amount) < 0) {
            throw new WalletServer.Refusal(-222, "余额不足");
        }
        user.balance = user.balance.subtract(amount).setScale(2, RoundingMode.HALF_UP);
    }

    /** The user as the login APIs answer it (MaoAPIBeans.UserLogin). */
    public JSONObject userLogin(User user, int loginType) {
        JSONObject login = new JSONObject(true);
        login.put("id", user.id);
        login.put("nickname", user.nickname);
        login.put("picture", user.picture);
        login.put("real_name", user.realName);
        login.put("real_name_authed", user.realNameAuthed);
        login.put("phone", user.phone);
        login.put("account_bound", true);
        login.put("is_shopkeeper", user.shopkeeper);
        login.put("userSessionId", user.sessionUserId());
        login.put("loginType", loginType);
        return login;
    }
}
