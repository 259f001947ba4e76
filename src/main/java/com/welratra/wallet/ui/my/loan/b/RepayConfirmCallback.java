/*
 * Right-button handler of the single-bill confirm dialog from showRepayBills: it maps the loan's
 * repayment type and the bill type to the repay_type sent with HyqRepayItApi, along with the
 * bill's maxId and the selected coupon id, or 0 when none is selected.
 */
package com.welratra.wallet.ui.my.loan.b;

import com.welratra.wallet.net.hyq.HyqRepayItApi;
import com.welratra.wallet.net.hyq.reqparam.RepayBill;
import com.welratra.wallet.ui.common.ButtonListener;

final class RepayConfirmCallback implements ButtonListener {
    final LoanRepayHelper presenter;
    final RepayBill bill;

    RepayConfirmCallback(LoanRepayHelper presenter, RepayBill bill) {
        this.presenter = presenter;
        this.bill = bill;
    }

    @Override
    public final void onLeftClick() {

    }

    @Override
    public final void onRightClick() {
        int repay_type = -1;
        // Repayment type 1 maps bill type 1 to 1 and bill type 4 to 3, leaving -1 for other bill
        // types; repayment type 0 maps to 0; any other repayment type throws before a request is
        // made.
        if (presenter.loan.getRepaymentType() == 1) {
            if (bill.getType() == 1)
                repay_type = 1;
            else if (bill.getType() == 4)
                repay_type = 3;
        } else if (presenter.loan.getRepaymentType() == 0) {
            repay_type = 0;
        } else {
            throw new IllegalArgumentException("还款类型【repayment_type】不正确！");
        }
        if (presenter.repayApi != null) presenter.repayApi.cancel();
        presenter.repayApi = new HyqRepayItApi(presenter.loan.getId(), repay_type, bill.getMaxId(),
                presenter.selectedCoupon == null ? 0 : presenter.selectedCoupon.getId());
        presenter.repayApi.registerCallbacks(new RepayItSuccessListener(presenter));
        presenter.repayApi.send();
    }
}
