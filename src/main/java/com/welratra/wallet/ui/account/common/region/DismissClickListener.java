/*
 * Click handler that closes the region dialog it was built for; RegionDialogFragment attaches it
 * to its close button.
 */
package com.welratra.wallet.ui.account.common.region;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
    final RegionDialogFragment dialog;

    DismissClickListener(final RegionDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        dialog.getDialog().dismiss();
    }
}
