/*
 * Button handler for the dialog shown when a withdrawal is refused over an ID card review. The
 * right button opens the credit screen, and the left button has no action of its own.
 */
package com.welratra.wallet.ui.app.rechargewithdrawal;

import android.content.Intent;

import com.welratra.wallet.ui.common.ButtonListener;
import com.welratra.wallet.ui.my.credit.MyCreditActivity;

final class OpenMyCreditListener implements ButtonListener {
    final WithdrawalActivity activity;

    OpenMyCreditListener(WithdrawalActivity withdrawal) {
        activity = withdrawal;
    }

    @Override
    public final void onLeftClick() {

    }

    @Override
    public final void onRightClick() {
        activity.startActivity(new Intent(activity.self, MyCreditActivity.class));
    }
}
