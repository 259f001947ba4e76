/*
 * Receives the coupon list result for RedPacketFragment and writes directly into the fragment's
 * package-private fields. A non-empty result gets a new CouponAdapter on the list view and hides
 * the failed view; an empty or null result shows the failed view with the no-data text, and a
 * failure shows it with the failure message.
 */
package com.welratra.wallet.ui.my.redpacket;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.welratra.wallet.R;
import com.welratra.wallet.net.hyq.CouponListApi;
import com.welratra.wallet.ui.my.redpacket.coupon.CouponAdapter;

final class CouponCallbacks implements CouponListApi.Callbacks {
    final RedPacketFragment fragment;

    CouponCallbacks(RedPacketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(CouponListApi.SuccessResult result) {
        // The result is kept before the activity check, so it is stored even when the fragment has
        // lost its activity.
        fragment.coupons = result;
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        if (fragment.coupons != null && fragment.coupons.size() > 0) {
            fragment.adapter = new CouponAdapter(fragment.getActivity(), fragment.coupons);
            fragment.listView.setAdapter(fragment.adapter);
            fragment.failedView.setVisibility(View.GONE);
        } else {
            fragment.failedView.setContent(fragment.getString(R.string.errormessage_nodata));
            fragment.failedView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFail(String message) {
        fragment.failedView.setContent(message);
        fragment.failedView.setVisibility(View.VISIBLE);
    }
}
