/*
 * Handles a tap on a coupon row: it stores the position as the dialog's selection and tells the
 * listener which coupon was picked. It then closes the dialog, or only redraws the list when the
 * dialog is detached.
 */
package com.welratra.wallet.ui.my.loan.subpage;

import android.view.View;

import com.welratra.wallet.ndata.model.Coupon;

final class CouponClickListener implements View.OnClickListener {
    final CouponAdapter adapter;
    final int position ;
    CouponClickListener(CouponAdapter adapter, int position) {
     this.adapter=adapter;

        this.position = position;
    }
    @Override
    public final void onClick(View view) {
        // 选项的设置 默认是0
        adapter.dialog.selectedIndex = position;
        // Without a listener the tap only updates selectedIndex.
        if (adapter.dialog.listener != null) {
            adapter.dialog.listener.onCouponSelected((Coupon) adapter.getItem(position)); // 上层对话框通知选项的射中监听
        }
        if (!adapter.dialog.isDetached()) {
            adapter.dialog.dismissAllowingStateLoss();
        } else {
            adapter.notifyDataSetChanged();
        }
    }
}
