/*
 * Handles the loader's outcomes for the search screen. On success it copies the page list's
 * entries into the fragment's shared results list, scrolls to the top and refreshes the adapter.
 * On error, while the fragment is attached, it creates or reuses one error view, sets the network
 * error image and text, and lays it over the result container. The text watcher and the editor
 * listener remove it again before the next search.
 */
package com.welratra.wallet.ui.post.feedform;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.welratra.wallet.R;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.widget.FailedView;
import com.lbs.android.geo.ResultCallback;
import com.o.android.geo.poi.Page;
import com.o.android.geo.poi.PageList;

final class SearchResultListener implements ResultCallback {
    final SearchFragment fragment;
    final ListView listView;

    SearchResultListener(SearchFragment fragment, ListView listView) {
        this.fragment = fragment;
        this.listView = listView;
    }

    @Override
    public final void onSuccess(Object result) {
        PageList pageList = (PageList) result;
        // Clearing first means each response replaces the previous results instead of adding to
        // them.
        fragment.results.clear();
        for (Page page : pageList.entries) {
            fragment.results.add(page);
        }
        listView.smoothScrollToPosition(0);
        fragment.adapter.notifyDataSetChanged();
    }

    @Override
    public final void onError(int code, String errorMessage) {
        FrameLayout container = fragment.resultContainer;
        // Without an activity no view can be built, so errors that arrive after detach are
        // dropped.
        if (fragment.getActivity() != null) {
            if (fragment.failedView3 == null) {
                fragment.failedView3 = new FailedView(fragment.getActivity());
                fragment.failedView3.setOnTouchListener(FragmentHelper.getInstance().createTouchListener());
            }
            // The error view covers the container.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            fragment.failedView3.setImageResource(R.drawable.blank_not_internet);
            fragment.failedView3.setContent(fragment.getStringSafely(R.string.network_error));
            // A view can have only one parent and addView throws if it already has one, so it is
            // detached first.
            if (fragment.failedView3.getParent() != null) {
                ((ViewGroup) fragment.failedView3.getParent()).removeView(fragment.failedView3);
            }
            container.addView(fragment.failedView3, params);
        }
    }
}
