/*
 * Ends a signature upload, and every outcome closes the overlay: it completes on a response or
 * exception and is dismissed on cancel. A success posts QzgOrder.class on the event bus and, when
 * a listener exists, notifies it and presses back. A failure shows the server error message or a
 * fixed fallback text.
 */
package com.welratra.wallet.ui.qzg.confirm;

import com.welratra.wallet.common.eventbus.EventBusHolder;
import com.welratra.wallet.ndata.model.qzg.QzgOrder;
import com.welratra.wallet.net.common.MaoAPIBeans.CommonError;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.qzg.QzgUploadImageSignApi;

final class UploadResponseListener implements com.o.android.nnet.ResponseCallback {
    final OrderSignatureFragment fragment;
    final QzgUploadImageSignApi api;

    UploadResponseListener(OrderSignatureFragment fragment, QzgUploadImageSignApi api) {
        this.fragment = fragment;
        this.api = api;
    }

    @Override
    public final void onResponse(Object resobj) {
        MaoAPIResponse response = (MaoAPIResponse) resobj;
        fragment.uploadLoader.complete();
        if (response.isSuccess()) {
            // The class object itself is posted as the event, not an order instance.
            EventBusHolder.getBus().post(QzgOrder.class);
            // Without a listener the screen stays open after a success.
            if (fragment.listener != null) {
                fragment.listener.onUploadFinished();
                if (fragment.getActivity() != null) {
                    fragment.getActivity().onBackPressed();
                }
            }
        } else {
            CommonError error = api.getFailureResult();
            fragment.showTips(error != null ? error.message : "上传异常");
        }
    }

    @Override
    public final void onException(Exception ex) {
        fragment.uploadLoader.complete();
        fragment.showTips("上传异常");
    }

    @Override
    public final void onCancelled() {
        fragment.uploadLoader.dismiss();
    }
}
