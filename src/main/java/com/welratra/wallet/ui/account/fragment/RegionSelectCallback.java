/*
 * Copies the region chosen in a region dialog into the region name and code views of the fragment
 * held by ForgetPwdRegionListener.
 */
package com.welratra.wallet.ui.account.fragment;

import com.welratra.wallet.ui.account.common.region.OnRegionSelectedListener;
import com.welratra.wallet.ui.account.common.region.Region;

final class RegionSelectCallback implements OnRegionSelectedListener {
    final ForgetPwdRegionListener holder;

    RegionSelectCallback(ForgetPwdRegionListener forgetPwdRegionListener) {
        this.holder = forgetPwdRegionListener;
    }

    @Override
    public final void onRegionSelected(Region region) {
        holder.fragment.regionSelector.setText(region.area_name);
        // The name and code views are set together in one call, so after each pick both show the
        // same region.
        holder.fragment.regionCodeView.setText(region.getCodeStr());
    }
}
