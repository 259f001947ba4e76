/*
 * Copies the picked region's name and country code into the detail form; PayClickListener later
 * sends that code field.
 */
package com.welratra.wallet.ui.app.receiptpay;

import com.welratra.wallet.ui.account.common.region.OnRegionSelectedListener;
import com.welratra.wallet.ui.account.common.region.Region;

final class RegionSelectListener implements OnRegionSelectedListener {
    final RegionClickListener parent;

    RegionSelectListener(RegionClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onRegionSelected(Region region) {
        parent.fragment.regionText.setText(region.area_name);
        parent.fragment.countryCodeText.setText(region.getCodeStr());
    }
}
