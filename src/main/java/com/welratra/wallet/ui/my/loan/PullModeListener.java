/*
 * Follows pull events on the list to hide the sticky header while pulling from the start and to
 * manage the page's isLoading flag. For a pull from the start the header turns invisible during
 * pull, release and refresh states. On the back-home state the header is reset when its position
 * is valid, and the state then falls through to reset, which leaves isLoading false.
 */
package com.welratra.wallet.ui.my.loan;

import android.view.View;
import android.widget.ListView;

import com.o.android.ui.pulltorefresh.library.PullToRefreshBase;
import com.o.android.ui.pulltorefresh.library.Mode;
import com.o.android.ui.pulltorefresh.library.OnPullEventListener;
import com.o.android.ui.pulltorefresh.library.State;

final class PullModeListener
        implements OnPullEventListener<ListView> {

    final RefreshListPage owner;
    private boolean pullingFromEnd;

    PullModeListener(RefreshListPage owner) {
        this.owner = owner;
        this.pullingFromEnd = false;
    }

    @Override
    public void onPullEvent(PullToRefreshBase<ListView> refreshView, State state, Mode direction) {
        // Set anew on each event, so a pull from the end never hides the header.
        pullingFromEnd = (direction == Mode.PULL_FROM_END);
        switch (state) {
            case PULL_TO_REFRESH:
            case RELEASE_TO_REFRESH:
            case REFRESHING:
                if (!pullingFromEnd) {
                    owner.headerView.setVisibility(View.INVISIBLE);
                }
                break;
            case VIEW_BACK_HOME:
                owner.isLoading = true;
                // Runs only when headerItemPosition lies within 0 to count minus one, so -1 or a
                // position past a shrunk list skips the reset.
                if (owner.headerItemPosition >= 0
                        && owner.headerItemPosition < (owner.adapter.getCount())) {
                    // isLoading is true while resetHeader runs and becomes false right after.
                    owner.resetHeader();
                }
                // falls through to RESET
            case RESET:
                owner.isLoading = false;
                break;
            default:
                owner.isLoading = false;
                break;
        }
    }

}
