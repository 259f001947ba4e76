/*
 * Forwards clicks on the attached view to UpdatePayPasswordActivity.performClickNext, passing
 * along the view that was clicked.
 */
package com.welratra.wallet.ui.my.settings;

import android.view.View;

final class PayPasswordNextClick implements View.OnClickListener {

    final UpdatePayPasswordActivity activity;

    PayPasswordNextClick(final UpdatePayPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        activity.performClickNext(v);
    }
}
