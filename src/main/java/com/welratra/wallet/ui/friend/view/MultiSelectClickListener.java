/*
 * Handles the picker's button clicks: either confirm button hands the current selectedFriends to
 * the result listener, and the empty-state button opens the screen for adding friends.
 */
package com.welratra.wallet.ui.friend.view;

import android.content.Intent;
import android.view.View;

import com.welratra.wallet.R;
import com.welratra.wallet.ui.friend.FriendAddActivity;

final class MultiSelectClickListener implements View.OnClickListener {
    final MultiSelectList view;

    MultiSelectClickListener(final MultiSelectList view) {
        this.view = view;
    }

    @Override
    public final void onClick(final View v) {
        switch (v.getId()) {
            case R.id.finish_select:
            case R.id.btn_ok:
                // With no result listener set, confirming does nothing.
                if (view.resultListener != null) {
                    view.resultListener.setItems(view.selectedFriends);
                }
                break;
            case R.id.empty_button:
                view.context.startActivity(new Intent(view.context, FriendAddActivity.class));
                break;
            // Clicks from any other view are ignored.
            default:
                break;
        }
    }
}
