/*
 * Close-button handler for the option dialog.
 */
package com.welratra.wallet.ui.my.loan.subpage;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
    final OptionDialogFragment dialog;
    DismissClickListener(OptionDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // It dismisses only while the fragment is added and attached, so a late tap after teardown
        // does nothing.
        if (dialog.isAdded() && !dialog.isDetached()) {
            dialog.dismissAllowingStateLoss();
        }
    }
}
