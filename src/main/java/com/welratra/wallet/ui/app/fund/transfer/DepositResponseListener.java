/*
 * Handles the reply to the deposit-creation request made with XjbDepositApi. A success carrying a
 * DepositResult passes its encodeId to DepositFragment.confirmPayment, which goes on to payment
 * confirmation. A success without that result, or an exception, posts the generic create-error
 * message. An API failure posts the server's FailureResult message.
 */
package com.welratra.wallet.ui.app.fund.transfer;

import com.welratra.wallet.R;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.fund.XjbDepositApi;
import com.welratra.wallet.net.model.FailureResult;
import com.o.android.nnet.ResponseCallback;

final class DepositResponseListener implements ResponseCallback {
    final DepositFragment fragment;
    final XjbDepositApi api;
    DepositResponseListener(DepositFragment paramDepositFragment, XjbDepositApi paramXjbDepositApi){
        fragment = paramDepositFragment;
        api =paramXjbDepositApi;
    }
    @Override
    public final void onCancelled() {
    }

    @Override
    public final void onException(Exception paramException) {
        // The exception and empty-success messages are posted only while the fragment is attached,
        // but the failure branch below has no such check.
        if (fragment.getActivity() != null) {
            DepositFragment.postError(fragment, fragment.getString(R.string.magicbox_transfer_in_error_create));
        }
    }

    @Override
    public final void onResponse(Object paramObject) {
        MaoAPIResponse localMaoAPIResponse = (MaoAPIResponse)paramObject;
        if (localMaoAPIResponse.isSuccess()) {
            // The response is read by this api's name, because a MaoAPIResponse is looked up per
            // API.
            paramObject = localMaoAPIResponse.getAPI( api.getName()).getSuccessResult();
            if ((paramObject != null) && ((paramObject instanceof XjbDepositApi.DepositResult))) {
                XjbDepositApi.DepositResult result = (XjbDepositApi.DepositResult)paramObject;
                // Only a result of the expected type moves on to payment; any other or null result
                // falls to the error message below.
                DepositFragment.confirmPayment(fragment, result.encodeId);
            } else if ( fragment.getActivity() != null) {
                 DepositFragment.postError(fragment, fragment.getString(R.string.magicbox_transfer_in_error_create));
            }
        } else {
            paramObject = localMaoAPIResponse.getAPI( api.getName()).getFailureResult();
            // A failure without a FailureResult body shows nothing. onCancelled
            // is silent too.
            if ((paramObject != null) && ((paramObject instanceof FailureResult))) {
                paramObject = (FailureResult)paramObject;
                 DepositFragment.postError(fragment, ((FailureResult)paramObject).message);
            }
        }
    }
}
