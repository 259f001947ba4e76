package com.welratra.wallet.widget;

import com.welratra.wallet.ndata.model.User;

/**
 * Told which user was tapped in a list of names, such as a LikeView.
 */
public interface OnUserSelectedListener {
    void onUserSelected(User user);
}
