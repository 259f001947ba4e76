/*
 * Opens CrowdfundingSupportFragment's share dialog when the support screen's share button is
 * tapped.
 */
package com.welratra.wallet.ui.homepage;

import android.view.View;

final class SupportClickListener implements View.OnClickListener {
    final CrowdfundingSupportFragment fragment;

    SupportClickListener(CrowdfundingSupportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.showShareDialog();
    }
}
