/*
 * Handles the response of a confirm-order request built from QzgConfirmOrderApi and reports it to
 * an optional ResultCallback. On success it first posts on the shared event bus, even when no
 * callback is set, then converts the API's success result with QzgOrder.valueOf. Failures pass on
 * the server's error code and message when present. A missing error body and any exception both
 * give code 0 with the message ErrorMessages holds for 0. Cancellation reports nothing.
 */
package com.welratra.wallet.ui.qzg.data;

import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.common.eventbus.EventBusHolder;
import com.welratra.wallet.form.ErrorMessages;
import com.welratra.wallet.ndata.model.qzg.QzgOrder;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.qzg.QzgConfirmOrderApi;
import com.o.android.nnet.ResponseCallback;

public final class ConfirmOrderCallback implements ResponseCallback {

    final ResultCallback callback;

    final QzgConfirmOrderApi api;

    final RequestCanceller owner;

    public ConfirmOrderCallback(RequestCanceller owner, QzgConfirmOrderApi api, ResultCallback callback) {
        this.owner = owner;
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onResponse(Object o) {
        MaoAPIResponse response = (MaoAPIResponse) o;
        if (response.isSuccess()) {
            // Subscribers receive the QzgOrder class object itself as the event, not the confirmed
            // order instance.
            EventBusHolder.getBus().post(QzgOrder.class);
            QzgOrder order = QzgOrder.valueOf(api.getSuccessResult());
            if (callback != null) {
                callback.onSuccess(order);
            }
        } else {
            if (callback != null) {
                MaoAPIBeans.CommonError error = api.getFailureResult();
                if (error != null) {
                    callback.onError(error.code, error.message);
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
