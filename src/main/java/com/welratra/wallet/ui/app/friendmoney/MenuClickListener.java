/*
 * Opens FriendMoneyPopupMenu as a drop-down anchored to the clicked nav action view.
 */
package com.welratra.wallet.ui.app.friendmoney;

import android.view.View;

final class MenuClickListener implements View.OnClickListener {
  final FriendMoneyActivity activity;

  MenuClickListener(FriendMoneyActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    new FriendMoneyPopupMenu(activity.self).showAsDropDown(v);
  }
}
