/*
 * Starts a shop load: loadShop calls onStart, then sends one MaoAPIRequest carrying the products
 * and shop APIs for the given id, with ShopCallback filling this loader's single ShopData. A null
 * callback means no request is sent at all.
 */
package com.welratra.wallet.ui.qzg.data;

import com.welratra.wallet.common.LoadCallback;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.qzg.QzgMShopApi;
import com.welratra.wallet.net.qzg.QzgProductsApi;

public final class ShopLoader {
    ShopData shopData = new ShopData();

    public void loadShop(long shopId, LoadCallback<ShopData> callback) {
        if (null != callback) {
            callback.onStart();
            QzgMShopApi shopApi = new QzgMShopApi(shopId);
            QzgProductsApi productsApi = new QzgProductsApi(shopId);
            MaoAPIRequest request = new MaoAPIRequest();
            request.addAPI(productsApi);
            request.addAPI(shopApi);
            request.setResponseListener(new ShopCallback(this, shopApi, productsApi, callback));
            request.send();
        }
    }
}
