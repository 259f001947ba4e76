/*
 * Picks an action on CardAddNumberActivity by the clicked view's id: the tips layout opens the
 * list of supported banks, and the next button sends the typed card number to be checked.
 */
package com.welratra.wallet.ui.my.bankcard;

import android.view.View;

import com.welratra.wallet.R;

final class AddNumberViewClickListener implements View.OnClickListener {
    final CardAddNumberActivity activity;

    AddNumberViewClickListener(CardAddNumberActivity cardAddNumberActivity) {
        this.activity = cardAddNumberActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.bankcard_add_tips_layout:
                CardAddNumberActivity.showSupportBankCards(this.activity);
                return;
            case R.id.wallet_bindbankcard_next_button:
                String text = this.activity.cardNumberEdit.getText();
                // A cardId of 0 means no existing card id is known, so the plain check runs; any
                // other id goes to checkBankCardForSelect together with the bank code.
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
