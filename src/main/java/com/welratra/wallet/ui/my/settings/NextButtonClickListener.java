/*
 * Forwards clicks on SetPayPasswordActivity's next button to its performClickNext, passing the
 * clicked view along.
 */
package com.welratra.wallet.ui.my.settings;

import android.view.View;

final class NextButtonClickListener implements View.OnClickListener {
    final SetPayPasswordActivity activity;

    NextButtonClickListener(SetPayPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.performClickNext(v);
    }
}
