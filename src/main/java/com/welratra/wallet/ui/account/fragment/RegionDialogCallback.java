/*
 * Copies the region chosen in the region dialog into the registration fragment's region name and
 * code views.
 */
package com.welratra.wallet.ui.account.fragment;

import com.welratra.wallet.ui.account.common.region.OnRegionSelectedListener;
import com.welratra.wallet.ui.account.common.region.Region;

final class RegionDialogCallback implements OnRegionSelectedListener {
    final RegionPickerClickListener holder;

    RegionDialogCallback(RegionPickerClickListener regionPickerClickListener) {
        this.holder = regionPickerClickListener;
    }

    @Override
    public final void onRegionSelected(Region region) {
        holder.fragment.regionSelector.setText(region.area_name);
        // regionCodeView is the value the send-code and submit listeners later read as the country
        // code. It is also passed back to the dialog as selectedCode.
        holder.fragment.regionCodeView.setText(region.getCodeStr());
    }
}
