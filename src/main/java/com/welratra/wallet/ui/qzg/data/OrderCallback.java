/*
 * Reports the outcome of a QzgOrderApi request to an optional ResultCallback, as either one
 * QzgOrder or an error code and message. Exceptions, and failures without an error body, give code
 * 0 with the message ErrorMessages holds for 0. Cancellation reports nothing.
 */
package com.welratra.wallet.ui.qzg.data;

import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.form.ErrorMessages;
import com.welratra.wallet.ndata.model.qzg.QzgOrder;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.qzg.QzgOrderApi;
import com.o.android.nnet.ResponseCallback;

public final class OrderCallback implements ResponseCallback {

    final ResultCallback callback;

    final QzgOrderApi api;

    final RequestCanceller owner;

    public OrderCallback(RequestCanceller owner, QzgOrderApi api, ResultCallback callback) {
        this.owner = owner;
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onResponse(Object o) {
        MaoAPIResponse response = (MaoAPIResponse) o;
        if (response.isSuccess()) {
            if (api.getSuccessResult() != null) {
                if (callback != null) {
                    callback.onSuccess(QzgOrder.valueOf(api.getSuccessResult()));
                }
            } else if (callback != null) {
                // A success that carries no body is still reported as an error, but with the
                // message for 1 rather than 0, so it can be told apart from the other fallbacks.
                callback.onError(0, ErrorMessages.getMessage(1));
            }
        } else {
            if (callback != null) {
                if (api.getFailureResult() != null) {
                    callback.onError(api.getFailureResult().code, api.getFailureResult().message);
                } else {
                    callback.onError(0, ErrorMessages.getMessage(0));
                }
            }
        }
    }

    @Override
    public void onException(Exception e) {
        if (callback != null) {
            callback.onError(0, ErrorMessages.getMessage(0));
        }
    }

    @Override
    public void onCancelled() {
    }
}
