/*
 * Handles the buttons of the insufficient-balance prompt raised by PayConfirmPrepareListener. The
 * left button adds no action, and the right button opens DepositActivity with the shortfall under
 * the app.rechargewithdrawal.MONEY extra.
 */
package com.welratra.wallet.ui.common.payconfirm;

import android.content.Intent;

import com.welratra.wallet.ui.app.rechargewithdrawal.DepositActivity;
import com.welratra.wallet.ui.common.ButtonListener;

final class DepositRedirectListener implements ButtonListener
{
    final PayConfirmPrepareListener owner;
    final double shortfall;

    DepositRedirectListener(PayConfirmPrepareListener _owner, double _shortfall)
    {
        owner = _owner;
        shortfall = _shortfall;
    }

    @Override
    public void onLeftClick()
    {
    }

    @Override
    public void onRightClick()
    {
        Intent intent = new Intent(owner.activity, DepositActivity.class);
        // The shortfall is amount minus balance, so paying 100.00 with 30.00 held passes 70.00.
        intent.putExtra("app.rechargewithdrawal.MONEY", shortfall);
        owner.activity.startActivity(intent);
    }
}
