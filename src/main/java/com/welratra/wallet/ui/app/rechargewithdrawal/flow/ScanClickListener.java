/*
 * Builds a query-style string holding the device's Android id and the deposit amount, then opens
 * the QR scan screen with it.
 */
package com.welratra.wallet.ui.app.rechargewithdrawal.flow;

import android.view.View;

import com.welratra.wallet.device.CommonUtils;
import com.welratra.wallet.ui.app.qrcode.QrcodeScanActivity;

final class ScanClickListener implements View.OnClickListener {
    private final DepositQrFragment fragment;

    ScanClickListener(DepositQrFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        StringBuilder str = new StringBuilder();
        str.append("deviceNum=");
        str.append(CommonUtils.getAndroidId());
        str.append('&');
        str.append("amount=");
        // Appends the double using Java's default conversion, so 50 becomes "50.0", not the
        // formatted text shown on screen.
        str.append(fragment.depositMoney);
        QrcodeScanActivity.start(fragment.getContext(), str.toString());
    }
}
