/*
 * Handles the QzgOrderApi response started by BorrowRequestDetailFragment.loadOrder. A non-null
 * raw order is converted to QzgOrder and drawn with showOrder. A null result shows a no-permission
 * tip, and a failure shows the message it received. With showDetail true, as for the load from
 * onViewCreated, it also sets the title and scrolls to the top; with false it instead asks
 * MyBorrowRequestOrderPool to update through a task.
 */
package com.welratra.wallet.ui.my.loan;

import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.MDataPool;
import com.welratra.wallet.ndata.model.qzg.QzgBorrower;
import com.welratra.wallet.ndata.model.datapool.MyBorrowRequestOrderPool;
import com.welratra.wallet.ndata.model.qzg.QzgOrder;
import com.welratra.wallet.net.ApiExecutor;
import com.welratra.wallet.net.common.MaoAPIBeans;

final class OrderRefreshCallback implements ApiExecutor.Callbacks {
    final BorrowRequestDetailFragment fragment;
    final boolean showDetail;

    OrderRefreshCallback(BorrowRequestDetailFragment fragment,
                         boolean showDetail) {
        this.fragment = fragment;
        this.showDetail = showDetail;
    }

    @Override
    public void onSuccess(Object result) {
        MaoAPIBeans.QzgOrder rawOrder = (MaoAPIBeans.QzgOrder) result;
        if (rawOrder != null) {
            QzgOrder order = QzgOrder.valueOf(rawOrder);
            if (showDetail) {
                boolean isBorrower = order.isBorrower();
                String s;
                // The title subject is the credit_me string when order.isBorrower() is true, and
                // the borrower's name otherwise. Either one is put into the adjective_loan_detail
                // format.
                if (isBorrower) {
                    s = fragment.getStringSafely(R.string.credit_me);
                } else {
                    QzgBorrower userFrom = order.getBorrower();
                    String nickName = userFrom.getName();
                    s = nickName;
                }
                String title = fragment.getFormattedStringSafely(R.string.adjective_loan_detail, s);

                // tvTitleText
                TextView tvTitleText = (TextView) fragment.getView().findViewById(R.id.text_title);
                tvTitleText.setText(title);

                fragment.showOrder(order);
                // Scrolling happens after showOrder has filled the views. Refreshes skip this
                // step, so they do not move the scroll position here.
                fragment.scrollView.scrollTo(0, 0);
            } else {
                fragment.showOrder(order);
                MDataPool.updateViaTask(MyBorrowRequestOrderPool.getInstance());
            }
        } else {
            String notFoundTips = fragment.getStringSafely(R.string.sorry_you_have_no_permission_to_view);
            fragment.showTips(notFoundTips);
        }
    }

    @Override
    public void onFail(String errorMsg, int errorCode) {
        fragment.showTips(errorMsg);
    }

    /**
     * Nothing to do here, because onSuccess and onFail already handle every outcome.
     */
    @Override
    public void onFinish() {
    }
}
