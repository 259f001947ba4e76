/*
 * Receives the reply to the repay request sent by SubmitClickListener. On success it opens the
 * shared payment confirmation screen, offering balance, fund and bank card as sources, with the
 * server's object id and amount. ConfirmPaymentCallbacks closes the dialog once that payment
 * succeeds. On failure the server message is shown as a short toast.
 */
package com.welratra.wallet.ui.my.loan.subpage;

import android.app.Activity;
import android.widget.Toast;

import com.welratra.wallet.net.hyq.HyqRepayItApi;
import com.welratra.wallet.ui.common.payconfirm.PayConfirmLauncher;
import com.welratra.wallet.ui.common.payconfirm.PaySource;

final class RepayCallbacks implements HyqRepayItApi.Callbacks {

    final RepayDialogFragment dialog;

    RepayCallbacks(RepayDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onSuccess(HyqRepayItApi.SuccessResult response) {
        // The amount passed on is the response's back money, not the dialog's payAmount. Sources
        // are offered in the order balance, fund, bank card.
        PayConfirmLauncher.show(
                dialog.getActivity(),
                new PaySource[] {
                        PaySource.BALANCE,
                        PaySource.FUND,
                        PaySource.BANKCARD
                },
                response.getObject_id(),
                response.getBack_money(),
                new ConfirmPaymentCallbacks(dialog));
    }

    @Override
    public final void onFail(String message) {
        RepayListener listener = dialog.listener;
        Activity activity = dialog.getActivity();
        // getActivity returns null once the fragment is detached, so the toast is skipped if the
        // reply arrives after the dialog is gone.
        if (activity != null) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }
}
