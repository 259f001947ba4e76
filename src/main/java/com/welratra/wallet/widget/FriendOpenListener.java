/*
 * When a user is picked, opens that user's friend info screen from the feed view's context,
 * passing only the user's id.
 */
package com.welratra.wallet.widget;

import com.welratra.wallet.ndata.model.User;
import com.welratra.wallet.ui.friend.FriendInfoActivity;

final class FriendOpenListener implements OnUserSelectedListener {

  FriendOpenListener(OperateFeedView operateFeedView) {
    view = operateFeedView;
  }

  @Override
  public final void onUserSelected(User user) {
    FriendInfoActivity
        .startFromDetail(this.view.context, user.getId());
  }

  final OperateFeedView view;
}
