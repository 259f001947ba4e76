/*
 * Opens TestAcitivity from SettingsActivity when the attached view is clicked; SettingsActivity
 * attaches it to the debug entry view.
 */
package com.welratra.wallet.ui.my.settings;

import android.content.Intent;
import android.view.View;

import com.welratra.wallet.ui.TestAcitivity;

final class TestEntryClickListener implements View.OnClickListener {
    final SettingsActivity activity;

    TestEntryClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, TestAcitivity.class));
    }
}
