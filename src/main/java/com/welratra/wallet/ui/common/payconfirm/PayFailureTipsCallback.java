/*
 * Runs when the user closes the failure tip. It passes the kept error to the caller's onPayFailed
 * and closes the payment dialog only if that returns true; with no listener or a false return, the
 * dialog stays open for a retry.
 */
package com.welratra.wallet.ui.common.payconfirm;

import com.welratra.wallet.net.common.MaoAPIBeans.CommonError;
import com.welratra.wallet.widget.DismissCallback;

final class PayFailureTipsCallback implements DismissCallback
{
    final ConfirmPaymentResponseListener owner;
    final CommonError error;

    PayFailureTipsCallback(ConfirmPaymentResponseListener _owner, CommonError _error)
    {
        owner = _owner;
        error = _error;
    }

    @Override
    public void onDismissed()
    {
        if (owner.owner.listener != null
                && owner.owner.listener.onPayFailed(error))
        {
            owner.owner.dismiss();
        }
    }
}
