/*
 * Callbacks a caller supplies to learn the payment outcome; only success must be handled. By
 * default both tip dialogs are shown, and the payment dialog stays open after a failure.
 */
package com.welratra.wallet.ui.common.payconfirm;

import com.welratra.wallet.net.app.receiptpay.ConfirmPaymentApi.ConfirmPaymentSuccess;
import com.welratra.wallet.net.common.MaoAPIBeans.CommonError;

public abstract class PayConfirmListener
{
    public abstract void onPaySucceeded(ConfirmPaymentSuccess _result);

    /**
     * Return true to close the payment dialog after a failure; false keeps it open for a retry.
     */
    public boolean onPayFailed(CommonError _error)
    {
        return false;
    }

    public boolean showSuccessTips()
    {
        return true;
    }
    public boolean showFailureTips()
    {
        return true;
    }
}
