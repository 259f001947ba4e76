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
        // The limit is stored and shown before it is applied, and validateForm runs last so it
        // sees the new limit.
        OrderFormFragment.dismissLoadingDialog(owner);
        owner.creditLimit = creditReport.cur_amount;
        owner.refreshCreditLimit();
        OrderFormFragment.applyCreditLimit(owner);
        owner.validateForm();
    }

    @Override
    public final void onError(int errorCode, String message) {
        owner.showAlert(message);
    }
}
