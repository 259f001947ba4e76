/*
 * Handles the buttons of the deposit confirm dialog: the right button sends the deposit request
 * through DepositFragment.sendDepositRequest, and the left one does nothing here.
 */
package com.welratra.wallet.ui.app.fund.transfer;

import com.welratra.wallet.ui.common.ButtonListener;

final class ConfirmActionListener implements ButtonListener {
    final  DepositFragment fragment;
    ConfirmActionListener( DepositFragment paramDepositFragment){
        fragment = paramDepositFragment;
    }
    @Override
    public final void onLeftClick() {
    }

    @Override
    public final void onRightClick() {
        DepositFragment.sendDepositRequest(fragment);
    }
}
