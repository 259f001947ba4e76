/*
 * Finishes the host activity once the payment helper reports success. It logs the "money_charge"
 * event first. Progress and result strings are ignored.
 */
package com.welratra.wallet.ui.app.rechargewithdrawal.bankcardrecharge;

import com.welratra.wallet.common.lianlian.LianLianHelper.CallBack;
import com.umeng.analytics.MobclickAgent;

public final class LianLianPaymentCallback implements CallBack
{

    private final RechargeContext host;

    public LianLianPaymentCallback(RechargeContext host)
    {
        this.host = host;
    }

    @Override
    public void onSuccess(boolean result, String abi)
    {
        // The result flag is not checked, so any onSuccess call logs the event and closes the
        // screen.
        MobclickAgent.onEvent(host.activity, "money_charge");
        // summary text is built but not used further
        new StringBuilder().append(abi).append(":").append(result);
        host.activity.finish();
    }

    @Override
    public void onProcess(String s)
    {
    }

    @Override
    public void onResult(String s)
    {
    }

}
