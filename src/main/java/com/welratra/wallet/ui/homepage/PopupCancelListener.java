/*
 * Comment entry of the options popup: closes the popup and opens the input bar with a null
 * nickname, for a top-level comment.
 */
package com.welratra.wallet.ui.homepage;

import android.view.View;

final class PopupCancelListener implements View.OnClickListener {
    final FriendCircleFragment fragment;

    PopupCancelListener(FriendCircleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.popupWindow.dismiss();
        fragment.showInputBar((String) null);
    }
}
