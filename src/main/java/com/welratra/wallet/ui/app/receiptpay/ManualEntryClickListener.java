/*
 * Opens the detail page in mode 1 with no contact, leaving the target to be entered by hand.
 */
package com.welratra.wallet.ui.app.receiptpay;

import android.view.View;

import com.welratra.wallet.net.model.UserContact;

/**
 * 手动设置目标按钮点击监听
 */
final class ManualEntryClickListener implements View.OnClickListener {
    final ReceiptPayTargetFragment fragment;

    ManualEntryClickListener(ReceiptPayTargetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        // 进入详情页面
        fragment.openDetail(1, (UserContact) null);
    }
}
