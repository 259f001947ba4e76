/*
 * Receives the result of the fragment's location lookup. A found location becomes the selected
 * location and its address goes to the status bar; a failure puts the error message there and
 * shows an alert.
 */
package com.welratra.wallet.ui.post.feedform;

import com.welratra.wallet.R;
import com.welratra.wallet.common.BaseActivity;
import com.welratra.wallet.device.CommonUtils;
import com.o.android.geo.ResultCallback;
import com.o.android.geo.base.GeoLocation;

final class LoadCallbackAdapter implements ResultCallback {
    final PhotoPostFragment fragment;

    LoadCallbackAdapter(PhotoPostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        fragment.selectedItem = (GeoLocation) data;
        fragment.setStatusText(fragment.selectedItem.address);
    }

    @Override
    public void onError(int code, String message) {
        fragment.setStatusText(message);
        // The host activity must be a BaseActivity for this cast to succeed.
        CommonUtils.showAlertDialog((BaseActivity) fragment.getActivity(),
                fragment.getStringSafely(R.string.location_get_failed));
    }
}
