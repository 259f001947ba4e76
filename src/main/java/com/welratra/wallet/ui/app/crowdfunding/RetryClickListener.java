/*
 * Retry action of the empty-result hint: asks the shared crowdfunding order set to refresh, and
 * that refresh's completion comes back through OrderSetStateListener.
 */
package com.welratra.wallet.ui.app.crowdfunding;

import android.view.View;

import com.welratra.wallet.ndata.model.CrowdfundingOrderSet;

final class RetryClickListener implements View.OnClickListener {
  final OrderSetStateListener stateListener;

  RetryClickListener(OrderSetStateListener stateListener) {
    this.stateListener = stateListener;
  }

  @Override
  public final void onClick(View v) {
    CrowdfundingOrderSet.getInstance().refresh();
  }
}
