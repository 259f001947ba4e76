/*
 * When the list's last row comes into view, asks the shared set for the next page and shows the
 * list's loading state; once the set reports no more, nothing happens.
 */
package com.welratra.wallet.ui.app.crowdfunding;

import com.welratra.wallet.ndata.model.CrowdfundingOrderSet;
import com.o.android.ui.pulltorefresh.library.OnLastItemVisibleListener;

final class LoadMoreListener implements OnLastItemVisibleListener {
  final CrowdfundingOrdersFragment fragment;

  LoadMoreListener(CrowdfundingOrdersFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onLastItemVisible() {
    CrowdfundingOrderSet orderSet = CrowdfundingOrderSet.getInstance();
    if (orderSet.hasMore()) {
      orderSet.loadMore();
      fragment.listView.showLoading();
    }
  }
}
