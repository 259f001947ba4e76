package com.welratra.wallet.ui.homepage;

import android.view.View;

import com.welratra.wallet.ndata.model.TwiceRequestSet;

final class RequestStateListener implements TwiceRequestSet.StateListener {
    final NearbyFragment fragment;

    RequestStateListener(NearbyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResetFinished() {
        fragment.listWrap.b();
    }

    /**
     * Runs after each refresh.
     */
    @Override
    public final void onRefreshFinished() {
        fragment.listWrap.b();
        fragment.listWrap.a(fragment.nearbySet.size(), fragment.nearbySet.hasMore());

        // An empty result shows failedView in place of the list. The filter mask is shown whether
        // or not results came back.
        if (fragment.nearbySet.size() == 0) {
            fragment.failedView.setVisibility(View.VISIBLE);
            fragment.listWrap.setVisibility(View.GONE);
        } else {
            fragment.failedView.setVisibility(View.GONE);
            fragment.listWrap.setVisibility(View.VISIBLE);
        }

        fragment.showFilterMask();
    }

    @Override
    public final void onLoadMoreFinished() {
        fragment.listWrap.a(fragment.nearbySet.hasMore());
    }
}
