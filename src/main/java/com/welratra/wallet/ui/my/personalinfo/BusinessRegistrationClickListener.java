/*
 * Routes clicks by view id. The back button runs the activity's back handling and the submit
 * button calls the activity's static submit; any other id does nothing.
 */
package com.welratra.wallet.ui.my.personalinfo;

import android.view.View;

import com.welratra.wallet.R;

final class BusinessRegistrationClickListener implements View.OnClickListener {

    final BusinessRegistrationActivity activity;

    BusinessRegistrationClickListener(BusinessRegistrationActivity a) {
        activity = a;
    }

    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                activity.onBackPressed();
                break;
            case R.id.submit:
                BusinessRegistrationActivity.submit(activity);
                break;
        }
    }
}
