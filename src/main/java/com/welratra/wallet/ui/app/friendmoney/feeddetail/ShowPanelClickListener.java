/*
 * Click listener for the panel's back control; it switches the comment panel to its operation
 * view.
 */
package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import android.view.View;

final class ShowPanelClickListener implements View.OnClickListener {
    final BaseLoanDetailFragment fragment;

    ShowPanelClickListener(BaseLoanDetailFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        fragment.commentPanel.showOperation();
    }
}
