/*
 * Keeps the page's sticky section header in step with scrolling. It hides the header while there
 * is no data, asks for a header sync while stickyOffset is still 0, and shows the header once the
 * list scrolls past the first row or a load is showing in view. The first visible row minus one is
 * the item the header follows, and the header is only rebuilt when that item changes.
 */
package com.welratra.wallet.ui.my.loan;

import android.view.View;
import android.widget.AbsListView;

final class ListScrollListener
        implements AbsListView.OnScrollListener {

    final RefreshListPage owner;
    /**
     * First visible row from the previous onScroll call, used to spot the move back to the top.
     */
    int lastFirstVisible;

    ListScrollListener(RefreshListPage owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        if (owner.isDataEmpty()) {
            owner.headerView.setVisibility(View.GONE);
            return;
        }
        if (owner.stickyOffset == 0) {
            // Asked again on each scroll until stickyOffset becomes non-zero.
            owner.scheduleHeaderSync();
        }

        // Hides the header only on the step from row 1 to row 0, not on every scroll at the top.
        if (firstVisibleItem == 0 && lastFirstVisible == 1) {
            owner.headerView.setVisibility(View.INVISIBLE);
        }
        lastFirstVisible = firstVisibleItem;
        // Counts a load as visible only when one is running and the list wrapper reports it pulled
        // into view.
        boolean listEnabled = (owner.isLoading && owner.listWrap.pulledIntoView);
        boolean scrolled = ((listEnabled) || (firstVisibleItem > 0));

        if (scrolled) {
            if (owner.headerView != null) {
                if (owner.headerView.getVisibility() != View.VISIBLE) {
                    // A header that was hidden is reset to an unscrolled offset before it is shown
                    // again.
                    owner.headerView.scrollTo(0, 0);
                }
                owner.headerView.setVisibility(View.VISIBLE);
            }
        }

        if (firstVisibleItem > 0) {
            // Shifts to item positions: first visible row 3 follows item 2, while row 0 stays at
            // 0.
            firstVisibleItem--;
            RefreshListPage.syncStickyHeader(owner, firstVisibleItem);
        }

        // Rebuilding is skipped when the item has not changed or the adapter is empty.
        if (owner.headerItemPosition != firstVisibleItem
                && owner.adapter.getCount() > 0) {
            owner.headerItemPosition = firstVisibleItem;
            owner.updateHeader();
        }

    }

}
