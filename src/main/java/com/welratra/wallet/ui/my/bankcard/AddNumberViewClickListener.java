package com.welratra.wallet.ui.my.bankcard;

import android.view.View;

final class AddNumberViewClickListener implements View.OnClickListener {
    final CardAddNumberActivity activity;

    AddNumberViewClickListener(CardAddNumberActivity cardAddNumberActivity) {
        this.activity = cardAddNumberActivity;
    }

    @Override
    public final void onClick(View view) {
        // Dispatches on the clicked view's id. Any other id is ignored.
        switch (view.getId()) {
            case 2131427430:
                CardAddNumberActivity.onBackClick(this.activity);
                return;
            case 2131427433:
                String text = this.activity.cardNumberEdit.getText();
                // A cardId of 0 runs the plain check. Any other value is passed on to
                // checkBankCardForSelect together with the bank code.
                if (this.activity.cardId == 0L) {
                    this.activity.checkBankCard(text, this.activity.bankCode);
                    return;
                } else {
                    this.activity.checkBankCardForSelect(text, this.activity.bankCode, this.activity.cardId);
                    return;
                }
            default:
                return;
        }
    }
}
