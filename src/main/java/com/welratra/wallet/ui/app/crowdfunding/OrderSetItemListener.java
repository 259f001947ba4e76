/*
 * Mirrors each change in the order set onto adapter.projects at the same index, which works only
 * while both lists start out equal, as the copy loop in onCreate ensures.
 */
package com.welratra.wallet.ui.app.crowdfunding;

import com.welratra.wallet.ndata.model.CFProject;
import com.welratra.wallet.ndata.model.MDataSet;

final class OrderSetItemListener implements MDataSet.ItemListener {
  final CrowdfundingOrdersFragment fragment;

  OrderSetItemListener(CrowdfundingOrdersFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChangeBegin(MDataSet set) {
  }

  @Override
  public final void onItemInserted(MDataSet set, int index) {
    // The set has already changed when this runs, so set.get(index) holds the newly inserted item.
    fragment.adapter.projects.add(index, (CFProject) set.get(index));
  }

  @Override
  public final void onItemUpdated(MDataSet set, int index) {
    fragment.adapter.projects.set(index, (CFProject) set.get(index));
  }

  @Override
  public final void onItemRemoved(MDataSet set, int index) {
    fragment.adapter.projects.remove(index);
  }

  @Override
  public final void onAllRemoved(MDataSet set) {
    fragment.adapter.clearItems();
  }

  /**
   * The list is redrawn only when a change batch ends, so several inserts or removals in one batch
   * cost a single redraw.
   */
  @Override
  public final void onChangeEnd(MDataSet set) {
    fragment.adapter.notifyDataSetChanged();
  }
}
