/*
 * Shows the image crop fragment through the shared fragment helper when run; wrapping the call in
 * a Runnable lets the activity post it to run later.
 */
package com.welratra.wallet.ui.my.credit;

import com.welratra.wallet.ui.common.CropImageFragment;
import com.welratra.wallet.ui.common.FragmentHelper;

final class ShowDialogRunnable implements Runnable {
    final UploadIdCardActivity activity;
    final CropImageFragment dialog;

    ShowDialogRunnable(UploadIdCardActivity activity, CropImageFragment dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        FragmentHelper.getInstance().showFragment(activity.self.getSupportFragmentManager(), dialog, true);
    }
}
