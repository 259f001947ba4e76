/*
 * Opens a card picker listing the recharge activity's loaded bank cards and returns the chosen
 * card to the activity through BankCardPickedListener.
 */
package com.welratra.wallet.ui.app.rechargewithdrawal;

import android.view.View;

import com.welratra.wallet.ui.my.bankcard.CardSelectDialogFragment;

/**
 * 银行卡选择按钮点击监听
 */
final class BankCardPickClickListener implements View.OnClickListener {
    final RechargeActivity activity;

    BankCardPickClickListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        // 显示银行卡选择对话框
        if (activity.cards != null) {
            CardSelectDialogFragment dialog = new CardSelectDialogFragment();

            dialog.setCards(activity.cards);

            // 填写回调函数
            dialog.callback = new BankCardPickedListener(this);

            // 显示
            dialog.show(activity.getFragmentManager(), "BankCardsDialogFragment");
        }
    }
}
