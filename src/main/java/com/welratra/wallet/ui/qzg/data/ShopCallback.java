/*
 * Finishes the combined shop-and-products request that ShopLoader sends. It converts both API
 * results into QzgShop and QzgProduct objects, stores them on the owning loader's ShopData, and
 * then hands that same ShopData to the LoadCallback. The callback is used without a check;
 * ShopLoader builds this class only when its callback is non-null.
 */
package com.welratra.wallet.ui.qzg.data;

import com.welratra.wallet.R;
import com.welratra.wallet.common.LoadCallback;
import com.welratra.wallet.common.OApplication;
import com.welratra.wallet.ndata.model.qzg.QzgProduct;
import com.welratra.wallet.ndata.model.qzg.QzgShop;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.qzg.QzgMShopApi;
import com.welratra.wallet.net.qzg.QzgProductsApi;
import com.o.android.nnet.ResponseCallback;

import java.util.ArrayList;

final class ShopCallback implements ResponseCallback {

    final QzgMShopApi shopApi;

    final QzgProductsApi productsApi;

    final ShopLoader owner;

    final LoadCallback callback;

    ShopCallback(ShopLoader owner, QzgMShopApi shopApi, QzgProductsApi productsApi, LoadCallback callback) {
        this.owner = owner;
        this.shopApi = shopApi;
        this.productsApi = productsApi;
        this.callback = callback;
    }

    @Override
    public void onResponse(Object o) {
        MaoAPIResponse response = (MaoAPIResponse) o;
        if (response.isSuccess()) {
            MaoAPIBeans.MShop shop    = shopApi.getSuccessResult();
            if (shop != null) {
                QzgShop data = QzgShop.valueOf(shop);
                // Written into the loader's shared ShopData, so a null shop result leaves the shop
                // from an earlier load in place.
                owner.shopData.shop = data;
            }
            QzgProductsApi.Result result = productsApi.getSuccessResult();
            if (result != null) {
                ArrayList<QzgProduct> products = new ArrayList<>();
                for (MaoAPIBeans.Product product : result) {
                    products.add(QzgProduct.valueOf(product));
                }
                owner.shopData.products = products;
            }
            // onPartial receives the live ShopData object, so later loads change what the receiver
            // already holds.
            callback.onPartial(owner.shopData);

        } else {
            // Only the products API's error is consulted; when it has none, no callback method
            // runs for the failure.
            MaoAPIBeans.CommonError error = productsApi.getFailureResult();
            if (error != null) {
                callback.onFailure(error.message);
            }
        }
    }

    /**
     * Exceptions are reported as failures. Cancellation is silent, so the callback gets no end
     * signal after onStart.
     */
    @Override
    public void onException(Exception e) {
        callback.onFailure(OApplication.getApplication().getString(R.string.no_network_default));
    }

    @Override
    public void onCancelled() {

    }
}
