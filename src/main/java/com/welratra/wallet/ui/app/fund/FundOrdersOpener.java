/*
 * Click listener for the fund screen's left title-bar button that opens the fund orders screen as
 * a new activity.
 */
package com.welratra.wallet.ui.app.fund;

import android.content.Intent;
import android.view.View;

final class FundOrdersOpener implements View.OnClickListener {
    final FundActivity activity;

    FundOrdersOpener(FundActivity arg) {
        activity = arg;
    }

    @Override
    public final void onClick(View arg) {
        activity.startActivity(new Intent(activity, FundOrdersActivity.class));
    }
}
