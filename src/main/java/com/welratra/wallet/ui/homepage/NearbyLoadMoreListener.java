/*
 * When the last row of the nearby list shows and more pages exist, shows the loading footer and
 * loads the next page one second later through NearbyLoadMoreRunnable.
 */
package com.welratra.wallet.ui.homepage;

final class NearbyLoadMoreListener implements com.o.android.ui.pulltorefresh.library.OnLastItemVisibleListener {
    final NearbyFragment fragment;

    NearbyLoadMoreListener(NearbyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLastItemVisible() {
        if (fragment.nearbySet.hasMore()) {
            fragment.listWrap.showLoading();
            fragment.postDelayed(new NearbyLoadMoreRunnable(this), 1000);
        }
    }
}
