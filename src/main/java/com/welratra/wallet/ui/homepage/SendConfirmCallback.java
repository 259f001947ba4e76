/*
 * When the attached hint is dismissed, sends the detail screen's stored apiRequest, which must be
 * set before then.
 */
package com.welratra.wallet.ui.homepage;

import com.welratra.wallet.ui.common.hint.DismissCallback;

final class SendConfirmCallback implements DismissCallback {
    final HomeInformDetail detail;

    SendConfirmCallback(HomeInformDetail detail) {
        this.detail = detail;
    }

    @Override
    public final void onDismiss() {
        detail.apiRequest.send();
    }
}
