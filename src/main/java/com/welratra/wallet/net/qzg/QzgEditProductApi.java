/*
 * Submits an edited Product through the edit_product call. start sends it in a fresh MaoAPIRequest
 * each time. On success, the ProductEditable reply is converted into the app model with
 * QzgProductEditable.valueOf and handed to the ResultCallback. The request is not stored, so it
 * cannot be cancelled from here.
 */
package com.welratra.wallet.net.qzg;

import com.welratra.wallet.R;
import com.welratra.wallet.common.OApplication;
import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.ndata.model.qzg.QzgProductEditable;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans.CommonError;
import com.welratra.wallet.net.common.MaoAPIBeans.Product;
import com.welratra.wallet.net.common.MaoAPIBeans.ProductEditable;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.o.android.nnet.ResponseCallback;

public class QzgEditProductApi extends MaoAPI<Product, ProductEditable, CommonError> {

    public static String API_NAME = "edit_product";

    /**
     * The Product itself is sent as the parameter, without conversion.
     */
    public QzgEditProductApi(Product p) {
        setParameter(p);
    }

    @Override
    public String getName() {
        return API_NAME;
    }

    public void start(final ResultCallback<QzgProductEditable> callback) {
        MaoAPIRequest request = new MaoAPIRequest();
        request.addAPI(this);
        request.setResponseListener(new ResponseCallback<MaoAPIResponse>() {
            @Override
            public void onResponse(MaoAPIResponse response) {
                if (response.isSuccess()) {
                    ProductEditable pe = getSuccessResult();
                    // A success carrying no ProductEditable calls neither onSuccess nor onError,
                    // so the caller gets no reply.
                    if (pe != null && callback != null) {
                        callback.onSuccess(QzgProductEditable.valueOf(pe));
                    }
                } else {
                    CommonError err = getFailureResult();
                    // Likewise, a failure without a CommonError produces no callback at all.
                    if (err != null && callback != null) {
                        callback.onError(err.code, err.message);
                    }
                }
            }

            @Override
            public void onException(Exception e) {
                if (callback != null) {
                    // Transport exceptions are always reported, as code 0 with the no-network
                    // string.
                    callback.onError(0, OApplication.getApplication().getString(R.string.error_nonetwork));
                }
            }

            @Override
            public void onCancelled() {

            }
        });
        request.send();
    }

}
