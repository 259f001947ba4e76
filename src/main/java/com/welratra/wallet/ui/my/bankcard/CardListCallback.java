/*
 * Fills the card picker dialog from a loaded card list: it updates the empty view, replaces the
 * held cards with the new ones and refreshes the adapter, or shows a toast on failure.
 */
package com.welratra.wallet.ui.my.bankcard;

import com.welratra.wallet.ndata.model.BankCard;
import com.welratra.wallet.ui.my.bankcard.list.BankCardCallback;
import com.welratra.wallet.widget.ToastManager;

import java.util.ArrayList;
import java.util.Iterator;

final class CardListCallback implements BankCardCallback {
    final CardSelectDialogFragment fragment;

    CardListCallback(CardSelectDialogFragment cardSelectDialogFragment) {
        this.fragment = cardSelectDialogFragment;
    }

    @Override
    public final void onSuccess(ArrayList<BankCard> arrayList) {
        // The empty view is updated from the fresh list before the held cards are replaced.
        this.fragment.updateEmptyView(arrayList);
        this.fragment.cards.clear();
        Iterator<BankCard> it = arrayList.iterator();
        while (it.hasNext()) {
            this.fragment.cards.add(it.next());
        }
        this.fragment.adapter.notifyDataSetChanged();
    }

    @Override
    public final void onFailure() {
        ToastManager.makeToast(this.fragment.getActivity(), this.fragment.getResources().getString(2131231376), 0).showNext();
    }
}
