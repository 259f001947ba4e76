/*
 * Dismisses the dialog passed in at construction whenever the view it is attached to is clicked,
 * and does nothing else.
 */
package com.welratra.wallet.ui.my.personalinfo;

import android.app.AlertDialog;
import android.view.View;

final class BusinessLicenseDismissListener implements View.OnClickListener {

    final BusinessLicenseUploadActivity activity;
    final AlertDialog dialog;

    BusinessLicenseDismissListener(BusinessLicenseUploadActivity a, AlertDialog d) {
        activity = a;
        dialog = d;
    }

    public final void onClick(View v) {
        dialog.dismiss();
    }
}
