/*
 * Opens the region picker dialog from the registration fragment. It passes in the code currently
 * shown and attaches RegionDialogCallback to write the choice back.
 */
package com.welratra.wallet.ui.account.fragment;

import android.view.View;

import com.welratra.wallet.ui.account.common.region.RegionDialogFragment;

final class RegionPickerClickListener implements View.OnClickListener {
    final RegisterPhoneFragment fragment;

    RegionPickerClickListener(RegisterPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        RegionDialogFragment regionDialogFragment = new RegionDialogFragment();
        // The current code text, such as "+44", goes in as selectedCode. RegionDialogCallback
        // later writes the chosen code into this same view.
        regionDialogFragment.selectedCode = fragment.regionCodeView.getText().toString();
        regionDialogFragment.listener = new RegionDialogCallback(this);
        regionDialogFragment.show(fragment.getFragmentManager(), "RegionDialogFragment");
    }
}
