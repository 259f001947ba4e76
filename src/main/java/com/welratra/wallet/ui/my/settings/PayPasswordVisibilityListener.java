/*
 * Shows or hides the old pay password text as the check state changes; this listener changes only
 * oldPayPasswordEdit.
 */
package com.welratra.wallet.ui.my.settings;

import android.widget.CompoundButton;

final class PayPasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {

    final UpdatePayPasswordActivity activity;

    PayPasswordVisibilityListener(final UpdatePayPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        activity.oldPayPasswordEdit.setTextVisibility(isChecked);
    }
}
