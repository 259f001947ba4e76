/*
 * Handles the input dialog's cancel button by closing the dialog without calling onConfirmed. The
 * closing still reaches the callback's onDismissed through the listener that DialogHelper
 * attaches.
 */
package com.welratra.wallet.ui.friend.contacts;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

final class CancelClickListener implements View.OnClickListener {
    final DialogHelper dialogHelper;
    final InputCallback callback;
    final EditText input;
    final Dialog dialog;

    CancelClickListener(DialogHelper dialogHelper, InputCallback callback, EditText input, Dialog dialog) {
        this.dialogHelper = dialogHelper;
        this.callback = callback;
        this.input = input;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.input.getText().toString().trim();
        // This is the only step, so cancelling never passes the typed text anywhere.
        this.dialog.dismiss();
    }
}
