/*
 * Button handler for the ID-card review failure dialog: the left button does nothing, and the
 * right button opens MyCreditActivity from the deposit fragment.
 */
package com.welratra.wallet.ui.app.rechargewithdrawal.flow;

import android.content.Intent;

import com.welratra.wallet.ui.common.ButtonListener;
import com.welratra.wallet.ui.my.credit.MyCreditActivity;

final class MyCreditAction implements ButtonListener {
    final DepositFragment fragment;

    MyCreditAction(DepositFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLeftClick() {

    }

    @Override
    public void onRightClick() {
        Intent intent = new Intent(fragment.getContext(), MyCreditActivity.class);
        fragment.startActivity(intent);
    }
}
