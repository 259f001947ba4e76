package com.welratra.wallet.ui.common.payconfirm;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.common.lianlian.MobileSecurePayer;

import java.util.Map;

import walletserver.WalletServer;

/**
 * What the money tests arrange as a user (with a second client of the server stand-in, as the app
 * sends it: notes/wt-money.md) and do on the app's pay panel.
 */
public final class Wallets {

    public static final String PAY_PASSWORD = "246802";
    public static final String ID_NUMBER = "11010519491231002X";

    private Wallets() {
    }

    /** A second client logged in as the user of that phone. */
    public static ServerClient as(String phone, String password) throws Exception {
        ServerClient client = new ServerClient(LocalServerApplication.server);
        client.call("login", Map.of("country_code", "86", "phone", phone, "password", password));
        return client;
    }

    /** The user's real name verified as the liveness check does it (notes/wt-profile.md). */
    public static void verifyRealName(ServerClient user, String name) throws Exception {
        String key = (String) user.call("create_garvetor_authkey", Map.of("id_no", ID_NUMBER, "id_name", name));
        user.call("count_garvetor_client_result", Map.of("auth_key", key, "auth_result", "T"));
    }

    /** Binds the card (number, holder) with the SMS code sent to the phone; answers its id. */
    public static long bindCard(ServerClient user, String phone, String number, String holder) throws Exception {
        WalletServer server = LocalServerApplication.server;
        user.call("send_secret_code", Map.of("phone", phone, "type", 73));
        user.call("bind_bank_card_v1", Map.of("card_number", number, "holder_name", holder, "id_card_number",
                ID_NUMBER, "phone", phone, "secret_code", server.store.smsCodes.get(phone)));
        JSONArray cards = (JSONArray) user.call("bank_cards", Map.of());
        return cards.getJSONObject(cards.size() - 1).getLongValue("id");
    }

    /** Recharges the balance from the card, Lianlian made to answer paid. */
    public static void recharge(ServerClient user, String phone, long card, int amount) throws Exception {
        WalletServer server = LocalServerApplication.server;
        long order = ((JSONObject) user.call("deposit_v1", Map.of("amount", amount, "bank_card_id", card))).getLongValue("order_id");
        user.call("send_secret_code", Map.of("phone", phone, "type", 40));
        MobileSecurePayer.answerPaid = true;
        try {
            user.call("confirm_payment", Map.of("target_id", order, "source", 0, "source_id", card,
                    "secret_code", server.store.smsCodes.get(phone)));
        } finally {
            MobileSecurePayer.answerPaid = false;
        }
    }

    /** A new user with the pay password, a bound ICBC card and that much in the balance. */
    public static ServerClient userWithMoney(String phone, String password, int amount) throws Exception {
        ServerClient user = ServerClient.register(LocalServerApplication.server, phone, password);
        user.call("change_payment_password", Map.of("new_password", PAY_PASSWORD));
        recharge(user, phone, bindCard(user, phone, "622202" + phone.substring(1) + "00", "王小明"), amount);
        return user;
    }

    /** Waits for the pay panel the activity opens, types the password on its keypad and confirms. */
    public static void pay(FragmentActivity activity, String password) throws InterruptedException {
        TestApp.waitFor(() -> panel(activity) != null && panel(activity).getView() != null);
        PayConfirmDialogFragment panel = panel(activity);
        for (char digit : password.toCharArray()) {
            panel.inputView.keyboard.findViewWithTag(digit - '0').performClick();
        }
        panel.inputView.findViewById(R.id.btnRight).performClick();
    }

    static PayConfirmDialogFragment panel(FragmentActivity activity) {
        Fragment panel = activity.getSupportFragmentManager().findFragmentByTag("PayConfirmDialogFragment");
        return panel == null || !panel.isAdded() ? null : (PayConfirmDialogFragment) panel;
    }
}
