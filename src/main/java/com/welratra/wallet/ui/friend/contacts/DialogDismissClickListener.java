/*
 * Closes the message dialog built by DialogHelper.showMessageDialog when its confirm button is
 * clicked; no result is passed on.
 */
package com.welratra.wallet.ui.friend.contacts;

import android.app.AlertDialog;
import android.view.View;

final class DialogDismissClickListener implements View.OnClickListener {
    final DialogHelper dialogHelper;
    final AlertDialog dialog;

    DialogDismissClickListener(DialogHelper dialogHelper, AlertDialog dialog) {
        this.dialogHelper = dialogHelper;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
