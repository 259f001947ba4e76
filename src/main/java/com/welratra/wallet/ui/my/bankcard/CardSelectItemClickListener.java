/*
 * Item click handler for the card picker: when a callback is set, it records the tapped card's
 * bank code as selected and passes the card on, then closes the dialog.
 */
package com.welratra.wallet.ui.my.bankcard;

import android.view.View;
import android.widget.AdapterView;

import com.welratra.wallet.ndata.model.BankCard;

final class CardSelectItemClickListener implements AdapterView.OnItemClickListener {
    final CardSelectDialogFragment fragment;

    CardSelectItemClickListener(CardSelectDialogFragment cardSelectDialogFragment) {
        this.fragment = cardSelectDialogFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        if (this.fragment.callback != null) {
            BankCard item = this.fragment.adapter.getCard(i);
            // The selected bank code is saved before the callback is notified.
            this.fragment.cardManager.setSelectedBankCode(item.bank_code);
            this.fragment.callback.onCardSelected(item);
        }
        this.fragment.getDialog().dismiss();
    }
}
