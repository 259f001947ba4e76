/*
 * Forwards every dismissal of the input dialog to the callback's onDismissed, whatever closed it,
 * so after a confirm it follows onConfirmed.
 */
package com.welratra.wallet.ui.friend.contacts;

import android.content.DialogInterface;

final class DismissCallbackListener implements DialogInterface.OnDismissListener {
    final DialogHelper dialogHelper;
    final InputCallback callback;

    DismissCallbackListener(DialogHelper dialogHelper, InputCallback callback) {
        this.dialogHelper = dialogHelper;
        this.callback = callback;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.callback.onDismissed();
    }
}
