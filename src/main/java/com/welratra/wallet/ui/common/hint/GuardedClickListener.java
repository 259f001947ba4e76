/*
 * Wraps a click listener so it fires only while the network is available: offline, a toast tells
 * the user and the view stays; online, the clicked view is hidden first and then the wrapped
 * listener, if any, runs.
 */
package com.welratra.wallet.ui.common.hint;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;

import com.welratra.wallet.R;
import com.welratra.wallet.device.CommonUtils;

final class GuardedClickListener implements OnClickListener {
    final Context context;
    final OnClickListener listener;

    GuardedClickListener(Context context, OnClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void onClick(View img) {
        if (!CommonUtils.isNetworkAvailable(context)) {
            CommonUtils.showToast(context, context.getString(R.string.string_network_unavailable));
        } else {
            img.setVisibility(View.GONE);
            if (listener != null) {
                listener.onClick(img);
            }
        }
    }
}
