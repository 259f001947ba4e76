/*
 * Callback for the outcome of a charge: true when the payment page reaches its return address,
 * false when the user closes the dialog.
 */
package com.welratra.wallet.ui.app.rechargewithdrawal.bankcardrecharge;

public interface ChargeResultCallback
{

    void onChargeResult(boolean result);
}
