/*
 * Decides whether a click on MainActivity's OTab bar should go ahead. A return of true cancels the
 * selection, and the method keeps pendingTabIndex in step for the login flow.
 */
package com.welratra.wallet.ui;

import com.welratra.wallet.common.SessionController;
import com.o.android.ui.OFragment;
import com.o.android.ui.OnFeedClickListener;

final class TabItemClickListener
        implements OnFeedClickListener
{
    final MainActivity activity;

    TabItemClickListener(MainActivity activity)
    {
        this.activity = activity;
    }

    public final boolean onFeedClick(int index)
    {
        boolean cancel = false;
        // Clicking the tab that is already selected calls onReselected on that tab's fragment and
        // cancels.
        if (index == this.activity.tabBar.getSelectedIndex()) {
            ((OFragment) this.activity.fragmentFrame.getChildAt(index)).onReselected();
            cancel = true;
        } else if (index == 2) {
            cancel = !SessionController.getInstance().requireLogin(this.activity.self);
            if (cancel)
                this.activity.pendingTabIndex = index;
        } else {
            this.activity.pendingTabIndex = -1;
        }
        return cancel;
    }
}
