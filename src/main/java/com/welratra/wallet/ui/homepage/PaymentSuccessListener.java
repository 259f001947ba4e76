/*
 * After a support payment succeeds, refreshes the shared order set, adds the paid amount to the
 * cached feed and shows the support result fragment.
 */
package com.welratra.wallet.ui.homepage;

import com.welratra.wallet.ndata.model.CrowdfundingOrderSet;
import com.welratra.wallet.ndata.model.FeedSet;
import com.welratra.wallet.net.app.receiptpay.ConfirmPaymentApi;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.ui.common.payconfirm.PayConfirmListener;

final class PaymentSuccessListener extends PayConfirmListener {
    final SupportPaymentCallback parent;

    PaymentSuccessListener(SupportPaymentCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void onPaySucceeded(ConfirmPaymentApi.ConfirmPaymentSuccess response) {
        CrowdfundingOrderSet.getInstance().refresh();
        // The double amount is truncated to a long, so 12.9 is added as 12.
        FeedSet.getInstance().addMoney(parent.activity.feedId, (long) parent.amount);
        CrowdfundingSupportFragment fragment = CrowdfundingSupportFragment.newInstance();
        // The fragment is shown on the support activity that started the payment.
        FragmentHelper.getInstance().showFragment(parent.activity, fragment, true);
    }
}
