/*
 * Handles the credit report fetched when Next is pressed before the limit has loaded. It stores
 * cur_amount as the form's limit, marks the limit loaded and submits; a failure only shows its
 * message as a tip.
 */
package com.welratra.wallet.ui.qzg.confirm;

import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.ui.my.credit.model.CreditReport;

final class CreditReportCallback2 implements ResultCallback {

    final OrderFormFragment owner;

    CreditReportCallback2(OrderFormFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object result) {
        CreditReport report = (CreditReport)result;
        owner.creditLimit = report.cur_amount;
        owner.creditLoaded = true;
        owner.submitOrder();
    }

    @Override
    public final void onError(int code, String msg) {
        owner.showTipText(msg);
    }
}
