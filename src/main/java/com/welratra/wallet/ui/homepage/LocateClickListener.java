/*
 * Starts a new location lookup in NearbyFragment when the bound view is tapped.
 */
package com.welratra.wallet.ui.homepage;

import android.view.View;

final class LocateClickListener implements View.OnClickListener {
    final NearbyFragment fragment;

    LocateClickListener(NearbyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.getLocation();
    }
}
