/*
 * Handles row taps in ResetPayTypeActivity's card list by looking up the tapped card in
 * cardAdapter by position and opening CardAddNumberActivity in reset mode for it, with the result
 * expected under request code 1.
 */
package com.welratra.wallet.ui.my.settings;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.welratra.wallet.ui.my.bankcard.CardAddNumberActivity;

final class BankCardItemClickListener implements AdapterView.OnItemClickListener {

    final ResetPayTypeActivity activity;

    BankCardItemClickListener(ResetPayTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, CardAddNumberActivity.class);
        // The card's id and bank_code travel as the "id" and "code" extras, and position must be a
        // valid index into cardAdapter.
        intent.putExtra("id", activity.cardAdapter.getCard(position).id);
        intent.putExtra("code", activity.cardAdapter.getCard(position).bank_code);
        intent.putExtra("reset", true);
        activity.startActivityForResult(intent, 1);
    }
}
