/*
 * Handles a tap on the notification list's load-more footer. If the set has more pages it loads
 * the next one; otherwise the footer is removed so it can't be tapped again.
 */
package com.welratra.wallet.ui.homepage;

import android.view.View;

final class LoadMoreFooterClickListener implements View.OnClickListener {
    final HomeInformList list;

    LoadMoreFooterClickListener(HomeInformList list) {
        this.list = list;
    }

    @Override
    public final void onClick(View v) {
        new StringBuilder("hasMore = ").append(list.notificationSet.hasMore());
        if (!list.notificationSet.hasMore()) {
            list.listView.removeFooterView(list.footerView);
        } else {
            list.notificationSet.loadMore();
        }
    }
}
