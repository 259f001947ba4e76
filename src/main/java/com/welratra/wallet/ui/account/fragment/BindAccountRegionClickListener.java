/*
 * Opens the region picker when the area name is tapped. It preselects the code currently shown and
 * gives the dialog a RegionSelectListener that writes the chosen region back into the fragment.
 */
package com.welratra.wallet.ui.account.fragment;

import android.view.View;

import com.welratra.wallet.ui.account.common.region.RegionDialogFragment;

final class BindAccountRegionClickListener implements View.OnClickListener {
    final BindAccountFragment fragment;

    BindAccountRegionClickListener(BindAccountFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        RegionDialogFragment dialogFragment = new RegionDialogFragment();
        dialogFragment.selectedCode = fragment.areaCodeView.getText()
                .toString();
        dialogFragment.listener = new RegionSelectListener(this);
        dialogFragment.show(fragment.getFragmentManager(), "RegionDialogFragment");
    }

}
