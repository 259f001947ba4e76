/*
 * Chooses what a click on the without-password payment option does, based on the activity's
 * payWithoutPasswordEnabled flag and on whether a pay password exists.
 */
package com.welratra.wallet.ui.my.settings;

import android.view.View;

final class PennyVerifyPaymentClick implements View.OnClickListener {

    final PennyVerifyActivity activity;

    PennyVerifyPaymentClick(final PennyVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        // While the option is off, a password is needed. If a pay password exists, the keyboard is
        // shown; otherwise a confirm dialog is shown.
        if (!activity.payWithoutPasswordEnabled) {
            if (activity.accountConfig.isPaymentPasswordInitialized()) {
                activity.payPwdView.setVisibility(View.VISIBLE);
                // The keyboard is cleared before it is wired up, so digits left from an earlier
                // entry are not counted.
                activity.payPwdView.clearPassword();
                activity.payPwdView.setIPayListener(new PennyVerifyKeyboardListener(this));
            } else {
                PennyVerifyActivity.showConfirmDialog(activity);
            }
        } else {
            // While the option is on, the request is sent at once with false and an empty string,
            // without asking for a password.
            activity.requestPaymentWithoutPassword(false, "");
        }
    }
}
