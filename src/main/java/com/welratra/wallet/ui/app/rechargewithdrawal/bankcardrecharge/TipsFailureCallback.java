/*
 * Dismiss hook for the tip shown after a failed payment. Nothing happens when that tip closes, so
 * the recharge dialog stays open for another try.
 */
package com.welratra.wallet.ui.app.rechargewithdrawal.bankcardrecharge;

import com.welratra.wallet.widget.DismissCallback;

final class TipsFailureCallback implements DismissCallback
{

    private final ConfirmPaymentResponseListener listener;

    public TipsFailureCallback(ConfirmPaymentResponseListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void onDismissed()
    {
    }

}
