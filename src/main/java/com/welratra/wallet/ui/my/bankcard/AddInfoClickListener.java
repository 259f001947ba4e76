/*
 * Click handler that passes every click to CardAddInfoActivity's cancelAndFinish, whichever view
 * was clicked; it holds no other state.
 */
package com.welratra.wallet.ui.my.bankcard;

import android.view.View;

final class AddInfoClickListener implements View.OnClickListener {
    final CardAddInfoActivity activity;

    AddInfoClickListener(CardAddInfoActivity cardAddInfoActivity) {
        this.activity = cardAddInfoActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.cancelAndFinish();
    }
}
