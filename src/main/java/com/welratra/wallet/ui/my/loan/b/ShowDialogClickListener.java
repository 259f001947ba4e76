/*
 * Click handler that shows a prepared coupon selection dialog under the tag ChooseListFragment,
 * the same tag ChooseListClickListener uses.
 */
package com.welratra.wallet.ui.my.loan.b;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.welratra.wallet.ui.my.loan.subpage.CouponSelectDialog;

final class ShowDialogClickListener implements View.OnClickListener {
    final CouponSelectDialog dialog;
    final FragmentActivity activity;

    ShowDialogClickListener(CouponSelectDialog dialog, FragmentActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        dialog.show(activity.getSupportFragmentManager(), "ChooseListFragment");
    }
}
