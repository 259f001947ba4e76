/*
 * Opens ResetPayTypeActivity for a result with request code 1. The result comes back to
 * UpdatePayPasswordActivity, which stays open underneath.
 */
package com.welratra.wallet.ui.my.settings;

import android.content.Intent;
import android.view.View;

final class ResetPayTypeClick implements View.OnClickListener {
    final UpdatePayPasswordActivity activity;

    ResetPayTypeClick(final UpdatePayPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        Intent intent = new Intent(activity.self, ResetPayTypeActivity.class);
        activity.startActivityForResult(intent, 1);
    }
}
