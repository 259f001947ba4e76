/*
 * Stores the picked card on the recharge activity and calls refreshBankInfo, which resets the
 * per-transaction limit, the limit text and the confirm button state.
 */
package com.welratra.wallet.ui.app.rechargewithdrawal;

import com.welratra.wallet.ndata.model.BankCard;
import com.welratra.wallet.ui.my.bankcard.OnCardSelectedListener;

/**
 * 银行卡选择结果监听
 */
final class BankCardPickedListener implements OnCardSelectedListener {
    final BankCardPickClickListener listener;

    BankCardPickedListener(BankCardPickClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCardSelected(final BankCard aCard) {
        listener.activity.selectedCard = aCard;
        listener.activity.refreshBankInfo();
    }
}
