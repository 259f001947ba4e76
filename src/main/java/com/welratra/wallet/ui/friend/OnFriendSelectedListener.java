/*
 * Callback that hands back one chosen Friend.
 */
package com.welratra.wallet.ui.friend;

import com.welratra.wallet.ndata.model.Friend;

public interface OnFriendSelectedListener {
    void onFriendSelected(Friend friend);
}
