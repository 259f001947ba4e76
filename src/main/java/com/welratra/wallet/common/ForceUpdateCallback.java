/*
 * Button callback for the low-version dialog: the left button does nothing, and the right one
 * starts the update SDK's forced update with the application context.
 */
package com.welratra.wallet.common;

import com.welratra.wallet.ui.common.ButtonListener;
import com.umeng.update.UmengUpdateAgent;

final class ForceUpdateCallback
        implements ButtonListener {

    final BaseActivity owner;

    ForceUpdateCallback(BaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onLeftClick() {
    }

    @Override
    public final void onRightClick() {
        UmengUpdateAgent.forceUpdate(this.owner.getApplicationContext());
    }
}
