/*
 * Click listener that calls toggleExpanded on the ExpandTextView it was built with, whatever view
 * was clicked.
 */
package com.welratra.wallet.ui.my.loan;

import android.view.View;

final class ExpandClickListener implements View.OnClickListener {
    final ExpandTextView view;

    ExpandClickListener(ExpandTextView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.toggleExpanded();
    }
}
