/*
 * Button handler for the dialog shown when a withdrawal is refused for a missing ID card. The
 * right button opens the ID card upload screen, and the left button has no action of its own.
 */
package com.welratra.wallet.ui.app.rechargewithdrawal;

import android.content.Intent;

import com.welratra.wallet.ui.common.ButtonListener;
import com.welratra.wallet.ui.my.credit.UploadIdCardActivity;

final class OpenUploadIdCardListener implements ButtonListener {
    final WithdrawalActivity activity;

    OpenUploadIdCardListener(WithdrawalActivity withdrawal) {
        activity = withdrawal;
    }

    @Override
    public final void onLeftClick() {

    }

    @Override
    public final void onRightClick() {
        Intent intent = new Intent(activity.self, UploadIdCardActivity.class);
        activity.startActivity(intent);
    }
}
