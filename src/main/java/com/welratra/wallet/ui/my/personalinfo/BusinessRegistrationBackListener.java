/*
 * When the widget's dismiss callback fires, runs the registration activity's back handling, so
 * dismissing acts like pressing back.
 */
package com.welratra.wallet.ui.my.personalinfo;

import com.welratra.wallet.widget.DismissCallback;

final class BusinessRegistrationBackListener implements DismissCallback {

    final BusinessRegistrationActivity activity;

    BusinessRegistrationBackListener(BusinessRegistrationActivity a) {
        activity = a;
    }

    @Override
    public final void onDismissed() {
        activity.onBackPressed();
    }
}
