/*
 * After a recharge payment succeeds, finishes the hosting activity if the fragment is still
 * attached, closing the recharge screen.
 */
package com.welratra.wallet.ui.app.phonerecharge;

import com.welratra.wallet.net.app.receiptpay.ConfirmPaymentApi;
import com.welratra.wallet.ui.common.payconfirm.PayConfirmListener;

final class RechargeSuccessListener extends PayConfirmListener {

    final RechargeResponseListener responseListener;

    RechargeSuccessListener(RechargeResponseListener responseListener) {
        this.responseListener = responseListener;
    }

    @Override
    public final void onPaySucceeded(ConfirmPaymentApi.ConfirmPaymentSuccess successRes) {
        // getActivity returns null once the fragment is detached, so the finish is skipped then.
        if (responseListener.fragment.getActivity() != null) {
            responseListener.fragment.getActivity().finish();
        }
    }
}
