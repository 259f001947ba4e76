package com.welratra.wallet.ui.homepage;

import com.welratra.wallet.ServerClient;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welratra.wallet.common.lianlian.MobileSecurePayer;

import java.util.Map;

/** What the crowdfunding tests have other users do first, as ServerClient batches (the recipes of the friends and money areas). */
public final class CrowdfundingUsers {

    /** The pay password payers() gives. */
    public static final String PAY_PASSWORD = "246802";

    private CrowdfundingUsers() {
    }

    /** a asks b (of that phone) to be friends and b accepts. */
    public static void makeFriends(ServerClient a, ServerClient b, String bPhone) throws Exception {
        long bId = ((JSONObject) a.call("find_people", Map.of("phone", bPhone))).getLongValue("id");
        a.call("add_friend", Map.of("user_id", bId, "message", "hi"));
        JSONArray requests = (JSONArray) b.call("friend_requests", Map.of("limit", 50, "after", 0));
        b.call("accept_friend_request", Map.of("request_id", requests.getJSONObject(0).getLongValue("id")));
    }

    /** The user sets the pay password PAY_PASSWORD, binds a card and recharges amount yuan from it. */
    public static void payer(ServerClient client, String phone, int amount) throws Exception {
        client.call("change_payment_password", Map.of("new_password", PAY_PASSWORD));
        client.call("send_secret_code", Map.of("phone", phone, "type", 73));
        client.call("bind_bank_card_v1", Map.of("card_number", "6222020" + phone + "5", "holder_name", "王小明",
                "id_card_number", "11010519491231002X", "phone", phone,
                "secret_code", client.server.store.smsCodes.get(phone)));
        long card = ((JSONArray) client.call("bank_cards", Map.of())).getJSONObject(0).getLongValue("id");
        long order = ((JSONObject) client.call("deposit_v1", Map.of("amount", amount, "bank_card_id", card))).getLongValue("order_id");
        client.call("send_secret_code", Map.of("phone", phone, "type", 40));
        MobileSecurePayer.answerPaid = true;
        try {
            client.call("confirm_payment", Map.of("target_id", order, "source", 0, "source_id", card,
                    "secret_code", client.server.store.smsCodes.get(phone)));
        } finally {
            MobileSecurePayer.answerPaid = false;
        }
    }

    /** The user posts a project raising amount yuan for 7 days, 1 to amount a support; answers the project. */
    public static JSONObject post(ServerClient client, String title, int amount) throws Exception {
        return ((JSONObject) client.call("cf_post_project", Map.of("title", title, "amount", amount,
                "retribution", "开业后送一张年卡", "message", "和朋友们一起开一家小店", "image", "feed_bg_1.png",
                "lifetime", 7, "min_contribution", 1, "max_contribution", amount))).getJSONObject("project");
    }

    /** The user supports the project with amount yuan from the balance (cf_contribute, then confirm_payment). */
    public static void support(ServerClient client, JSONObject project, int amount) throws Exception {
        Object payment = client.call("cf_contribute", Map.of("project_id", project.getString("encrypted_id"), "amount", amount));
        client.call("confirm_payment", Map.of("target_id", payment, "source", 1, "payment_password", PAY_PASSWORD));
    }
}
