/*
 * Writes a picked region into BindPhoneFragment: its name goes on the selector and its "+code" on
 * the code view, which the next dialog uses as the selection.
 */
package com.welratra.wallet.ui.account.fragment;

import com.welratra.wallet.ui.account.common.region.OnRegionSelectedListener;
import com.welratra.wallet.ui.account.common.region.Region;

final class RegionPickedListener implements OnRegionSelectedListener {
    final BindRegionListener opener;

    RegionPickedListener(final BindRegionListener opener) {
        this.opener = opener;
    }

    @Override
    public final void onRegionSelected(final Region region) {
        opener.fragment.regionSelector.setText(region.area_name);
        opener.fragment.regionCodeView.setText(region.getCodeStr());
    }
}
