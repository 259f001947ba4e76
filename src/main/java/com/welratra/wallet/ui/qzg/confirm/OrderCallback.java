/*
 * Loads an existing order into OrderFormFragment. It hides loading and stores the order. When the
 * order has a borrower, it pushes the amount, months, repayment type and content into the
 * LocationPostView, passing false as the last argument, and shows any refusal reason. Errors only
 * hide loading and show the message.
 */
package com.welratra.wallet.ui.qzg.confirm;

import android.text.TextUtils;

import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.ndata.model.qzg.QzgBorrower;
import com.welratra.wallet.ndata.model.qzg.QzgOrder;
import com.welratra.wallet.ui.post.view.LocationPostView;

final class OrderCallback implements ResultCallback {
    final OrderFormFragment owner;
    final LocationPostView callback;

    OrderCallback(OrderFormFragment owner, LocationPostView callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object arg) {
        QzgOrder order = (QzgOrder) arg;
        owner.hideLoading();
        owner.order = order;
        QzgBorrower borrower = owner.order.getBorrower();
        if (borrower != null) {
            callback.updateData(borrower.getAmount(), borrower.getMonths(), borrower.getRepaymentType(), borrower.getContent(), false);

            if (!TextUtils.isEmpty(borrower.getReasonForRefusing())) {
                owner.showTips(borrower.getReasonForRefusing());
            }
        }
        // This runs whether or not a borrower was found, so the form is checked again against the
        // new order in both cases.
        owner.validateForm();
    }

    @Override
    public final void onError(int errorCode, String message) {
        owner.hideLoading();
        owner.showTips(message);
    }
}
