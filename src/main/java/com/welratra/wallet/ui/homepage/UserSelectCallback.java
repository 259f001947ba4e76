/*
 * When a user is selected on the detail screen, opens that user's friend-info screen by id. Like
 * AuthorClickListener, it also sets result code 3 when the screen's fromInfo flag is set.
 */
package com.welratra.wallet.ui.homepage;

import com.welratra.wallet.ndata.model.User;
import com.welratra.wallet.ui.friend.FriendInfoActivity;
import com.welratra.wallet.widget.OnUserSelectedListener;

final class UserSelectCallback implements OnUserSelectedListener {
    final HomeInformDetail detail;

    UserSelectCallback(HomeInformDetail detail) {
        this.detail = detail;
    }

    @Override
    public final void onUserSelected(User user) {
        // Open FriendInfoActivity.
        FriendInfoActivity.startFromDetail(detail.self, user.getId());
        if (detail.fromInfo) {
            detail.self.setResult(3);
        }
    }
}
