/*
 * Click handler for the secondary text view wired in onBindViews. It calls hideKeyboard, then
 * passes the view to onExtraClick, which does nothing unless a subclass overrides it.
 */
package com.welratra.wallet.ui.post.feedform;

import android.view.View;

import com.welratra.wallet.ui.common.FragmentHelper;

final class ExtraViewClickListener implements View.OnClickListener {
    private final LoanPostFragment fragment;

    ExtraViewClickListener(LoanPostFragment loanPostFragment) {
        fragment = loanPostFragment;
    }

    @Override
    public final void onClick(View v) {
        FragmentHelper.getInstance().hideKeyboard(v);
        fragment.onExtraClick(v);
    }
}
