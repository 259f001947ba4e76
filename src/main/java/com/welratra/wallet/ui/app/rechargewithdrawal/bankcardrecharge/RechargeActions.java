/*
 * Pair of actions a recharge screen can be asked to perform: closing itself and starting a forced
 * update.
 */
package com.welratra.wallet.ui.app.rechargewithdrawal.bankcardrecharge;

public interface RechargeActions
{
    void onDismiss();

    void onForceUpdate();
}
