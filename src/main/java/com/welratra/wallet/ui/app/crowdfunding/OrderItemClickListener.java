/*
 * Opens the detail screen for a tapped crowdfunding project, passing its feed id and encrypted id.
 */
package com.welratra.wallet.ui.app.crowdfunding;

import android.view.View;
import android.widget.AdapterView;

import com.welratra.wallet.ndata.model.CFProject;
import com.welratra.wallet.ui.homepage.CrowdFundingDetailActivity;

final class OrderItemClickListener implements AdapterView.OnItemClickListener {

  final CrowdfundingOrdersFragment fragment;

  OrderItemClickListener(CrowdfundingOrdersFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The index into projects is the item id that the parent reports for the tapped position, cast
    // to int, and not the raw position.
    CFProject project = fragment.adapter.projects.get((int) parent.getItemIdAtPosition(position));
    CrowdFundingDetailActivity.start(fragment.context, project.getFeedId(), project.getEncryptedId());
  }
}
