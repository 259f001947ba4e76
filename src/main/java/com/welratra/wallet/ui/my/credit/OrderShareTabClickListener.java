/*
 * Opens the same share dialog as OrderShareClickListener but registers OrderShareTabMediaListener.
 * The picked medium therefore ends in CreditOrderActivity.shareSummary rather than shareOrders.
 */
package com.welratra.wallet.ui.my.credit;

import android.view.View;

import com.welratra.wallet.ui.account.share.ShareDialog;

final class OrderShareTabClickListener implements View.OnClickListener {
    final CreditOrderActivity activity;

    OrderShareTabClickListener(CreditOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ShareDialog shareDialog = new ShareDialog();
        shareDialog.callback = new OrderShareTabMediaListener(this);
        shareDialog.show(activity.getSupportFragmentManager(), "ShareDialogFragment");
    }
}
