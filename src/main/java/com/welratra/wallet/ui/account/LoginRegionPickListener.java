/*
 * Opens a RegionDialogFragment preselected with the current country code. The choice comes back
 * through LoginRegionSelectedListener, which keeps this listener to reach the activity.
 */
package com.welratra.wallet.ui.account;

import android.view.View;

import com.welratra.wallet.ui.account.common.region.RegionDialogFragment;

final class LoginRegionPickListener implements View.OnClickListener {

    final LoginActivity activity;

    LoginRegionPickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        RegionDialogFragment dialog = new RegionDialogFragment();
        dialog.selectedCode = activity.countryCodeText.getText().toString();
        dialog.listener = new LoginRegionSelectedListener(this);
        dialog.show(activity.getSupportFragmentManager(), "RegionDialogFragment");
    }
}
