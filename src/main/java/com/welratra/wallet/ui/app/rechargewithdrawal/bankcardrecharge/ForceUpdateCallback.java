/*
 * Two-button listener for a forced update prompt. The right button starts a forced update through
 * the update agent for the context's activity. The left button does nothing.
 */
package com.welratra.wallet.ui.app.rechargewithdrawal.bankcardrecharge;

import com.welratra.wallet.ui.common.ButtonListener;
import com.umeng.update.UmengUpdateAgent;

public final class ForceUpdateCallback implements ButtonListener
{

    /**
     * This field holds a RechargeContext, not a dialog. Only its activity is used.
     */
    private final RechargeContext dialog;

    public ForceUpdateCallback(RechargeContext dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onLeftClick()
    {
    }

    @Override
    public void onRightClick()
    {
        UmengUpdateAgent.forceUpdate(dialog.activity);
    }

}
