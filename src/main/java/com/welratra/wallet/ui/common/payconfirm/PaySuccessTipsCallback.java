/*
 * Runs when the user closes the success tip. It passes the confirmation result to the caller's
 * onPaySucceeded or, with no listener, finishes the host activity.
 */
package com.welratra.wallet.ui.common.payconfirm;

import com.welratra.wallet.widget.DismissCallback;

final class PaySuccessTipsCallback implements DismissCallback
{
    final ConfirmPaymentResponseListener owner;

    PaySuccessTipsCallback(ConfirmPaymentResponseListener _owner)
    {
        owner = _owner;
    }

    @Override
    public void onDismissed()
    {
        if (owner.owner.listener == null)
        {
            owner.owner.getActivity().finish();
        } else
        {
            owner.owner.listener.onPaySucceeded(owner.api.getSuccessResult());
        }
    }
}
