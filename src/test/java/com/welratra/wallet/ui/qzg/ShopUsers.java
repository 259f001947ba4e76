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
}
