/*
 * Receives the decoded scanner text and routes it, and shows a message dialog when decoding fails.
 */
package com.welratra.wallet.ui.app.qrcode;

import com.common.android.qrcode.CaptureListener;
import com.welratra.wallet.ui.common.urljump.UrlJumpHelper;
import com.welratra.wallet.ui.friend.contacts.DialogHelper;

final class ScanResultHandler implements CaptureListener {
    ScanResultHandler(QrcodeScanActivity paramQrcodeScanActivity) {
        super();
        this.activity = paramQrcodeScanActivity;
    }

    @Override
    public final void onDecoded(String result) {
        // Only modes 0 and -1 route results. The field defaults to 0, and any other value ignores
        // the scan.
        switch (this.activity.scanMode) {
            case 0:
            case -1: {
                if (!result.trim().startsWith("hyq://") && !result.trim().startsWith("hyqs://")) {
                    // hyqw and hyqws codes wrap plain web pages
                    if (result.trim().startsWith("hyqw://") || result.trim().startsWith("hyqws://")) {
                        String url = result.trim().startsWith("hyqws://") ? "https" + result.trim().substring(5) : "http" + result.trim().substring(4);
                        QrcodeScanActivity.openWebPage(this.activity, url);
                        this.activity.finish();
                        return;
                    }
                } else if (UrlJumpHelper.jump(this.activity, result, false)) {
                    this.activity.finish();
                    return;
                }

                QrcodeScanActivity.showCloseFragment(this.activity);
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final void onError() {
        new DialogHelper(this.activity.self).showMessageDialog(this.activity.self.getResources().getString(2131231716));
    }

    final QrcodeScanActivity activity;
}
