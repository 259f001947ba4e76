/*
 * Ends the host screen when a charge succeeds. A true result logs the "money_charge" analytics
 * event and finishes the activity. A false result does nothing, so the user stays on the screen.
 */
package com.welratra.wallet.ui.app.rechargewithdrawal.bankcardrecharge;

import com.umeng.analytics.MobclickAgent;

public final class ChargeResultListener implements ChargeResultCallback
{

    private final RechargeContext host;

    public ChargeResultListener(RechargeContext host)
    {
        this.host = host;
    }

    @Override
    public void onChargeResult(boolean result)
    {
        if (result)
        {
            // The analytics event must be logged before finish(), because the activity is still
            // alive at that point.
            MobclickAgent.onEvent(host.activity, "money_charge");
            host.activity.finish();
        }
    }

}
