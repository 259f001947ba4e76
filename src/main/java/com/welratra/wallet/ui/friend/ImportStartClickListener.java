/*
 * Starts a contact import from the invite button. It loads local contacts with the activity's load
 * callback, marks the import as button-started, disables and greys the button, and starts the dot
 * animation.
 */
package com.welratra.wallet.ui.friend;

import android.view.View;

import com.welratra.wallet.R;

final class ImportStartClickListener implements View.OnClickListener {
    final FriendContactActivity activity;

    ImportStartClickListener(FriendContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.contactLoader.setListener(activity.loadCallback).loadLocalContacts();
        // This flag must be true when message 1 is handled, or ImportProgressHandler queues
        // nothing and the text never animates.
        activity.submitFlag = true;
        activity.inviteButton.setEnabled(false);
        activity.inviteButton.setClickable(false);
        activity.inviteButton.setTextColor(activity.getResources().getColor(R.color.color_text_white));
        activity.inviteButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.btn_bg_grey_empty));
        activity.dataListener.sendEmptyMessage(1);
    }
}
