/*
 * Opens the friend profile of the shop owner captured at construction, looked up by user id, when
 * that owner's picture in the product header is tapped.
 */
package com.welratra.wallet.ui.app.qzg;

import android.view.View;

import com.welratra.wallet.ndata.model.User;
import com.welratra.wallet.ui.friend.FriendInfoActivity;

final class ShopOwnerClickListener implements View.OnClickListener {
    final ProductDetailFragment owner;
    final User user;

    ShopOwnerClickListener(ProductDetailFragment owner, User user) {
        this.owner = owner;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        FriendInfoActivity.startById(owner.getActivity(), user.getId());
    }
}
