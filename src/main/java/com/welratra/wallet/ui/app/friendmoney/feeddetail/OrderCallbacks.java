/*
 * Handles the QzgOrderApi response for QzgOrderDetailFragment: it stores the converted order on
 * the fragment and binds the title, stretch image, friend item, detail view and state view from
 * it.
 */
package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.MDataPool;
import com.welratra.wallet.ndata.model.datapool.MyBorrowOrderPool;
import com.welratra.wallet.ndata.model.qzg.QzgOrder;
import com.welratra.wallet.net.ApiExecutor;
import com.welratra.wallet.net.common.MaoAPIBeans;

final class OrderCallbacks implements ApiExecutor.Callbacks {
    final QzgOrderDetailFragment fragment;
    final boolean initialLoad;

    OrderCallbacks(QzgOrderDetailFragment fragment, boolean initialLoad) {
        this.fragment = fragment;
        this.initialLoad = initialLoad;
    }

    public final void onSuccess(Object data) {
        MaoAPIBeans.QzgOrder qzgOrder = (MaoAPIBeans.QzgOrder) data;
        fragment.order = QzgOrder.valueOf(qzgOrder);
        // Reloads (initialLoad false) also update MyBorrowOrderPool; the first load leaves the
        // pool alone.
        if (!initialLoad) {
            MDataPool.updateViaTask(MyBorrowOrderPool.getInstance());
        }
        QzgOrder order = fragment.order;
        // Borrowers get a fixed resource string and others get the borrower's name; either way the
        // fragment's setTitleText wraps the text in a format string.
        fragment.setTitleText(order.isBorrower() ? fragment.getStringSafely(R.string.fmort_suggest_invite_qzguser) : order.getBorrower().getName());
        fragment.listView.setStretchBitmap(order.getBorrower().getFeedImage());
        fragment.friendItemView.bind(order.getBorrower().getUser(), order.getBorrower().getContent());
        fragment.orderDetailView.setOrder(order);
        // The state view reports back through OrderResultCallback, which either updates the detail
        // view or reloads the order.
        fragment.stateView.bind(fragment.getActivity(), order, new OrderResultCallback(fragment));
    }

    public final void onFail(String errorMsg, int errorCode) {
        fragment.showErrorDialog(errorMsg);
    }

    public final void onFinish() {
        // Clears the failure and loading views.
        fragment.removeFailedView();
        fragment.hideLoading();
    }
}
