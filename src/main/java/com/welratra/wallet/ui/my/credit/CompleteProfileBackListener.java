/*
 * Click handler that closes the activity reached through CompleteProfileActivity's self field when
 * its view is tapped.
 */
package com.welratra.wallet.ui.my.credit;

import android.view.View;

final class CompleteProfileBackListener implements View.OnClickListener {
    final CompleteProfileActivity activity;

    CompleteProfileBackListener(CompleteProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.self.finish();
    }
}
