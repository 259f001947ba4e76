/*
 * Runs after a logout completes: it dismisses the loading dialog, starts MainActivity with
 * argument 0, and asks SessionController to require login. Both calls use the activity held by the
 * owning LogoutCallback.
 */
package com.welratra.wallet.ui.my.settings;

import com.welratra.wallet.common.OnFinishedListener;
import com.welratra.wallet.common.SessionController;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.ui.MainActivity;

final class LogoutFinishedCallback implements OnFinishedListener {

    final LogoutCallback owner;
    final LoadingRequest loadingDialog;

    LogoutFinishedCallback(final LogoutCallback owner, final LoadingRequest loadingDialog) {
        this.owner = owner;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public final void onFinished() {
        loadingDialog.dismiss();

        MainActivity.start(owner.activity.self, 0);

        SessionController.getInstance().requireLogin(owner.activity.self);
    }
}
