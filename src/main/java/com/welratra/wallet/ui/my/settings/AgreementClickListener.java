/*
 * Opens AgreementActivity from AboutActivity whenever the attached view is clicked, and keeps no
 * state beyond the activity it launches from.
 */
package com.welratra.wallet.ui.my.settings;

import android.content.Intent;
import android.view.View;

import com.welratra.wallet.ui.common.AgreementActivity;

final class AgreementClickListener implements View.OnClickListener {
    final AboutActivity activity;

    AgreementClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, AgreementActivity.class));
    }
}
