/*
 * After each change, passes the edited field's finished text to updateSubmitState, so the submit
 * button follows what was typed. The earlier callbacks are empty.
 */
package com.welratra.wallet.ui.my.personalinfo;

import android.text.Editable;
import android.text.TextWatcher;

final class CompanyApplyTextWatcher implements TextWatcher {

    final CompanyApplyActivity activity;

    CompanyApplyTextWatcher(CompanyApplyActivity a) {
        activity = a;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count,
            int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before,
            int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        CompanyApplyActivity.updateSubmitState(activity, s.toString());
    }
}
