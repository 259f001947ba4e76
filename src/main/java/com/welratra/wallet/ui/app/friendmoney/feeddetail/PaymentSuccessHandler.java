/*
 * After a payment succeeds, opens LoanConfirmFragment with the host fragment's arguments and the
 * payment id from the result, unless that fragment is being removed or is detached.
 */
package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import com.welratra.wallet.net.app.receiptpay.ConfirmPaymentApi;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.ui.common.payconfirm.PayConfirmListener;

final class PaymentSuccessHandler extends PayConfirmListener {
    final LoanRequestCallback host;

    PaymentSuccessHandler(LoanRequestCallback callback) {
        this.host = callback;
    }

    @Override
    public final void onPaySucceeded(ConfirmPaymentApi.ConfirmPaymentSuccess data) {
        if (!this.host.fragment.isRemoving() && !this.host.fragment.isDetached()) {
            // The host's own arguments bundle is reused, so newInstance writes id and type into
            // it.
            FragmentHelper.getInstance().showFragment(this.host.fragment.getActivity(), LoanConfirmFragment.newInstance(this.host.fragment.getArguments(), data.id), true);
        }
    }
}
