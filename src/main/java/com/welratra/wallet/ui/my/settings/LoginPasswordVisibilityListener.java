/*
 * Shows or hides the old login password text as the check state changes; this listener changes
 * only oldPasswordEdit.
 */
package com.welratra.wallet.ui.my.settings;

import android.widget.CompoundButton;

final class LoginPasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {

    final UpdateLoginPasswordActivity activity;

    LoginPasswordVisibilityListener(final UpdateLoginPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        activity.oldPasswordEdit.setTextVisibility(isChecked);
    }
}
