/*
 * Runs once the session logout started by the lock view has finished. It starts MainActivity with
 * argument 0 and then asks the session controller to redirect to login, both using the lock view's
 * context.
 */
package com.welratra.wallet.ui.account.pattern;

import android.content.Context;

import com.welratra.wallet.common.OnFinishedListener;
import com.welratra.wallet.common.SessionController;
import com.welratra.wallet.ui.MainActivity;

final class LockSuccessCallback implements OnFinishedListener {
    final PatternLockView lockView;

    LockSuccessCallback(PatternLockView lockView) {
        this.lockView = lockView;
    }

    public void onFinished() {
        MainActivity.start(lockView.getContext(), 0);

        SessionController controller = SessionController.getInstance();
        Context context = lockView.getContext();
        controller.redirectToLogin(context);
    }
}
