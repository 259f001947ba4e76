/*
 * Sends clicks to the owning fragment's onRetry, which is empty unless a subclass overrides it.
 */
package com.welratra.wallet.ui.common;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    final BaseFragment owner;

    public RetryClickListener(BaseFragment owner) {
        this.owner = owner;
    }

    public final void onClick(View v) {
        this.owner.onRetry();
    }
}
