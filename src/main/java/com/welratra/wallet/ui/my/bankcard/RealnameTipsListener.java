/*
 * Closes CardAddNumberActivity once the pending-review notice from the real-name check is
 * dismissed.
 */
package com.welratra.wallet.ui.my.bankcard;

import com.welratra.wallet.widget.DismissCallback;

final class RealnameTipsListener implements DismissCallback {
    final RealnameCheckCallback callback;

    RealnameTipsListener(RealnameCheckCallback realnameCheckCallback) {
        this.callback = realnameCheckCallback;
    }

    @Override
    public final void onDismissed() {
        this.callback.activity.finish();
    }
}
