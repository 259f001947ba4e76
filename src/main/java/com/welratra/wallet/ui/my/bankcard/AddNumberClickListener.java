/*
 * Click handler for CardAddNumberActivity that holds only the activity reference and passes each
 * click to it.
 */
package com.welratra.wallet.ui.my.bankcard;

import android.view.View;

/**
 * Every click reruns cancelAndFinish on the activity.
 */
final class AddNumberClickListener implements View.OnClickListener {
    final CardAddNumberActivity activity;

    AddNumberClickListener(CardAddNumberActivity cardAddNumberActivity) {
        this.activity = cardAddNumberActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.cancelAndFinish();
    }
}
