/*
 * Dialog that lists coupons for the user to pick from. Callers must set coupons before the list
 * adapter is created, or createListAdapter throws IllegalStateException. The listener, if set,
 * receives the picked coupon. selectedIndex starts at 0 and is changed by CouponClickListener.
 */
package com.welratra.wallet.ui.my.loan.subpage;

import android.os.Bundle;
import android.view.View;
import android.widget.ListAdapter;

import com.welratra.wallet.ndata.model.Coupon;
import com.welratra.wallet.ui.my.BaseListDialogFragment;

import java.util.List;

public final class CouponSelectDialog extends BaseListDialogFragment {

    public List<Coupon> coupons;

    public OnCouponSelectedListener listener;
    int selectedIndex = 0;

    @Override
    public final ListAdapter createListAdapter() {
        if (coupons == null) {
            throw new IllegalStateException("数据必须不能为null,setItems()方法调用了吗？");
        }
        return new CouponAdapter(this, getActivity(), coupons);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

}
