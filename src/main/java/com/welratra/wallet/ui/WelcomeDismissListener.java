/*
 * Dialog button handler that closes the dialog and continues startup through waitForAccountState
 * without touching the server address.
 */
package com.welratra.wallet.ui;

import android.content.DialogInterface;

final class WelcomeDismissListener implements DialogInterface.OnClickListener {

    final WelcomeActivity activity;

    WelcomeDismissListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        activity.waitForAccountState();
    }
}
