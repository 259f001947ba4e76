/*
 * Dismisses its dialog on click, only while it is added and not detached; dismissAllowingStateLoss
 * also works after state is saved.
 */
package com.welratra.wallet.ui.my;

import android.view.View;

final class DismissOnClickListener implements View.OnClickListener {
    final BaseListDialogFragment dialog;

    DismissOnClickListener(BaseListDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (dialog.isAdded() && !dialog.isDetached()) {
            dialog.dismissAllowingStateLoss();
        }
    }
}
