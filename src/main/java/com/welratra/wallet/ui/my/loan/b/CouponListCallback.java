/*
 * Turns the coupon list fetched by loadCouponsAndShowBills into Coupon models and hands them,
 * together with the bills this callback was created with, to showRepayBills; on failure only the
 * reason is shown and no bill dialog appears.
 */
package com.welratra.wallet.ui.my.loan.b;

import com.welratra.wallet.ndata.model.Coupon;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.hyq.CouponListApi;

import java.util.ArrayList;
import java.util.List;

final class CouponListCallback implements CouponListApi.Callbacks {
    final LoanRepayHelper presenter;
    final ArrayList bills;

    CouponListCallback(LoanRepayHelper presenter, ArrayList bill_list) {
        this.presenter = presenter;
        this.bills = bill_list;
    }

    @Override
    public final void onSuccess(CouponListApi.SuccessResult result) {
        List<Coupon> coupons = new ArrayList<>();
        // A null or empty result yields an empty list, which showRepayBills treats the same as
        // having no coupons.
        if (result != null && result.size() > 0) {
            for (MaoAPIBeans.CouponBean bean : result) {
                coupons.add(Coupon.valueOf(bean));
            }
        }
        presenter.showRepayBills(bills, coupons);
    }

    @Override
    public final void onFail(String reason) {
        presenter.showResultToast(false, reason, false);
    }
}
