/*
 * Opens the region picker with the form's current country code preselected; RegionSelectListener
 * writes the chosen region back into the form.
 */
package com.welratra.wallet.ui.app.receiptpay;

import android.view.View;

import com.welratra.wallet.ui.account.common.region.RegionDialogFragment;

final class RegionClickListener implements View.OnClickListener {
    final ReceiptPayDetailFragment fragment;

    RegionClickListener(ReceiptPayDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The local dialog shadows the field, so the form is reached through this.fragment.
        RegionDialogFragment fragment = new RegionDialogFragment();
        fragment.selectedCode = this.fragment.countryCodeText.getText().toString();
        fragment.listener = new RegionSelectListener(this);

        fragment.show(this.fragment.getFragmentManager(), "RegionDialogFragment");
    }
}
