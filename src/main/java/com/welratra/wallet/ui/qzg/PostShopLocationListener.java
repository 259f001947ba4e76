/*
 * Location updates for the post-shop form: each fix is stored on the activity, its address is
 * shown in the bar, and the submit state is re-evaluated.
 */
package com.welratra.wallet.ui.qzg;

import com.welratra.wallet.widget.LocationBar;
import com.welratra.wallet.widget.LocationListener;
import com.o.android.geo.base.GeoLocation;

final class PostShopLocationListener implements LocationListener {

    final PostShopActivity activity;
    final LocationBar bar;

    PostShopLocationListener(final PostShopActivity activity, final LocationBar bar) {
        this.activity = activity;
        this.bar = bar;
    }

    @Override
    public final void onLocationChanged(final GeoLocation location) {
        // Stored before refreshSubmitState so that check sees the new location.
        activity.location = location;
        bar.setLocationTxt(location.address);
        activity.refreshSubmitState();
    }
}
