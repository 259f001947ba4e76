package com.welratra.wallet.ndata.model.raw;

import io.realm.cy;
import io.realm.g;

final class NearbyFeedRemoveTransform implements cy {
    @Override
    public final void apply(g tempRealm) {
        // Calls removeFromRealm on the object passed to apply.
        tempRealm.removeFromRealm();
    }
}
