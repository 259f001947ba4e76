package com.welratra.wallet.ui.qzg;

import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.common.eventbus.EventBusHolder;
import com.welratra.wallet.ndata.model.datapool.MyBorrowRequestOrderPool;
import com.welratra.wallet.ndata.model.qzg.QzgOrder;
import com.welratra.wallet.ui.app.friendmoney.OrderDetailActivity;
import com.welratra.wallet.ui.app.friendmoney.OrderDetailType;

/**
 * Handles the result of releasing an order. Either way, loading is hidden first.
 */
final class ShopHomeOrderCallback implements ResultCallback {

    /**
     * Screen whose order was released; its orderId selects the detail screen to open.
     */
    final ShopHomeOrderActivity activity;

    ShopHomeOrderCallback(final ShopHomeOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(final Object result) {
        activity.hideLoading();
        // Opens the order detail for activity.orderId as a shop order, scrolled to the bottom.
        OrderDetailActivity.startScrolledToBottom(activity,
                activity.orderId, OrderDetailType.SHOP_ORDER);
        // The QzgOrder class object itself is posted as the event.
        EventBusHolder.getBus().post(QzgOrder.class);
        // Runs the update task of the borrow request order pool.
        MyBorrowRequestOrderPool.getInstance().getUpdateTask().execute();
        // Finishing removes this screen from the back stack, so back leads past it.
        activity.finish();
    }

    @Override
    public final void onError(final int code, final String message) {
        activity.hideLoading();
        activity.showErrorDialog(message);
    }

}
