/*
 * When a bank card is chosen, marks the deposit source as a bank card and takes the card's
 * perLimitAmount as maxAmount. It then passes the limit, the source and the card to
 * DepositFragment.updateSource.
 */
package com.welratra.wallet.ui.app.fund.transfer;

import com.welratra.wallet.ndata.model.BankCard;
import com.welratra.wallet.ui.common.payconfirm.PaySource;
import com.welratra.wallet.ui.my.bankcard.OnCardSelectedListener;

final class BankCardSelectListener implements OnCardSelectedListener {
    final  DepositFragment fragment;
    BankCardSelectListener( DepositFragment paramDepositFragment){
        fragment = paramDepositFragment;
    }
    @Override
    public final void onCardSelected(BankCard paramBankCard) {
        fragment.selectedType = PaySource.BANKCARD;
        // AmountTextWatcher compares the typed amount against this maxAmount.
        fragment.maxAmount = paramBankCard.perLimitAmount;
        DepositFragment.updateSource(fragment, fragment.maxAmount, fragment.selectedType, paramBankCard);
    }
}
