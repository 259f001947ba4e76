/*
 * Passes RealNameActivity status updates into VerifyOptionFragment: it overwrites both status
 * fields first and then redraws through updateViews, so the views read the new values.
 */
package com.welratra.wallet.ui.my.realname.verify;

import com.welratra.wallet.ui.my.realname.VerifyStatusListener;

final class StatusUpdateListener implements VerifyStatusListener {
    final VerifyOptionFragment fragment;

    StatusUpdateListener(VerifyOptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStatusChanged(int facial, int identity) {
        this.fragment.facialStatus = facial;
        this.fragment.identityStatus = identity;
        this.fragment.updateViews();
    }
}
