/*
 * Converts the response of a QzgMyProductsApi request into QzgProductEditable objects and reports
 * them to a LoadCallback. The callback must be non-null, because every path calls it without a
 * check. A success delivers the converted list through onPartial, and a failure with an error body
 * calls onFailure. A failure without a body, an exception, or a cancellation each end in
 * onComplete instead. Unlike ShopEditableCallback, it leaves the owner's ShopData untouched.
 */
package com.welratra.wallet.ui.qzg.data;

import com.welratra.wallet.common.LoadCallback;
import com.welratra.wallet.ndata.model.qzg.QzgProductEditable;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.qzg.QzgMyProductsApi;
import com.o.android.nnet.ResponseCallback;

import java.util.ArrayList;

public final class ProductEditableCallback implements ResponseCallback {
    final ShopLoader owner;

    final QzgMyProductsApi productsApi;

    final LoadCallback callback;

    public ProductEditableCallback(ShopLoader owner, QzgMyProductsApi productsApi, LoadCallback callback) {
        this.owner = owner;
        this.productsApi = productsApi;
        this.callback = callback;
    }

    @Override
    public void onResponse(Object o) {
        MaoAPIResponse response = (MaoAPIResponse) o;
        if (response.isSuccess()) {
            QzgMyProductsApi.Result result = productsApi.getSuccessResult();
            ArrayList<QzgProductEditable> first = new ArrayList<>();
            // A null result is passed on as an empty list rather than skipped.
            if (result != null) {
                for (MaoAPIBeans.ProductEditable productEditable : result) {
                    first.add(QzgProductEditable.valueOf(productEditable));
                }
            }
            callback.onPartial(first);
        } else {
            MaoAPIBeans.CommonError error = productsApi.getFailureResult();
            if (error != null) {
                callback.onFailure(error.message);
            } else {
                callback.onComplete();
            }
        }
    }

    @Override
    public void onException(Exception e) {
        callback.onComplete();
    }

    @Override
    public void onCancelled() {
        callback.onComplete();
    }
}
