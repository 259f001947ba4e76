/*
 * Click handler that opens the share dialog of ShopHomeMineActivity.
 */
package com.welratra.wallet.ui.qzg;

import android.view.View;

final class ShopHomeMineActionClickListener implements View.OnClickListener {

    final ShopHomeMineActivity activity;

    ShopHomeMineActionClickListener(final ShopHomeMineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        ShopHomeMineActivity.showShareDialog(activity);
    }
}
