/*
 * Opens the friend info screen, started from the shop view's context, for the user captured when
 * QzgShopView.setContent ran. It is attached to the avatar and the company name. A null user, as
 * for a shop without one, makes taps do nothing.
 */
package com.welratra.wallet.ui.qzg.view;

import android.view.View;

import com.welratra.wallet.ndata.model.User;
import com.welratra.wallet.ui.friend.FriendInfoActivity;

final class QzgShopUserClickListener implements View.OnClickListener {
    final QzgShopView shopView;
    final User user;

    QzgShopUserClickListener(QzgShopView shopView, User user) {
        this.shopView = shopView;
        this.user = user;
    }

    @Override
    public final void onClick(View v) {
        if (user != null) {
            FriendInfoActivity.startById(shopView.getContext(), user.getId());
        }
    }
}
