package com.welratra.wallet.ui.app.fund.transfer;

import android.view.View;

final class ConfirmClickListener implements View.OnClickListener {
    final  DepositFragment fragment;
    ConfirmClickListener( DepositFragment paramDepositFragment){
        fragment = paramDepositFragment;
    }
    @Override
    public final void onClick(View paramView) {
        // Opens the bank card picker on every click, with no keyboard hiding or amount check here.
        DepositFragment.showBankCardPicker(fragment);
    }
}
