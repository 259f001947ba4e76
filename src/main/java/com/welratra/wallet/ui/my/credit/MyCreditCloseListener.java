/*
 * Closes the credit screen when its close view is clicked, by finishing the activity.
 */
package com.welratra.wallet.ui.my.credit;

import android.view.View;

final class MyCreditCloseListener implements View.OnClickListener {
    final MyCreditActivity activity;

    MyCreditCloseListener(MyCreditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
