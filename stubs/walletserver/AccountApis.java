// Part of the wallet server's stand-in (see WalletServer): accounts: SMS codes, registration, login,
// passwords, sessions, and the platform accounts (WeChat, QQ, Weibo) bound to them.
package walletserver;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

import walletserver.WalletServer.Call;
import walletserver.WalletServer.Refusal;

final class AccountApis {

    /** SendSecretCodeApi's type for a new account. */
    private static final int TYPE_REGISTER = 72;

    private final Store store;
    /** The account each platform account is bound to: "type:union id" (ThirdPartyLoginParameter's) to user id. */
    private final Map<String, Long> platformAccounts = new HashMap<>();

    AccountApis(WalletServer server) {
        store = server.store;
        server.register("send_secret_code", this::sendSecretCode);
        server.register("register_check_secret_code", this::registerCheckSecretCode);
        server.register("register_finish", this::registerFinish);
        server.register("login", this::login);
        server.register("reset_login_password_first_step", this::resetFirstStep);
        server.register("reset_login_password_second_step", this::resetSecondStep);
        server.register("logout", this::logout);
        server.register("alive", this::alive);
        server.register("server_time", call -> System.currentTimeMillis());
        server.register("third_party_login", this::thirdPartyLogin);
        server.register("bind_account", this::bindAccount);
        server.register("create_account", this::createAccount);
    }

    /** A code for registering goes to a phone no account has; any other, to the caller's or the given phone. */
    private Object sendSecretCode(Call call) throws Refusal {
        String phone = call.params.getString("phone");
        if (phone == null || phone.isEmpty()) {
            Store.User user = call.requireUser();
            phone = user.phone;
        }
        if (call.params.getIntValue("type") == TYPE_REGISTER && store.userByPhone(phone) != null) {
            throw new Refusal(-112, "该手机号已注册");
        }
        store.sendSmsCode(phone);
        return null;
    }

    /** The code is right: the phone is kept in the caller's session for register_finish. */
    private Object registerCheckSecretCode(Call call) throws Refusal {
        String phone = call.string("phone");
        store.checkSmsCode(phone, call.params.getString("secret_code"));
        if (store.userByPhone(phone) != null) {
            throw new Refusal(-112, "该手机号已注册");
        }
        call.session().values.put("register_phone", phone);
        return null;
    }

    private Object registerFinish(Call call) throws Refusal {
        String phone = (String) call.session().values.remove("register_phone");
        if (phone == null) {
            throw new Refusal(-19, "请先验证手机号");
        }
        Store.User user = store.newUser(phone, call.string("password"));
        call.logIn(user);
        return store.userLogin(user, 0);
    }

    private Object login(Call call) throws Refusal {
        Store.User user = store.userByPhone(call.string("phone"));
        if (user == null) {
            throw new Refusal(-108, "该手机号未注册");
        }
        if (!user.password.equals(call.params.getString("password"))) {
            throw new Refusal(-24, "密码错误");
        }
        call.logIn(user);
        return store.userLogin(user, 0);
    }

    /** The code sent to a registered phone is right: the phone is kept in the caller's session for the second step. */
    private Object resetFirstStep(Call call) throws Refusal {
        String phone = call.string("phone");
        if (store.userByPhone(phone) == null) {
            throw new Refusal(-108, "该手机号未注册");
        }
        store.checkSmsCode(phone, call.params.getString("secret_code"));
        call.session().values.put("reset_phone", phone);
        return null;
    }

    /** The phone checked in the first step gets the new password; the old one no longer logs in. */
    private Object resetSecondStep(Call call) throws Refusal {
        String phone = (String) call.session().values.remove("reset_phone");
        if (phone == null) {
            throw new Refusal(-19, "请先验证手机号");
        }
        store.userByPhone(phone).password = call.string("new_password");
        return null;
    }

    /** Ends the caller's session; a caller without one is already logged out. */
    private Object logout(Call call) {
        JSONObject result = new JSONObject();
        result.put("success", String.valueOf(call.user() != null));
        call.logOut();
        return result;
    }

    /** The session is still live (the app checks it when its network comes back). */
    private Object alive(Call call) throws Refusal {
        call.requireUser();
        return null;
    }

    /**
     * A platform sign-in (type 1 Weibo, 2 QQ, 3 WeChat): a bound platform account logs its account in; one
     * not yet bound is kept in the caller's session for bind_account or create_account.
     */
    private Object thirdPartyLogin(Call call) throws Refusal {
        int type = call.params.getIntValue("type");
        if (type < 1 || type > 3) {
            throw new Refusal(-127, "第三方登录失败");
        }
        call.string("access_token");
        String platformAccount = type + ":" + call.string("union_id");
        Long userId = platformAccounts.get(platformAccount);
        if (userId == null) {
            call.session().values.put("platform_account", platformAccount);
            JSONObject result = new JSONObject();
            result.put("account_bound", false);
            return result;
        }
        Store.User user = store.user(userId);
        call.logIn(user);
        return store.userLogin(user, type);
    }

    /** Binds the platform account signed in before to the account of that phone and password, and logs it in. */
    private Object bindAccount(Call call) throws Refusal {
        String platformAccount = platformAccount(call);
        Store.User user = store.userByPhone(call.string("phone"));
        if (user == null) {
            throw new Refusal(-108, "该手机号未注册");
        }
        if (!user.password.equals(call.params.getString("password"))) {
            throw new Refusal(-24, "密码错误");
        }
        return bind(call, platformAccount, user);
    }

    /**
     * A new account of the phone the code was sent to, bound to the platform account signed in before, logged
     * in. It has no password (none logs in) until one is set by resetting it.
     */
    private Object createAccount(Call call) throws Refusal {
        String platformAccount = platformAccount(call);
        String phone = call.string("phone");
        store.checkSmsCode(phone, call.params.getString("secret_code"));
        if (store.userByPhone(phone) != null) {
            throw new Refusal(-112, "该手机号已注册");
        }
        return bind(call, platformAccount, store.newUser(phone, ""));
    }

    /** The platform account that third_party_login kept in the caller's session. */
    private static String platformAccount(Call call) throws Refusal {
        String platformAccount = (String) call.session().values.get("platform_account");
        if (platformAccount == null) {
            throw new Refusal(-131, "请先登录第三方账号");
        }
        return platformAccount;
    }

    /** An account binds one platform account of each type. */
    private Object bind(Call call, String platformAccount, Store.User user) throws Refusal {
        String type = platformAccount.substring(0, platformAccount.indexOf(':') + 1);
        for (Map.Entry<String, Long> bound : platformAccounts.entrySet()) {
            if (bound.getValue() == user.id && bound.getKey().startsWith(type)) {
                throw new Refusal(-128, "该手机号已绑定其他第三方账号");
            }
        }
        platformAccounts.put(platformAccount, user.id);
        call.logIn(user);
        return store.userLogin(user, Integer.parseInt(type.substring(0, type.length() - 1)));
    }
}
