/*
 * Result handler for the close request that CloseSystemFeedListener sends. On success it marks the
 * NearbySet singleton dirty, and onError does nothing.
 */
package com.welratra.wallet.ui.homepage.feed;

import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.ndata.model.NearbySet;

final class CloseFeedCallback implements ResultCallback {
    final CloseSystemFeedListener owner;

    CloseFeedCallback(CloseSystemFeedListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {
        NearbySet.getInstance().setDirty(true);
    }

    @Override
    public void onError(int errorCode, String errorMessage) {

    }

}
