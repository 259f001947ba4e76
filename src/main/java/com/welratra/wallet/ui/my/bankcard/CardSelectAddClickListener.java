/*
 * Click handler in the card picker dialog that starts CardAddNumberActivity for a result with
 * request code 0, so the fragment receives the outcome.
 */
package com.welratra.wallet.ui.my.bankcard;

import android.content.Intent;
import android.view.View;

final class CardSelectAddClickListener implements View.OnClickListener {
    final CardSelectDialogFragment fragment;

    CardSelectAddClickListener(CardSelectDialogFragment cardSelectDialogFragment) {
        this.fragment = cardSelectDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.fragment.getActivity(), CardAddNumberActivity.class);
        this.fragment.startActivityForResult(intent, 0);
    }
}
