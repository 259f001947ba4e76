/*
 * Holds a reference to the detail activity and adds no behaviour beyond the marker interface.
 */
package com.welratra.wallet.ui.homepage;

import com.welratra.wallet.widget.WidgetMarker;

final class UnusedCallbackListener implements WidgetMarker {
    final CrowdFundingDetailActivity activity;

    UnusedCallbackListener(CrowdFundingDetailActivity activity) {
        this.activity = activity;
    }
}
