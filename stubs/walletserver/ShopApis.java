// Part of the wallet server's stand-in (see WalletServer): the shop (QZG): shops, products and orders.
package walletserver;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

final class ShopApis {

    ShopApis(WalletServer server) {
        server.register("qzg_settings", call -> settings());
    }

    /** The shop's settings (MaoAPIBeans.QzgSettings): the product names a shop may offer. */
    private static Object settings() {
        JSONObject settings = new JSONObject(true);
        settings.put("version", 1);
        settings.put("product_names", List.of("消费贷", "装修贷", "教育贷"));
        settings.put("info_groups", List.of());
        settings.put("info_types", List.of());
        settings.put("max_products", 3);
        return settings;
    }
}
