/*
 * Handles the outcome of the payment confirmation screen that RepayCallbacks opens for a
 * repayment.
 */
package com.welratra.wallet.ui.my.loan.subpage;

import com.welratra.wallet.net.app.receiptpay.ConfirmPaymentApi.ConfirmPaymentSuccess;
import com.welratra.wallet.net.common.MaoAPIBeans.CommonError;
import com.welratra.wallet.ui.common.payconfirm.PayConfirmListener;

final class ConfirmPaymentCallbacks extends PayConfirmListener {

    final RepayDialogFragment dialog;

    ConfirmPaymentCallbacks(RepayDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onPaySucceeded(ConfirmPaymentSuccess response) {
        // The dialog's RepayListener is told first and the dialog is dismissed after, so listener
        // must be set on the dialog before payment can succeed.
        dialog.listener.onConfirmed();
        dialog.getDialog().dismiss();
    }

    @Override
    public final boolean onPayFailed(CommonError error) {
        // On failure the dialog stays open and this returns false.
        RepayListener listener = dialog.listener;
        return false;
    }
    
}
