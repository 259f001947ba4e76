/*
 * Keeps the feedback submit button enabled only while the text field holds at least one character.
 */
package com.welratra.wallet.ui.my.settings;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

final class FeedBackTextWatcher implements TextWatcher {

    final FeedBackActivity activity;

    FeedBackTextWatcher(final FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
    }

    @Override
    public final void afterTextChanged(final Editable s) {
        // Clearing the field gives an empty string, which disables the button again; text made
        // only of spaces still counts as non-empty.
        final boolean enabled = !TextUtils.isEmpty(s.toString());
        activity.submitButton.setEnabled(enabled);
    }
}
