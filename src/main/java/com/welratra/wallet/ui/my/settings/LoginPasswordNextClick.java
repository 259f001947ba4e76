/*
 * Forwards clicks on the attached view to UpdateLoginPasswordActivity.performClickNext, passing
 * along the view that was clicked.
 */
package com.welratra.wallet.ui.my.settings;

import android.view.View;

final class LoginPasswordNextClick implements View.OnClickListener {

    final UpdateLoginPasswordActivity activity;

    LoginPasswordNextClick(final UpdateLoginPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        activity.performClickNext(v);
    }
}
