/*
 * Dismisses the verifyDialog of PennyVerifyActivity when the attached view is clicked.
 */
package com.welratra.wallet.ui.my.settings;

import android.view.View;

final class PennyVerifyCancelClick implements View.OnClickListener {

    final PennyVerifyActivity activity;

    PennyVerifyCancelClick(final PennyVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        activity.verifyDialog.dismiss();
    }
}
