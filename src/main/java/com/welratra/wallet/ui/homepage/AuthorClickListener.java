/*
 * Opens the friend-info screen for the feed author's id when clicked, and also sets result code 3
 * on the host when the detail screen's fromInfo flag is set.
 */
package com.welratra.wallet.ui.homepage;

import android.view.View;

import com.welratra.wallet.ui.friend.FriendInfoActivity;

final class AuthorClickListener implements View.OnClickListener {
    final HomeInformDetail detail;

    AuthorClickListener(HomeInformDetail detail) {
        this.detail = detail;
    }

    @Override
    public final void onClick(View view) {
        FriendInfoActivity.startFromDetail(detail.self, detail.feed.getFrom().getId());
        if (detail.fromInfo) {
            detail.self.setResult(3);
        }
    }
}
