/*
 * Answers the buttons of the confirmation dialog built by ActionClickListener. The left button
 * only dismisses it. The right button maps the action through LoanSwitchMap.typeCodes, the same
 * way ActionClickListener did, to choose which order API to set on the handler's shared executor
 * before running it. Case 7 opens the verification screen and returns without calling the
 * executor.
 */
package com.welratra.wallet.ui.my.loan.view;

import com.welratra.wallet.net.qzg.QzgCancelOrderApi;
import com.welratra.wallet.net.qzg.QzgDealOrderApi;
import com.welratra.wallet.net.qzg.QzgReleaseOrderApi;
import com.welratra.wallet.net.qzg.QzgTakeOrderApi;
import com.welratra.wallet.ui.common.ButtonListener;
import com.welratra.wallet.ui.common.MessageDialogFragment;
import com.welratra.wallet.ui.my.personalinfo.verification.PersonalInfoFragment;

final class ConfirmDialogListener implements ButtonListener {
    final LoanActionHandler presenter;
    final MessageDialogFragment dialog;
    final int action;
    ConfirmDialogListener(LoanActionHandler presenter, MessageDialogFragment dialog, int action) {
        this.presenter = presenter; this.dialog = dialog; this.action = action;
    }


    @Override
    public void onLeftClick() {
        this.dialog.dismiss();
    }

    @Override
    public void onRightClick() {
        // Codes with no case here set no API but still reach execute below.
        switch (LoanSwitchMap.typeCodes[this.action - 1]) {
            case 2:
            case 3:
                presenter.apiExecutor.setApi(new QzgCancelOrderApi(presenter.orderId));
                break;
            case 5:
            case 8:
                // Needs the lender's id, so presenter.order and its lender must be non-null.
                presenter.apiExecutor.setApi(new QzgReleaseOrderApi(presenter.orderId, presenter.order.getLender().getId()));
                break;
            case 6:
                presenter.apiExecutor.setApi(new QzgTakeOrderApi(presenter.orderId));
                break;
            case 7:
                PersonalInfoFragment.openVerification(presenter.activity);
                return;
            case 11:
                presenter.apiExecutor.setApi(new QzgDealOrderApi(presenter.orderId));
                break;
        }
        presenter.apiExecutor.execute();
    }
}
