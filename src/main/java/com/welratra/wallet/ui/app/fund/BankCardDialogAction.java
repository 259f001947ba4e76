/*
 * Button actions for the no-bank-card dialog. The left button only pops the fragment back stack,
 * and the right button starts the card-number screen for a result and then pops the back stack.
 */
package com.welratra.wallet.ui.app.fund;

import android.content.Intent;

import com.welratra.wallet.ui.common.ButtonListener;
import com.welratra.wallet.ui.my.bankcard.CardAddNumberActivity;

final class BankCardDialogAction implements ButtonListener {
    final FundActivity activity;

    BankCardDialogAction(FundActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onLeftClick() {
        activity.getFragmentManager().popBackStack();
    }

    @Override
    public void onRightClick() {
        Intent intent = new Intent(activity, CardAddNumberActivity.class);
        // The shared request code lets FundActivity.onActivityResult recognise this screen's
        // result and reload the cards.
        activity.startActivityForResult(intent, FundActivity.cardRequestCode);
        activity.getFragmentManager().popBackStack();
    }
}
