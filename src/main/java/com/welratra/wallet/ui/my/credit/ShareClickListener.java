/*
 * Opens the share dialog from the credit screen and gives it a listener, so the platform the user
 * picks is used to share the user's profile.
 */
package com.welratra.wallet.ui.my.credit;

import android.view.View;

import com.welratra.wallet.ui.account.share.ShareDialog;

final class ShareClickListener implements View.OnClickListener {
    final MyCreditActivity activity;

    ShareClickListener(MyCreditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ShareDialog sharefragment = new ShareDialog();
        sharefragment.callback = new ShareDialogListener(this);
        sharefragment.show(activity.getSupportFragmentManager(), "ShareDialogFragment");
    }
}
