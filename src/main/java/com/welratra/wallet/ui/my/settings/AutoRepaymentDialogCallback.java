/*
 * Closes the auto-pay screen once the success dialog is dismissed, reaching the activity through
 * the owning AutoRepaymentCallback.
 */
package com.welratra.wallet.ui.my.settings;

import com.welratra.wallet.widget.DismissCallback;

final class AutoRepaymentDialogCallback implements DismissCallback {

    final AutoRepaymentCallback owner;

    AutoRepaymentDialogCallback(final AutoRepaymentCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismissed() {
        owner.activity.self.finish();
    }
}
