/*
 * Bundle of state shared by the recharge callbacks: the host activity they log against and finish,
 * and an optional actions listener.
 */
package com.welratra.wallet.ui.app.rechargewithdrawal.bankcardrecharge;

import android.support.v4.app.FragmentActivity;

public final class RechargeContext
{
    /**
     * The constructor does not set this, so it is null until a caller assigns it.
     */
    public RechargeActions        listener;

    public FragmentActivity       activity;

    public RechargeContext(FragmentActivity activity)
    {
        this.activity = activity;
    }

}
