/*
 * Callback that OrderUserListMoreClickListener calls on a tap; it receives no detail about what
 * was tapped.
 */
package com.welratra.wallet.ui.app.friendmoney.view;

public interface OrderUserListClickListener {
    void onUserListClick();
}
