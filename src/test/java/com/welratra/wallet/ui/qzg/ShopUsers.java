package com.welratra.wallet.ui.qzg;

import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.ServerClient;

import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;

/**
 * Users of the shop (QZG) as tests arrange them through the server stand-in's APIs, as the app sends
 * them: a shopkeeper with a shop and a product.
 */
public final class ShopUsers {

    private ShopUsers() {
    }

    /** A new user whose real name and ID number passed the identity check (as the liveness flow sends it). */
    public static ServerClient verified(String phone, String name, String idNumber) throws Exception {
        ServerClient client = ServerClient.register(LocalServerApplication.server, phone, "secret88");
        String key = (String) client.call("create_garvetor_authkey", Map.of("id_no", idNumber, "id_name", name));
        client.call("count_garvetor_client_result", Map.of("auth_key", key, "auth_result", "T"));
        return client;
    }

    /** Makes the user a shopkeeper (the personal application, PersonalApplyActivity). */
    public static ServerClient shopkeeper(ServerClient client) throws Exception {
        client.call("qzg_apply_for_license", Map.of("type", 0, "message", "code"));
        return client;
    }

    /** Opens the shopkeeper's shop (edit_mshop, as PostShopActivity sends it); answers its id. */
    public static long openShop(ServerClient shopkeeper, String description) throws Exception {
        Map<String, Object> location = Map.of("latitude", 39.9087, "longitude", 116.3975, "address", "北京市东城区天安门");
        JSONObject shop = (JSONObject) shopkeeper.call("edit_mshop",
                Map.of("description", description, "phone", "01065550000", "location", location));
        return shop.getLongValue("_id");
    }

    /** Adds a product to the shop (edit_product, as ProductInfoFragment sends it), asking for the info
     * types given; answers its id. */
    public static long addProduct(ServerClient shopkeeper, long shopId, String name, double maxAmount, List<Long> neededInfo)
            throws Exception {
        JSONObject product = (JSONObject) shopkeeper.call("edit_product", Map.of("_id", 0, "mshop_id", shopId,
                "name", name, "max_amount", maxAmount, "rate", 0.015, "description", "月息低，三天放款",
                "needed_info", neededInfo));
        return product.getLongValue("_id");
    }

    /** The borrower's order on the product with the basic facts it asks for, signed, filmed and submitted,
     * as the app sends them; answers its id. */
    public static long submitOrder(ServerClient borrower, long productId, double amount) throws Exception {
        borrower.call("qzg_submit_info", Map.of("version", 1, "type", 15, "items", List.of(
                Map.of("name", "company", "value", List.of("北京建工集团")), Map.of("name", "income", "value", List.of("12000")))));
        long id = ((Number) borrower.call("qzg_create_order", Map.of("product_id", productId, "amount", amount,
                "months", 3, "interest_rate", 0.08, "repayment_type", 0, "reason", "装修房子"))).longValue();
        borrower.upload("qzg_upload_image_sign", Map.of("_id", id, "image_sign", "image_sign.jpg"), new byte[] {1, 2, 3});
        borrower.upload("qzg_upload_video_sign", Map.of("_id", id, "video_sign", "video_sign.3gp"), new byte[] {4, 5, 6});
        borrower.call("qzg_confirm_order", Map.of("_id", id));
        return id;
    }

    /** Gives the user (real name and ID number as verified) a balance: recharged from a bound card, as
     * the money area's notes say (the Lianlian stand-in made to answer paid). */
    public static void recharge(ServerClient client, String phone, String name, String idNumber, int amount)
            throws Exception {
        walletserver.WalletServer server = LocalServerApplication.server;
        client.call("send_secret_code", Map.of("phone", phone, "type", 73));
        client.call("bind_bank_card_v1", Map.of("card_number", "6222020200112233445", "holder_name", name,
                "id_card_number", idNumber, "phone", phone, "secret_code", server.store.smsCodes.get(phone)));
        long card = ((com.alibaba.fastjson.JSONArray) client.call("bank_cards", Map.of())).getJSONObject(0).getLongValue("id");
        long order = ((JSONObject) client.call("deposit_v1", Map.of("amount", amount, "bank_card_id", card))).getLongValue("order_id");
        client.call("send_secret_code", Map.of("phone", phone, "type", 40));
        com.welratra.wallet.common.lianlian.MobileSecurePayer.answerPaid = true;
        client.call("confirm_payment", Map.of("target_id", order, "source", 0, "source_id", card,
                "secret_code", server.store.smsCodes.get(phone)));
        com.welratra.wallet.common.lianlian.MobileSecurePayer.answerPaid = false;
    }
}
