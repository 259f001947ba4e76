/*
 * After each edit of the field it watches, asks the phone-binding fragment to re-evaluate its
 * submit state. The before- and on-change hooks do nothing.
 */
package com.welratra.wallet.ui.account.fragment;

import android.text.Editable;
import android.text.TextWatcher;

final class LinkAccountInputWatcher implements TextWatcher {
    final BindPhoneFragment createFragment;

    LinkAccountInputWatcher(BindPhoneFragment createFragment) {
        this.createFragment = createFragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // afterTextChanged runs once the edit has been applied, so updateSubmitState sees the
        // field's new content.
        createFragment.updateSubmitState();
    }
}
