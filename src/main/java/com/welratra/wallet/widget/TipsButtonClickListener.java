package com.welratra.wallet.widget;

import android.view.View;

/**
 * A button of a TipsDialogFragment: both close it, and the confirm button then runs the dialog's
 * confirm handling.
 */
final class TipsButtonClickListener implements View.OnClickListener {
    final TipsDialogFragment dialog;
    final boolean confirm;

    TipsButtonClickListener(TipsDialogFragment dialog, boolean confirm) {
        this.dialog = dialog;
        this.confirm = confirm;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismissAllowingStateLoss();
        if (confirm) {
            dialog.onConfirmClicked();
        }
    }
}
