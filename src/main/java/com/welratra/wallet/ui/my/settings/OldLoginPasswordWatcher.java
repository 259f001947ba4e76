/*
 * After every edit of the old login password field, asks UpdateLoginPasswordActivity to re-check
 * its Next button; the before and during hooks are empty because only the finished text is used.
 */
package com.welratra.wallet.ui.my.settings;

import android.text.Editable;
import android.text.TextWatcher;

final class OldLoginPasswordWatcher implements TextWatcher {

    final UpdateLoginPasswordActivity activity;

    OldLoginPasswordWatcher(final UpdateLoginPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(final CharSequence s, final int start, final int count,
            final int after) {
    }

    @Override
    public final void onTextChanged(final CharSequence s, final int start, final int before,
            final int count) {
    }

    @Override
    public final void afterTextChanged(final Editable s) {
        activity.refreshNextButton();
    }
}
