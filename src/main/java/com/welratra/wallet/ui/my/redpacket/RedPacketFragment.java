/*
 * Shows the coupon list screen: a title, a back control, a list view and a failed view. Loading
 * starts when the overlay hint shown at view creation is dismissed, or when the failed view is
 * tapped, both through RetryCallback. Results come back through CouponCallbacks, which fill the
 * fields below.
 */
package com.welratra.wallet.ui.my.redpacket;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.net.common.MaoAPIBeans.CouponBean;
import com.welratra.wallet.ui.common.BaseFragment;
import com.welratra.wallet.ui.common.hint.OverlayHintManager;
import com.welratra.wallet.ui.my.redpacket.coupon.CouponAdapter;
import com.welratra.wallet.widget.FailedView;

import java.util.ArrayList;

public class RedPacketFragment extends BaseFragment {
    /**
     * Package-private so the listener and callback classes in this package can read and replace
     * them.
     */
    ArrayList<CouponBean> coupons;
    CouponAdapter adapter;
    ListView listView;
    FailedView failedView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        OverlayHintManager.create(getContext()).show(new RetryCallback(this));
        return inflater.inflate(R.layout.fragment_redpacket, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.fragment_title)).setText(getString(R.string.coupon));
        view.findViewById(R.id.back_area).setOnClickListener(new BackClickListener(this));

        listView = (ListView) view.findViewById(R.id.lv_redpacket_records);
        failedView = (FailedView) view.findViewById(R.id.failed_message);
        // Hidden until a load fails or returns no coupons.
        failedView.setVisibility(View.GONE);
        failedView.setOnClickListener(new RetryCallback(this));
    }
}
