/*
 * Opens the friend picker dialog for the detail form. The chosen friend reaches the form through
 * FriendSelectListener, which holds this listener.
 */
package com.welratra.wallet.ui.app.receiptpay;

import android.view.View;

import com.welratra.wallet.ui.friend.FriendSelectDialogFragment;

final class FriendPickClickListener implements View.OnClickListener {
    final ReceiptPayDetailFragment fragment;

    FriendPickClickListener(ReceiptPayDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The local dialog shadows the field, so this.fragment below still refers to the form.
        FriendSelectDialogFragment fragment = new FriendSelectDialogFragment();
        fragment.presenter = new FriendSelectListener(this);

        fragment.show(this.fragment.getFragmentManager(), "FriendsDialogFragment");
    }
}
