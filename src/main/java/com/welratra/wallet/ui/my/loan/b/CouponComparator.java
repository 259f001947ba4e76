/*
 * Orders coupons by face value from highest to lowest, breaking ties by earlier expiry date;
 * showRepayBills sorts with it and preselects the first coupon.
 */
package com.welratra.wallet.ui.my.loan.b;

import com.welratra.wallet.ndata.model.Coupon;

import java.util.Comparator;

/**
 * 默认选择面值最大，到期时间最短的红包
 */
final class CouponComparator implements Comparator {
    final LoanRepayHelper presenter;

    CouponComparator(LoanRepayHelper presenter) {
        this.presenter = presenter;
    }

    @Override
    public final int compare(Object p1, Object p2) {
        Coupon coupon1 = (Coupon) p1;
        Coupon coupon2 = (Coupon) p2;
        int result = Double.compare(coupon1.getFaceValue(), coupon2.getFaceValue());
        if (result != 0) {
            // Negating reverses the ascending Double.compare: faces 10 and 5 give 1, which becomes
            // -1, so the 10 coupon sorts first.
            result = -result;
        } else {
            result = coupon1.getExpiryDate().compareTo(coupon2.getExpiryDate());
        }
        return result;
    }
}
