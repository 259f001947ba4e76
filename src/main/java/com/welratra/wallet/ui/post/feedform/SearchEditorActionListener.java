/*
 * Runs a place search when the keyboard's search action fires. It removes any error view from the
 * result container, reapplies the stored keyword as the request token with a 30 second timeout,
 * loads those options, and then queries the typed text. Exceptions are printed and the keyboard is
 * hidden either way.
 */
package com.welratra.wallet.ui.post.feedform;

import android.view.KeyEvent;
import android.widget.TextView;

import com.welratra.wallet.ui.common.FragmentHelper;

final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final SearchFragment fragment;

    SearchEditorActionListener(SearchFragment searchFragment) {
        fragment = searchFragment;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 3 is the IME search action
        if (actionId == 3) {
            CharSequence predicate = fragment.searchInput.getText();
            try {
                // Removed only when it is attached to this container, since a single error view is
                // reused across failures.
                if (fragment.failedView3 != null && fragment.failedView3.getParent() == fragment.resultContainer) {
                    fragment.resultContainer.removeView(fragment.failedView3);
                }
                // keyword can become null when the starting location's searchArea is null; the
                // request options are then left as they are.
                if (fragment.keyword != null) {
                    fragment.searchParams.token = fragment.keyword;
                    fragment.searchParams.timeoutSeconds = 30;
                    fragment.searchManager.load(fragment.searchParams);
                }
                fragment.searchManager.query(predicate);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            FragmentHelper.getInstance();
            FragmentHelper.hideKeyboard(v);
        }
        // Returning false leaves the event to the default editor handling.
        return false;
    }
}
