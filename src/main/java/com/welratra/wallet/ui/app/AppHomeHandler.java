/*
 * Advances the banner pager by one page for each MSG_SCROLL message. With more than one page it
 * animates to the next index, or jumps without animation to index 0 once the next index would pass
 * the end. One page or none is left alone.
 */
package com.welratra.wallet.ui.app;

import android.os.Handler;
import android.os.Message;

final class AppHomeHandler extends Handler {
    AppHomeHandler(AppHomeFragment fragment) { super();owner = fragment; }

    final AppHomeFragment owner;

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case AppHomeFragment.MSG_SCROLL:
                AppHomeFragment fragment = owner;
                int count = fragment.viewPager.getAdapter().getCount();
                if (count > 1) {
                    int next = fragment.viewPager.getCurrentItem() + 1;
                    if (next < count) {
                        fragment.viewPager.setCurrentItem(next, true);
                    } else {
                        fragment.viewPager.setCurrentItem(0, false);
                    }
                }
                break;
        }
    }
}
