/*
 * Opens CardInfoActivity for the tapped card, using the extra keys that CardInfoActivity.onCreate
 * reads. It starts the screen for a result, so a successful unbind (RESULT_OK) makes
 * CardListActivity refresh on return.
 */
package com.welratra.wallet.ui.my.bankcard;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.welratra.wallet.ndata.model.BankCard;

final class CardItemClickListener implements AdapterView.OnItemClickListener {
    final CardListActivity activity;

    CardItemClickListener(CardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        BankCard card = activity.adapter.getCard(position);
        Intent intent = new Intent(activity, CardInfoActivity.class);
        intent.putExtra("id", card.id);
        intent.putExtra("bank_name", card.bank_name);
        intent.putExtra("holder_name", card.holder_name);
        intent.putExtra("tail_number", card.tail_number);
        activity.startActivityForResult(intent, 0);
    }
}
