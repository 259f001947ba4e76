package com.welratra.wallet.ui.qzg.confirm;

import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.ui.my.credit.model.CreditReport;

/**
 * Puts the credit report's current amount into the order form.
 */
final class CreditReportCallback implements ResultCallback {
    final OrderFormFragment owner;

    CreditReportCallback(OrderFormFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object arg) {
        CreditReport creditReport = (CreditReport) arg;
        // The limit is stored and marked loaded, and validateForm runs last so it sees the new
        // limit.
        owner.hideLoading();
        owner.creditLimit = creditReport.cur_amount;
        owner.creditLoaded = true;
        owner.validateForm();
    }

    @Override
    public final void onError(int errorCode, String message) {
        owner.hideLoading();
        owner.showTips(message);
    }
}
