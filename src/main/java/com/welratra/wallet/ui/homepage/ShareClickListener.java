/*
 * Shows a ShareDialog over the detail screen, then sets its callback to a ShareMediaCallback. The
 * platform the user picks is then used to share the screen's current feed.
 */
package com.welratra.wallet.ui.homepage;

import android.view.View;

import com.welratra.wallet.ui.account.share.ShareDialog;

final class ShareClickListener implements View.OnClickListener {
    final HomeInformDetail detail;

    ShareClickListener(HomeInformDetail detail) {
        this.detail = detail;
    }

    @Override
    public final void onClick(View view) {
        HomeInformDetail detail = this.detail;
        ShareDialog shareDialog = new ShareDialog();
        shareDialog.show(detail.getSupportFragmentManager(), "HomeInfoDetail");
        shareDialog.callback = new ShareMediaCallback(detail);
    }
}
