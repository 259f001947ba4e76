/*
 * Reacts to the payment confirmation that follows a created deposit. On success it posts the
 * success message, reports fragment.amount to the listener and pops the deposit screen. On failure
 * it posts the failure message and reports 0.0. Both cases do nothing while the fragment is
 * detached.
 */
package com.welratra.wallet.ui.app.fund.transfer;

import com.welratra.wallet.R;
import com.welratra.wallet.net.app.receiptpay.ConfirmPaymentApi;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.ui.common.payconfirm.PayConfirmListener;

final class PaymentCallback extends PayConfirmListener {
    final  DepositFragment fragment;
    PaymentCallback( DepositFragment paramDepositFragment){
        fragment = paramDepositFragment;
    }
    @Override
    public final void onPaySucceeded(ConfirmPaymentApi.ConfirmPaymentSuccess paramConfirmPaymentSuccess) {
        if ( fragment.getActivity() != null) {
             DepositFragment.postError(fragment, 
                            fragment. getString(R.string.magicbox_transfer_in_success));
            // The listener is optional; when it is null the report is skipped but the screen is
            // still popped.
            if ( fragment.listener != null)
                fragment.listener.onAmountChanged(fragment.amount);
             fragment.getFragmentManager().popBackStack();
        }
    }

    @Override
    public final boolean onPayFailed(MaoAPIBeans.CommonError  paramCommonError) {
        if ( fragment.getActivity() != null) {
             DepositFragment.postError(fragment, 
                            fragment.getString(R.string.magicbox_transfer_in_failure));
            if ( fragment.listener != null)
                fragment.listener.onAmountChanged(0.0D);
        }
        // Returns false for every failure.
        return false;
    }
}
