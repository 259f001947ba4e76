/*
 * Handles tab bar selection changes in MainActivity. It moves the fragment frame to the same index
 * and clears the friend badges when index 2 is chosen. It then calls checkLogin, which acts only
 * on tab 2.
 */
package com.welratra.wallet.ui;

import com.welratra.wallet.ui.friend.contacts.FriendBadgeManager;
import com.o.android.ui.SelectedIndexChangedListener;

final class FragmentSelectListener
        implements SelectedIndexChangedListener
{
    final MainActivity activity;

    FragmentSelectListener(MainActivity activity)
    {
        this.activity = activity;
    }

    public final void onSelectedIndexChanged(int index)
    {
        this.activity.fragmentFrame.setSelectedIndex(index);
        switch (index) {
            default:
                break;
            // firstCount is created later in MainActivity.onCreate than this listener is attached,
            // so it can still be null here.
            case 2:

                if (this.activity.firstCount != null)
                    this.activity.firstCount.setBadgeCount(0);
                FriendBadgeManager.getInstance().clearUnreadCount();
                break;

        }
        this.activity.checkLogin();
    }
}
