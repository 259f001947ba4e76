/*
 * Button listener for the no-mobile-number notice in PhoneRechargeFragment. Both callbacks do
 * nothing.
 */
package com.welratra.wallet.ui.app.phonerecharge;

import com.welratra.wallet.ui.common.ButtonListener;

final class DialogListener implements ButtonListener {

    final PhoneRechargeFragment fragment;

    DialogListener(PhoneRechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLeftClick() {

    }

    @Override
    public final void onRightClick() {

    }
}
