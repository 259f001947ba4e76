/*
 * Retry handler for the load failure view: clears restarted so the retry shows the delayed loading
 * request again, then reloads the shop.
 */
package com.welratra.wallet.ui.qzg;

import android.view.View;

final class FailedRetryClickListener implements View.OnClickListener {

    final BaseShopActivity activity;

    FailedRetryClickListener(final BaseShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        activity.restarted = false;
        activity.reloadShop();
    }
}
