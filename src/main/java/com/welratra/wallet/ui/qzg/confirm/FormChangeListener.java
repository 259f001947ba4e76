/*
 * Copies every edit in the order form view into the owner's order parameters, then revalidates.
 * Next and the tips therefore follow the latest amount, term, rate, repayment type, reason and
 * location.
 */
package com.welratra.wallet.ui.qzg.confirm;

import com.welratra.wallet.ui.post.view.OnLocationDataChangeListener;
import com.o.android.geo.base.GeoLocation;

final class FormChangeListener implements OnLocationDataChangeListener {
    final OrderFormFragment owner;

    FormChangeListener(OrderFormFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onLocationDataChanged(double amount, int months, double rate, int repaymentType, String content, GeoLocation location) {
        owner.orderParam.amount = amount;
        owner.orderParam.months = months;
        owner.orderParam.interest_rate = rate;
        owner.orderParam.repayment_type = repaymentType;
        owner.orderParam.reason = content;
        owner.orderParam.location = location;
        owner.validateForm();
    }
}
