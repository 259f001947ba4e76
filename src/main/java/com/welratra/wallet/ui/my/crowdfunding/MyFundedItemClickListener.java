/*
 * Opens the crowdfunding detail screen for a tapped funded order, mapping list positions to
 * entries of the fragment's static fundedOrders list.
 */
package com.welratra.wallet.ui.my.crowdfunding;

import android.view.View;
import android.widget.AdapterView;

import com.welratra.wallet.ui.homepage.CrowdFundingDetailActivity;

final class MyFundedItemClickListener implements AdapterView.OnItemClickListener {
    final CfMyFundedFragment fragment;

    MyFundedItemClickListener(CfMyFundedFragment cfMyFundedFragment) {
        this.fragment = cfMyFundedFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // rows before position 2 are not orders
        if (position >= 2) {
            // Position 2 maps to index 0 and position 5 maps to index 3. Taps at positions 0 or 1
            // do nothing.
            CrowdFundingDetailActivity.start(this.fragment.context, CfMyFundedFragment.fundedOrders.get(position - 2).getFeedId(), CfMyFundedFragment.fundedOrders.get(position - 2).getEncryptedId());
        }
    }
}
