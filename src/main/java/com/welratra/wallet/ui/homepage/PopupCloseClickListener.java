/*
 * Click handler for the popup's chat entry: closes the more-menu popup, then shows the detail
 * screen's comment input bar.
 */
package com.welratra.wallet.ui.homepage;

import android.view.View;

final class PopupCloseClickListener implements View.OnClickListener {
    final HomeInformDetail detail;

    PopupCloseClickListener(HomeInformDetail detail) {
        this.detail = detail;
    }

    @Override
    public final void onClick(View view) {
        detail.popupWindow.dismiss();
        detail.showInputBar();
    }
}
