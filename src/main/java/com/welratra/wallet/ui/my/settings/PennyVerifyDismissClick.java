/*
 * Dismisses the confirmDialog of PennyVerifyActivity when the attached view is clicked.
 */
package com.welratra.wallet.ui.my.settings;

import android.view.View;

final class PennyVerifyDismissClick implements View.OnClickListener {

    final PennyVerifyActivity activity;

    PennyVerifyDismissClick(final PennyVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        activity.confirmDialog.dismiss();
    }
}
