/*
 * Dismiss hook for the success tip. Once the tip closes, it dismisses the recharge dialog and then
 * finishes its host activity.
 */
package com.welratra.wallet.ui.app.rechargewithdrawal.bankcardrecharge;

import com.welratra.wallet.widget.DismissCallback;

final class TipsSuccessCallback implements DismissCallback
{

    private final ConfirmPaymentResponseListener listener;

    public TipsSuccessCallback(ConfirmPaymentResponseListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void onDismissed()
    {
        // The dialog is dismissed first, while getActivity() can still return its host. That host
        // is then finished on the next line.
        listener.dialog.dismiss();
        listener.dialog.getActivity().finish();
    }

}
