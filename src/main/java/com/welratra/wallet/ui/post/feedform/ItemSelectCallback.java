/*
 * Takes a location the user chose, stores it as the fragment's selected location and shows its
 * address in the status bar.
 */
package com.welratra.wallet.ui.post.feedform;

import com.welratra.wallet.ui.post.request.ValueConsumer;
import com.o.android.geo.base.GeoLocation;

final class ItemSelectCallback implements ValueConsumer {
    final PhotoPostFragment fragment;

    ItemSelectCallback(PhotoPostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValue(Object item) {
        // The value must be a GeoLocation, and statusText must already exist, so onLayoutReady has
        // to have run.
        fragment.selectedItem = (GeoLocation) item;
        fragment.statusText.setText(fragment.selectedItem.address);
    }
}
