/*
 * Handles the auth status fragment's submit button once canSubmit passes. A fragment with an auth
 * flag posts QzgOrder.class on the event bus and closes its activity. Otherwise the fragment sends
 * a confirm-order request for its orderId, and the reply goes to the owner's requestListener.
 */
package com.welratra.wallet.ui.app.qzg;

import android.view.View;

import com.welratra.wallet.common.eventbus.EventBusHolder;
import com.welratra.wallet.device.CommonUtils;
import com.welratra.wallet.ndata.model.qzg.QzgOrder;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.qzg.QzgConfirmOrderApi;

final class AuthSubmitClickListener implements View.OnClickListener {
    final QzgAuthStatusFragment owner;

    AuthSubmitClickListener(QzgAuthStatusFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Clicks from any other view are ignored.
        if (view == this.owner.submitButton) {
            if (this.owner.canSubmit()) {
                if (this.owner.hasAuthFlag()) {
                    EventBusHolder.getBus().post(QzgOrder.class);
                    this.owner.getActivity().finish();
                    return;
                }
                MaoAPIRequest request = new MaoAPIRequest();
                request.addAPI(new QzgConfirmOrderApi(new QzgConfirmOrderApi.ReqBean(this.owner.orderId)));
                request.setResponseListener(this.owner.requestListener);
                // The loading listener is attached before send so it is already registered when
                // the request starts changing state.
                request.StateChanged.add(CommonUtils.newLoadingRequest(this.owner.getActivity(), true));
                request.send();
                this.owner.addSyncTask(request);
            }
        }
    }
}
