/*
 * Handles the remittance response for CardNumberFragment. On success it gives the result object
 * and the card fragment's own arguments to a new RemittanceResultFragment and replaces the current
 * screen with it. A failed response shows the server's error message, and an exception shows the
 * network-connection error, both in the same kind of failure dialog. Cancellation does nothing.
 */
package com.welratra.wallet.ui.app.rechargewithdrawal.flow;

import com.welratra.wallet.R;
import com.welratra.wallet.net.app.rechargewithdrawal.RechargeRemittanceApi;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.widget.ResultDialogFragment;
import com.o.android.nnet.ResponseCallback;

final class RemittanceResponseListener implements ResponseCallback {
    private final CardNumberFragment fragment;
    private final RechargeRemittanceApi api;

    RemittanceResponseListener(CardNumberFragment fragment, RechargeRemittanceApi api) {
        this.fragment = fragment;
        this.api = api;
    }

    @Override
    public void onResponse(Object data) {
        MaoAPIResponse response = (MaoAPIResponse) data;
        if (response.isSuccess()) {
            RechargeRemittanceApi.RechargeRemittanceResult result = api.getSuccessResult();
            RemittanceResultFragment resultFragment = new RemittanceResultFragment();
            // Set as a field, not in the arguments, so RemittanceResultFragment has to save it
            // itself to survive being recreated.
            resultFragment.result = result;
            // Passes the same arguments on, so the deposit amount and card keys stay available to
            // the result screen.
            resultFragment.setArguments(fragment.getArguments());
            FragmentHelper.getInstance().replaceFragment(fragment.getActivity(), resultFragment, false);
        } else {
            MaoAPIBeans.CommonError error = api.getFailureResult();
            ResultDialogFragment dialog = new ResultDialogFragment();
            dialog.success = false;
            dialog.setMessage(error.message);
            dialog.show(fragment.getFragmentManager(), "TipsDialogFragment");
        }
    }

    @Override
    public void onException(Exception ex) {
        // Every exception is shown as a network-connection error, whatever its type.
        ResultDialogFragment dialog = new ResultDialogFragment();
        dialog.success = false;
        dialog.setMessage(fragment.getString(R.string.err_network_connection));
        dialog.show(fragment.getFragmentManager(), "TipsDialogFragment");
    }

    @Override
    public void onCancelled() {

    }
}
