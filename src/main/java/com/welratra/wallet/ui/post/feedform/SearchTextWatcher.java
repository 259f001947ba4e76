/*
 * Searches again on every edit of the input. After each change it resets paging to the start page
 * and offset 0, removes any error view, and reapplies the keyword token with a 30 second timeout.
 * It then queries the whole current text; exceptions are printed rather than thrown.
 */
package com.welratra.wallet.ui.post.feedform;

import android.text.Editable;
import android.text.TextWatcher;

final class SearchTextWatcher implements TextWatcher {
    final SearchFragment fragment;

    SearchTextWatcher(SearchFragment searchFragment) {
        fragment = searchFragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Paging resets so that a new term starts from the first page.
        fragment.currentPage = SearchFragment.startPage;
        fragment.currentOffset = 0;
        // The query uses the full current text, not only the part that changed.
        String keyword = s.toString();
        try {
            if (fragment.failedView3 != null && fragment.failedView3.getParent() == fragment.resultContainer) {
                fragment.resultContainer.removeView(fragment.failedView3);
            }
            if (fragment.keyword != null) {
                fragment.searchParams.token = fragment.keyword;
                fragment.searchParams.timeoutSeconds = 30;
                fragment.searchManager.load(fragment.searchParams);
            }
            fragment.searchManager.query(keyword);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
