/*
 * Handles the recharge order reply: on success it opens payment confirmation for the new order,
 * and on failure or exception it shows a failure dialog. RechargeSuccessListener handles payment
 * success by finishing the activity.
 */
package com.welratra.wallet.ui.app.phonerecharge;

import com.welratra.wallet.R;
import com.welratra.wallet.net.app.phonerecharge.RechargePhoneApi;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.ui.common.payconfirm.PayConfirmLauncher;
import com.welratra.wallet.ui.common.payconfirm.PaySource;
import com.welratra.wallet.widget.ResultDialogFragment;
import com.o.android.nnet.ResponseCallback;

final class RechargeResponseListener implements ResponseCallback {

    final PhoneRechargeFragment fragment;
    final RechargePhoneApi api;

    RechargeResponseListener(PhoneRechargeFragment fragment, RechargePhoneApi api) {
        this.fragment = fragment;
        this.api = api;
    }

    @Override
    public final void onResponse(Object response) {
        MaoAPIResponse r = (MaoAPIResponse) response;
        if (r.isSuccess()) {
            // The success result is the order id that the payment confirmation pays.
            long orderId = api.getSuccessResult();
            RechargeSuccessListener listener = new RechargeSuccessListener(this);
            // The payer may choose balance, fund or bank card. The amount paid is the discounted
            // amount sent with the order request.
            PaySource[] sources = new PaySource[]{
                    PaySource.BALANCE, PaySource.FUND, PaySource.BANKCARD
            };
            PayConfirmLauncher.show(fragment.getActivity(), sources, orderId,
                    api.getParameter().amount, listener);
        } else {
            // A server-side failure shows the server's own error message rather than a fixed
            // string.
            MaoAPIBeans.CommonError error = api.getFailureResult();
            ResultDialogFragment dialog = new ResultDialogFragment();
            dialog.success = false;
            dialog.setMessage(error.message);
            dialog.show(fragment.getFragmentManager(), "TipsDialogFragment");
        }
    }

    @Override
    public final void onException(Exception e) {
        // On a network exception, the network error message is shown in a result dialog.
        ResultDialogFragment dialog = new ResultDialogFragment();
        dialog.success = false;
        dialog.setMessage(fragment.getString(R.string.http_exception_message));
        dialog.show(fragment.getFragmentManager(), "TipsDialogFragment");
    }

    /**
     * Cancellation shows nothing, and the button state is left to RechargeStateListener.
     */
    @Override
    public final void onCancelled() {

    }
}
