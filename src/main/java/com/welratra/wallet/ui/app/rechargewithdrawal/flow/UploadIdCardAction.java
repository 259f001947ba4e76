/*
 * Button handler for the missing-ID-card dialog: the left button does nothing, and the right
 * button starts UploadIdCardActivity with the deposit fragment as the launcher.
 */
package com.welratra.wallet.ui.app.rechargewithdrawal.flow;

import android.content.Intent;

import com.welratra.wallet.ui.common.ButtonListener;
import com.welratra.wallet.ui.my.credit.UploadIdCardActivity;

final class UploadIdCardAction implements ButtonListener {
    final DepositFragment fragment;

    UploadIdCardAction(DepositFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLeftClick() {

    }

    @Override
    public void onRightClick() {
        Intent intent = new Intent(fragment.getContext(), UploadIdCardActivity.class);
        fragment.startActivity(intent);
    }
}
