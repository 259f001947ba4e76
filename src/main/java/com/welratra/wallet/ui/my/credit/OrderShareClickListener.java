/*
 * Opens a share dialog on click, and the medium the user picks goes through
 * OrderShareMediaListener to CreditOrderActivity.shareOrders. The dialog is added to the
 * activity's support fragment manager under the tag ShareDialogFragment.
 */
package com.welratra.wallet.ui.my.credit;

import android.view.View;

import com.welratra.wallet.ui.account.share.ShareDialog;

final class OrderShareClickListener implements View.OnClickListener {
    final CreditOrderActivity activity;

    OrderShareClickListener(CreditOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ShareDialog shareDialog = new ShareDialog();
        shareDialog.callback = new OrderShareMediaListener(this);
        shareDialog.show(activity.getSupportFragmentManager(), "ShareDialogFragment");
    }
}
