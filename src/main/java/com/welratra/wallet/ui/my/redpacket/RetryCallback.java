/*
 * Starts a coupon list request, either when the overlay hint is dismissed or when the failed view
 * is tapped. Each call builds a new CouponListApi, a loading dialog driven by SendStateListener
 * and a CouponCallbacks to show the result, then sends the request.
 */
package com.welratra.wallet.ui.my.redpacket;

import android.view.View;

import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.net.hyq.CouponListApi;
import com.welratra.wallet.ui.common.hint.DismissCallback;

final class RetryCallback implements DismissCallback, View.OnClickListener {
    final RedPacketFragment fragment;

    RetryCallback(RedPacketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        CouponListApi api = new CouponListApi(-1.0);
        LoadingRequest dialog = new LoadingRequest(fragment.getActivity(), false);
        api.addStateListener(new SendStateListener(fragment, dialog));
        api.registerCallbacks(new CouponCallbacks(fragment));
        api.send();
    }

    /**
     * A tap on the failed message retries the same way.
     */
    @Override
    public void onClick(View v) {
        onDismiss();
    }
}
