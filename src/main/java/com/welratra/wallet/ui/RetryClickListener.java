/*
 * Handles the negative button of WelcomeActivity's host dialog. It dismisses the dialog and
 * continues the normal start path through waitForAccountState.
 */
package com.welratra.wallet.ui;

import android.content.DialogInterface;

final class RetryClickListener
        implements DialogInterface.OnClickListener
{
    final WelcomeActivity activity;

    RetryClickListener(WelcomeActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();

        activity.waitForAccountState();
    }
}
