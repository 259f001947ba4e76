/*
 * Hides the detail screen's comment input bar when the list's scroll state changes; onScroll does
 * nothing.
 */
package com.welratra.wallet.ui.homepage;

import android.widget.AbsListView;

final class DetailScrollListener implements AbsListView.OnScrollListener {
    final HomeInformDetail detail;

    DetailScrollListener(HomeInformDetail detail) {
        this.detail = detail;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        // Any state change triggers the hide, including a return to idle.
        detail.hideInputBar(detail.self);
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
