/*
 * Deletes a product by id through the delete_product call. The constructor wraps the id in a
 * ReqBean, and start sends it in a new MaoAPIRequest. The response goes to parseResult, which
 * turns it into ResultCallback calls. The request is not stored, so this class offers no way to
 * cancel it.
 */
package com.welratra.wallet.net.qzg;

import com.welratra.wallet.R;
import com.welratra.wallet.common.OApplication;
import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans.CommonError;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.o.android.nnet.ResponseCallback;

public class QzgDeleteProductApi extends MaoAPI<QzgDeleteProductApi.ReqBean, Object, CommonError> {

    public static String API_NAME = "delete_product";
    //删除产品
    public QzgDeleteProductApi(long _id) {
        ReqBean reqBean = new ReqBean();
        reqBean.product_id = _id;
        setParameter(reqBean);
    }

    @Override
    public String getName() {
        return API_NAME;
    }

    public static class ReqBean {
        public long product_id;
    }

    public void start(final ResultCallback<Object> callback) {
        MaoAPIRequest request = new MaoAPIRequest();
        request.addAPI(this);
        request.setResponseListener(new ResponseCallback<MaoAPIResponse>() {
            @Override
            public void onResponse(MaoAPIResponse response) {
                parseResult(response, callback);
            }

            @Override
            public void onException(Exception e) {
                if (callback != null) {
                    // Any transport exception becomes code 0 with the no-network string.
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
     * Returns at once for a null callback. On success the reply body is ignored, and a new empty
     * Object is passed only as a signal. A failure without a CommonError becomes code 0 with a
     * fixed message.
     */
    final void parseResult(MaoAPIResponse response, ResultCallback<Object> callback) {
        if (callback == null) {
            return;
        }
        if (response.isSuccess()) {
            callback.onSuccess(new Object());
        } else {
            CommonError err = getFailureResult();
            if (err != null) {
                callback.onError(err.code, err.message);
            } else {
                callback.onError(0, "CommonError is empty");//出错了
            }
        }
    }

}
