/*
 * Click handler for the empty-hint action in CfMyFundedFragment. It opens a share dialog whose
 * chosen platform goes to CfShareMediaListener.
 */
package com.welratra.wallet.ui.my.crowdfunding;

import android.view.View;

import com.welratra.wallet.ui.account.share.ShareDialog;

final class CfManagerClickListener implements View.OnClickListener {
    final CfMyFundedFragment fragment;

    CfManagerClickListener(CfMyFundedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View arg0) {
        ShareDialog dialog = new ShareDialog();
        dialog.callback = new CfShareMediaListener(this);
        dialog.show(fragment.getSupportFragmentManager(), "CrowdfundingManagerFragment");
    }
}
