/*
 * Keeps the filter button in step with the filter data. When the data is ready the button shows
 * only on tab index 0; otherwise the runnable starts an update if none is running and reposts
 * itself every 800 ms, up to 10 tries (about 8 seconds).
 */
package com.welratra.wallet.ui.homepage;

import android.view.View;

import com.welratra.wallet.ndata.manager.FilterGroupManager;

/**
 * Poller for filter button loading
 * 分类筛选按钮加载
 *
 */
final class FilterLoadingPoller implements Runnable{
    final FindFragment fragment;
    int retryCount;

    FilterLoadingPoller(FindFragment fragment){
        this.fragment = fragment;
        retryCount = 0;
    }

    @Override
    public final void run() {
        boolean shouldShow = false;

        if (FindFragment.isFilterReady()) {
            retryCount = 0;
            shouldShow = (fragment.currentIndex == 0);
        } else {
            // After the tenth failed check no more reposts happen, and the button stays hidden
            // until a later run finds the data ready, which also resets the count.
            if (retryCount < 10) {
                if (!FilterGroupManager.getInstance().isLoading()) {
                    new FilterGroupManager.UpdateTask().executeByTaskManager();
                }
                FilterGroupManager.getInstance().reset();
                // Retry if failed.
                fragment.postDelayed(this, 800L);
                retryCount ++;
            }
        }
        // set button visibility
        fragment.filterButton.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
    }

}
