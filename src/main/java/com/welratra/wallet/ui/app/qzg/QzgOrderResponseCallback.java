/*
 * Handles the reply to an order lookup for CreateOrderFragment. A successful reply's order, read
 * from the QzgOrderApi passed in, goes to showRejectedOrder. A failure reply shows its message, an
 * exception shows a generic error toast, and a cancellation does nothing.
 */
package com.welratra.wallet.ui.app.qzg;

import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.qzg.QzgOrderApi;
import com.welratra.wallet.widget.ToastManager;
import com.o.android.nnet.ResponseCallback;

final class QzgOrderResponseCallback implements ResponseCallback {
    final CreateOrderFragment fragment;
    final QzgOrderApi orderApi;

    QzgOrderResponseCallback(CreateOrderFragment fragment, QzgOrderApi orderApi) {
        this.fragment = fragment;
        this.orderApi = orderApi;
    }

    @Override
    public final void onResponse(Object o) {
        MaoAPIResponse response = (MaoAPIResponse) o;
        if (response.isSuccess()) {
            // The result is read from the API object kept at construction, not from the response,
            // so this callback must be paired with the same api instance that was added to the
            // request.
            MaoAPIBeans.QzgOrder qzgOrder = orderApi.getSuccessResult();
            fragment.showRejectedOrder(qzgOrder);
        } else {
            ToastManager.makeToast(fragment.getActivity(), response.getFailResultMsg(), 3500).showNext();
        }
    }

    @Override
    public final void onCancelled() {
    }

    @Override
    public final void onException(Exception e) {
        ToastManager.makeToast(fragment.getActivity(), "请求订单信息出错", 3500).showNext();
    }
}
