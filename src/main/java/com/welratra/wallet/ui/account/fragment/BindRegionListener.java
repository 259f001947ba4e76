/*
 * Opens the region dialog for BindPhoneFragment, marking the current code as selected and sending
 * the pick back through RegionPickedListener.
 */
package com.welratra.wallet.ui.account.fragment;

import android.view.View;

import com.welratra.wallet.ui.account.common.region.RegionDialogFragment;

final class BindRegionListener implements View.OnClickListener {
    final BindPhoneFragment fragment;

    BindRegionListener(final BindPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        final RegionDialogFragment dialog = new RegionDialogFragment();
        // After a pick, this text holds the "+code" form that RegionPickedListener wrote, which is
        // what the adapter compares when marking the selected row.
        dialog.selectedCode = fragment.regionCodeView.getText().toString();
        dialog.listener = new RegionPickedListener(this);
        dialog.show(fragment.getFragmentManager(), "RegionDialogFragment");
    }
}
