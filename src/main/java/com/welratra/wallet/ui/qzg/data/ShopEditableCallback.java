/*
 * Finishes a request that pairs QzgMyMShopApi with QzgMyProductsApi. It stores the converted
 * QzgShopEditable and QzgProductEditable list on the owner's ShopData and passes that ShopData to
 * the LoadCallback, which must be non-null. It mirrors ShopCallback but fills the editable fields,
 * and unlike ShopCallback it calls onComplete on cancellation.
 */
package com.welratra.wallet.ui.qzg.data;

import com.welratra.wallet.R;
import com.welratra.wallet.common.LoadCallback;
import com.welratra.wallet.common.OApplication;
import com.welratra.wallet.ndata.model.qzg.QzgProductEditable;
import com.welratra.wallet.ndata.model.qzg.QzgShopEditable;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.qzg.QzgMyMShopApi;
import com.welratra.wallet.net.qzg.QzgMyProductsApi;
import com.o.android.nnet.ResponseCallback;

import java.util.ArrayList;

public final class ShopEditableCallback implements ResponseCallback {
    final ShopLoader owner;

    final QzgMyMShopApi shopApi;

    final QzgMyProductsApi productsApi;

    final LoadCallback callback;

    public ShopEditableCallback(ShopLoader owner, QzgMyMShopApi shopApi, QzgMyProductsApi productsApi, LoadCallback callback) {
        this.owner = owner;
        this.shopApi = shopApi;
        this.productsApi = productsApi;
        this.callback = callback;
    }

    @Override
    public void onResponse(Object o) {
        MaoAPIResponse response = (MaoAPIResponse) o;
        if (response.isSuccess()) {
            MaoAPIBeans.MShopEditable my = shopApi.getSuccessResult();
            if (my != null) {
                QzgShopEditable shop = QzgShopEditable.valueOf(my);
                // Set only when present, so a null result keeps whatever an earlier load stored.
                owner.shopData.editableShop = shop;
            }
            QzgMyProductsApi.Result result = productsApi.getSuccessResult();
            if (result != null) {
                ArrayList<QzgProductEditable> first = new ArrayList<>();
                for (MaoAPIBeans.ProductEditable productEditable : result) {
                    first.add(QzgProductEditable.valueOf(productEditable));
                }
                // The list is replaced as a whole; the non-editable shop and products fields of
                // the same ShopData stay as they were.
                owner.shopData.editableProducts = first;
            }
            callback.onPartial(owner.shopData);

        } else {
            // Failure is judged by the shop API's error body here, whereas ShopCallback consults
            // the products API; with no body, no callback method runs.
            MaoAPIBeans.CommonError error = shopApi.getFailureResult();
            if (error != null) {
                callback.onFailure(error.message);
            }
        }
    }

    @Override
    public void onException(Exception e) {
        callback.onFailure(OApplication.getApplication().getString(R.string.no_network_default));
    }

    @Override
    public void onCancelled() {
        callback.onComplete();
    }
}
