package com.welratra.wallet.ui.my.loan.subpage;

import com.welratra.wallet.ndata.model.Coupon;

/**
 * Interface definition for a callback to be invoked when a coupon is
 * selected.
 */
public interface OnCouponSelectedListener {

    /**
     * Called when a coupon is selected.
     *
     * @param coupon the coupon selected.
     */
    void onCouponSelected(Coupon coupon);

}
