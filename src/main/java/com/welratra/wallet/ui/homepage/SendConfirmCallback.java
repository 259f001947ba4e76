package com.welratra.wallet.ui.homepage;

import com.welratra.wallet.ui.common.hint.RetryListener;

final class SendConfirmCallback implements RetryListener {
    final HomeInformDetail detail;

    SendConfirmCallback(HomeInformDetail detail) {
        this.detail = detail;
    }

    @Override
    public final void onRetry() {
        // Resends the same apiRequest held by the detail.
        detail.apiRequest.send();
    }
}
