/*
 * On completion, hides the friend-circle fragment's input bar. It does so only when the bar is on
 * screen and the fragment's inputVisible flag is also true.
 */
package com.welratra.wallet.ui.homepage;

import com.welratra.wallet.widget.Callback;

final class ShownCallback implements Callback {
    final FriendCircleFragment fragment;

    ShownCallback(FriendCircleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete() {
        if (fragment.inputBar.isShown()) {
            if (fragment.inputVisible) {
                fragment.hideInputBar();
            }
        }
    }
}
