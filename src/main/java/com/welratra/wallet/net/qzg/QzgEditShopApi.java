/*
 * Submits an edited MShop through the edit_mshop call. start sends it in a fresh, unstored
 * MaoAPIRequest. On success, it converts the MShopEditable reply into the app model with
 * QzgShopEditable.valueOf. Failures and exceptions go to the ResultCallback's onError.
 */
package com.welratra.wallet.net.qzg;

import com.welratra.wallet.R;
import com.welratra.wallet.common.OApplication;
import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.ndata.model.qzg.QzgShopEditable;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans.CommonError;
import com.welratra.wallet.net.common.MaoAPIBeans.MShop;
import com.welratra.wallet.net.common.MaoAPIBeans.MShopEditable;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.o.android.nnet.ResponseCallback;

public class QzgEditShopApi extends MaoAPI<MShop, MShopEditable, CommonError> {

    public static String API_NAME = "edit_mshop";

    public void start(final ResultCallback<QzgShopEditable> callback) {
        MaoAPIRequest request = new MaoAPIRequest();
        request.addAPI(this);
        request.setResponseListener(new ResponseCallback<MaoAPIResponse>() {
            @Override
            public void onResponse(MaoAPIResponse response) {
                if (response.isSuccess()) {
                    MShopEditable pe = getSuccessResult();
                    // A success with a null MShopEditable produces no callback.
                    if (callback != null && pe != null) {
                        callback.onSuccess(QzgShopEditable.valueOf(pe));
                    }
                } else {
                    if (callback != null) {
                        CommonError err = getFailureResult();
                        if (err != null) {
                            callback.onError(err.code, err.message);
                        } else {
                            // A failure without a CommonError uses code 0 and the no-network
                            // string. That is the same as a transport exception, so the caller
                            // cannot tell the two apart.
                            callback.onError(0, OApplication.getApplication().getString(R.string.error_nonetwork));
                        }
                    }
                }
            }

            @Override
            public void onException(Exception e) {
                if (callback != null) {
                    callback.onError(0, OApplication.getApplication().getString(R.string.error_nonetwork));
                }
            }

            @Override
            public void onCancelled() {

            }
        });
        request.send();
    }

    /**
     * The MShop itself is the request parameter; no conversion is done.
     */
    public QzgEditShopApi(MShop p) {
        setParameter(p);
    }

    @Override
    public String getName() {
        return API_NAME;
    }

}
