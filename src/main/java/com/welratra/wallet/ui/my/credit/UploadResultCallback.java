/*
 * Runs when the upload success dialog is dismissed: it sets an OK result on the upload activity
 * and finishes it, so the caller sees success.
 */
package com.welratra.wallet.ui.my.credit;

import android.app.Activity;

import com.welratra.wallet.widget.DismissCallback;

final class UploadResultCallback implements DismissCallback {
    final UploadIdCardCallback parent;

    UploadResultCallback(UploadIdCardCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void onDismissed() {
        parent.activity.setResult(Activity.RESULT_OK);
        parent.activity.finish();
    }
}
