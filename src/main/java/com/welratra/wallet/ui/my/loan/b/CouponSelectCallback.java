/*
 * Stores the coupon chosen in the selector dialog as the presenter's selection, which
 * RepayConfirmCallback later sends, and redraws the coupon row; refreshCouponView throws if the
 * coupon is null.
 */
package com.welratra.wallet.ui.my.loan.b;

import com.welratra.wallet.ndata.model.Coupon;
import com.welratra.wallet.ui.my.loan.subpage.OnCouponSelectedListener;

final class CouponSelectCallback implements OnCouponSelectedListener {
    final LoanRepayHelper presenter;

    CouponSelectCallback(LoanRepayHelper presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onCouponSelected(Coupon coupon) {
        presenter.selectedCoupon = coupon;
        presenter.refreshCouponView();
    }
}
