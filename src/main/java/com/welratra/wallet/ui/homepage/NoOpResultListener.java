/*
 * Database update listener for NearbyFragment that discards both the updated size and any
 * exception.
 */
package com.welratra.wallet.ui.homepage;

import com.welratra.wallet.ndata.DBUpdate;

final class NoOpResultListener implements DBUpdate.ResultListener {
    final NearbyFragment fragment;

    NoOpResultListener(NearbyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(int updatedSize) {

    }

    @Override
    public void onException(Exception e) {

    }
}
