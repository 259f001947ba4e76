/*
 * Opens the region dialog for ForgetPwdPhoneFragment, passing the displayed code as the selection
 * and a RegionSelectCallback as the listener for the picked region.
 */
package com.welratra.wallet.ui.account.fragment;

import android.view.View;

import com.welratra.wallet.ui.account.common.region.RegionDialogFragment;

final class ForgetPwdRegionListener implements View.OnClickListener {
    final ForgetPwdPhoneFragment fragment;

    ForgetPwdRegionListener(final ForgetPwdPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        final RegionDialogFragment dialog = new RegionDialogFragment();
        dialog.selectedCode = fragment.regionCodeView.getText().toString();
        dialog.listener = new RegionSelectCallback(this);
        // Each click builds a new dialog, so the region asset is read and parsed again every time.
        dialog.show(fragment.getFragmentManager(), "RegionDialogFragment");
    }
}
