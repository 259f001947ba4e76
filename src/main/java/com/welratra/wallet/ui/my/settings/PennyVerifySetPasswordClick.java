/*
 * Starts SetPayPasswordActivity for a result with request code 0 and dismisses the confirm dialog.
 * The result comes back to PennyVerifyActivity's result handling.
 */
package com.welratra.wallet.ui.my.settings;

import android.content.Intent;
import android.view.View;

final class PennyVerifySetPasswordClick implements View.OnClickListener {

    final PennyVerifyActivity activity;

    PennyVerifySetPasswordClick(final PennyVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        final Intent intent = new Intent(activity, SetPayPasswordActivity.class);
        activity.startActivityForResult(intent, 0);
        activity.confirmDialog.dismiss();
    }
}
