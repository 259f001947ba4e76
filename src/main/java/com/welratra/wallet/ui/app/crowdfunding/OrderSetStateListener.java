/*
 * Reacts to the order set finishing a refresh or a load-more by updating the empty hint, the
 * activity's loading state and the list's has-more flag.
 */
package com.welratra.wallet.ui.app.crowdfunding;

import android.view.View;
import android.view.ViewGroup;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.CrowdfundingOrderSet;
import com.welratra.wallet.ndata.model.MDataSet;
import com.welratra.wallet.ui.common.hint.HintViews;

final class OrderSetStateListener implements MDataSet.StateListener {
  final CrowdfundingOrdersFragment fragment;

  OrderSetStateListener(CrowdfundingOrdersFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onRefreshFinished() {
    CrowdfundingOrderSet orderSet = CrowdfundingOrderSet.getInstance();

    boolean isEmpty = fragment.orderSet.size() == 0;
    // The hint's root view shows only when the set is empty, and it is also made the list's empty
    // view.
    fragment.hintView.rootView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    fragment.listView.setEmptyView(fragment.hintView.rootView);

    CrowdfundingOrdersFragment.titleLoadingListener.onLoadingFinished();

    // An empty result adds a further hint to the hint container, and a click on it starts a new
    // refresh.
    if (orderSet.size() == 0) {
      HintViews.createHint(fragment.context, (ViewGroup) fragment.findView(R.id.crowdfunding_hint_container),
          new RetryClickListener(this));
    }
    fragment.listView.finishLoad(orderSet.size(), orderSet.hasMore());
  }

  @Override
  public final void onLoadMoreFinished() {
    fragment.listView.setHasMore(fragment.orderSet.hasMore());
  }

  @Override
  public final void onResetFinished() {
  }
}
