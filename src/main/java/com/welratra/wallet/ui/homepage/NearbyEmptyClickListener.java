/*
 * Shows the common alert dialog only when NearbyFragment's empty view is tapped. The fragment's
 * activity must be a BaseActivity, or the cast throws.
 */
package com.welratra.wallet.ui.homepage;

import android.view.View;

import com.welratra.wallet.common.BaseActivity;
import com.welratra.wallet.device.CommonUtils;

final class NearbyEmptyClickListener implements View.OnClickListener {
    final NearbyFragment fragment;

    NearbyEmptyClickListener(NearbyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (view == fragment.emptyView) {
            CommonUtils.showAlertDialog((BaseActivity) fragment.activity, null);
        }
    }
}
