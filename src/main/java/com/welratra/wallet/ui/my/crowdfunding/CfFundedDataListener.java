/*
 * Receives the result of a funded-projects page load for CfMyFundedFragment. Each returned item is
 * converted and added to the fragment's static fundedOrders list, which the adapter reads
 * directly. The listener then updates the empty view, header visibility, load state and spinner.
 * On failure it only hides the spinner and shows a network error dialog.
 */
package com.welratra.wallet.ui.my.crowdfunding;

import android.view.View;

import com.welratra.wallet.R;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.ui.my.crowdfunding.model.CfMyFundedOrder;
import com.welratra.wallet.widget.ResultDialogFragment;

import java.util.ArrayList;

final class CfFundedDataListener implements LoadCallback {
    final CfMyFundedFragment fragment;

    CfFundedDataListener(CfMyFundedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(ArrayList<MaoAPIBeans.CFMyFundedProject> items) {
        // A refresh load (from onShow or pull-down) clears the old orders first and resets the
        // flag, so later page loads append instead of replacing.
        if (fragment.refreshing) {
            CfMyFundedFragment.fundedOrders.clear();
            fragment.refreshing = false;
        }
        for (MaoAPIBeans.CFMyFundedProject item : items) {
            CfMyFundedFragment.fundedOrders.add(CfMyFundedOrder.valueOf(item));
        }
        // With no orders at all, the hint view becomes the list's empty view and the header is
        // hidden; otherwise the header is shown.
        if (CfMyFundedFragment.fundedOrders.size() == 0) {
            fragment.refreshList.setEmptyView(fragment.hintView.rootView);
            fragment.refreshList.getHeaderView().setVisibility(View.GONE);
        } else {
            fragment.refreshList.getHeaderView().setVisibility(View.VISIBLE);
        }
        // The total count, not the new page size, is reported as loaded.
        fragment.refreshList.finishLoad(CfMyFundedFragment.fundedOrders.size(), false);
        fragment.loadingHelper.dismiss();
        fragment.adapter.notifyDataSetChanged();
    }

    @Override
    public final void onFailure() {
        fragment.loadingHelper.dismiss();
        ResultDialogFragment dialog = new ResultDialogFragment();
        dialog.success = false;
        dialog.setMessage(fragment.getContext().getString(R.string.hint_cf_network_failed));
        dialog.show(fragment.getSupportFragmentManager(), null);
    }
}
