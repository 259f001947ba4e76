/*
 * Receives the region chosen in the picker and writes its name and code into the fragment's area
 * views. The code view is then what the submit listener sends as the country code.
 */
package com.welratra.wallet.ui.account.fragment;

import com.welratra.wallet.ui.account.common.region.OnRegionSelectedListener;
import com.welratra.wallet.ui.account.common.region.Region;

final class RegionSelectListener implements
        OnRegionSelectedListener {
    final BindAccountRegionClickListener picker;

    RegionSelectListener(
            BindAccountRegionClickListener picker) {
        this.picker = picker;
    }

    public void onRegionSelected(Region region) {
        picker.fragment.areaNameView.setText(region.area_name);
        picker.fragment.areaCodeView.setText(region.getCodeStr());
    }
}
