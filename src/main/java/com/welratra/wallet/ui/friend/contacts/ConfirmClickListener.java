/*
 * Handles the input dialog's confirm button by passing the field's text, trimmed of surrounding
 * whitespace, to onConfirmed and then closing the dialog.
 */
package com.welratra.wallet.ui.friend.contacts;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

final class ConfirmClickListener implements View.OnClickListener {
    final DialogHelper dialogHelper;
    final InputCallback callback;
    final EditText input;
    final Dialog dialog;

    ConfirmClickListener(DialogHelper dialogHelper, InputCallback callback, EditText input, Dialog dialog) {
        this.dialogHelper = dialogHelper;
        this.callback = callback;
        this.input = input;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // This runs before dismiss, so the callback gets onConfirmed ahead of the onDismissed that
        // dismissal triggers; for example, "  Bob " arrives as "Bob".
        this.callback.onConfirmed(this.input.getText().toString().trim());
        this.dialog.dismiss();
    }
}
