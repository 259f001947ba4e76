/*
 * Finishes the detail activity once the dismissible widget it belongs to reports that it has been
 * dismissed.
 */
package com.welratra.wallet.ui.homepage;

import com.welratra.wallet.widget.DismissCallback;

final class ExitCallback implements DismissCallback {
    final HomeInformDetail detail;

    ExitCallback(HomeInformDetail detail) {
        this.detail = detail;
    }

    @Override
    public final void onDismissed() {
        detail.finish();
    }
}
