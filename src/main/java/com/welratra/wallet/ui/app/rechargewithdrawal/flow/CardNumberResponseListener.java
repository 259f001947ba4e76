/*
 * Handles the card-number response for CardNumberFragment. On success it writes the returned
 * number into the card field. On a failed response it shows an error dialog with the server's
 * message. Exceptions and cancellation are silent.
 */
package com.welratra.wallet.ui.app.rechargewithdrawal.flow;

import com.welratra.wallet.net.app.rechargewithdrawal.GetCardNumberApi;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.widget.ResultDialogFragment;
import com.o.android.nnet.ResponseCallback;

final class CardNumberResponseListener implements ResponseCallback {
    private final CardNumberFragment fragment;
    private final GetCardNumberApi api;

    CardNumberResponseListener(CardNumberFragment fragment, GetCardNumberApi api) {
        this.fragment = fragment;
        this.api = api;
    }

    @Override
    public void onResponse(Object data) {
        MaoAPIResponse response = (MaoAPIResponse) data;
        if (response.isSuccess()) {
            GetCardNumberApi.GetCardNumbeResult result = api.getSuccessResult();
            fragment.cardNumberEdit.setText(result.card_number);
        } else {
            // Read only on a non-success response, where the API object holds the failure body
            // instead of a result.
            MaoAPIBeans.CommonError error = api.getFailureResult();
            ResultDialogFragment dialog = new ResultDialogFragment();
            dialog.success = false;
            dialog.setMessage(error.message);
            dialog.show(fragment.getFragmentManager(), "TipsDialogFragment");
        }
    }

    @Override
    public void onException(Exception ex) {

    }

    @Override
    public void onCancelled() {

    }
}
