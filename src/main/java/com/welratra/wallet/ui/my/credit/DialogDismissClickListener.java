/*
 * Closes the given dialog when the view it is attached to is clicked, and does nothing else.
 */
package com.welratra.wallet.ui.my.credit;

import android.app.AlertDialog;
import android.view.View;

final class DialogDismissClickListener implements View.OnClickListener {
    final UploadIdCardActivity activity;
    final AlertDialog dialog;

    DialogDismissClickListener(UploadIdCardActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
