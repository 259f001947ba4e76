/*
 * Detail screen for one Qzg order, built on the shared loan list fragment, with an OrderDetailView
 * header, a friend item in the stretch area and a BorrowRequestStateView in the bottom layout.
 * Once the views are ready, DelayedLoadRunnable waits for QzgSettings and then loads the order
 * through QzgOrderApi, and OrderCallbacks binds the result. Later reloads come from retry, from
 * the state view through OrderResultCallback and from QzgOrder events on the bus, which the
 * fragment listens to between onCreate and onDestroy. The loaded order also backs the share
 * action.
 */
package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.eventbus.EventBusHolder;
import com.welratra.wallet.common.eventbus.Subscriber;
import com.welratra.wallet.device.DensityUtil;
import com.welratra.wallet.device.ShareHelper;
import com.welratra.wallet.ndata.model.qzg.QzgOrder;
import com.welratra.wallet.net.ApiExecutor;
import com.welratra.wallet.net.qzg.QzgOrderApi;
import com.welratra.wallet.ui.app.friendmoney.view.FriendItemView;
import com.welratra.wallet.ui.app.friendmoney.view.OrderDetailView;
import com.welratra.wallet.ui.my.loan.view.BorrowRequestStateView;
import com.welratra.wallet.widget.StretchHeadListView;

public final class QzgOrderDetailFragment extends BaseLoanListFragment implements Subscriber {

    /**
     * The arguments carry the order id and whether to scroll to the bottom; onCreate reads them
     * back.
     */
    public static QzgOrderDetailFragment newInstance(long orderId, boolean scrollToBottom) {
        Bundle args = new Bundle();
        args.putLong("id", orderId);
        args.putBoolean("needScroll", scrollToBottom);
        QzgOrderDetailFragment fragment = new QzgOrderDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Null until the first successful load; onActionClick checks it, and ShareSelectionHandler
     * shares it.
     */
    QzgOrder order;
    private long orderId;
    OrderDetailView orderDetailView;
    BorrowRequestStateView stateView;
    FriendItemView friendItemView;
    StretchHeadListView listView;
    private LinearLayout panelLayout;
    /**
     * Main-looper handler that DelayedLoadRunnable uses for its polling.
     */
    final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Counts DelayedLoadRunnable reposts; at 3 the runnable shows the error dialog instead.
     */
    int retryCount = 0;

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusHolder.getBus().register(QzgOrder.class, this);
        Bundle args = getArguments();
        // Without arguments, orderId stays 0 and scrollPending keeps its inherited value.
        if (args != null) {
            orderId = args.getLong("id");
            scrollPending = args.getBoolean("needScroll");
        }
    }

    public final void onDestroy() {
        // Unregistering and dropping pending handler messages keep bus events and delayed loads
        // from reaching a destroyed fragment.
        EventBusHolder.getBus().unregister(QzgOrder.class, this);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    protected final void setTitleText(String borrower) {
        // Every title, including the one from OrderCallbacks, passes through this format resource
        // with the given text as its only argument.
        super.setTitleText(getFormattedStringSafely(R.string.borrower_for_borrow_loan_foramt, new Object[]{borrower}));
    }

    @Override
    protected final void onViewsReady(View firstChild, TextView titleView, StretchHeadListView listView, LinearLayout bottomLayout) {
        super.onViewsReady(firstChild, titleView, listView, bottomLayout);

        this.orderDetailView = new OrderDetailView(getActivity());
        this.orderDetailView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));

        this.listView = listView;
        listView.addHeaderView(this.orderDetailView);
        this.stateView = new BorrowRequestStateView(getActivity());
        this.stateView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        this.friendItemView = new FriendItemView(getActivity());
        this.friendItemView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        listView.getStretchView().addView(this.friendItemView);

        // The bottom margin of the list view is set to minus 16 dp; the cast requires the list's
        // layout params to be margin params.
        ViewGroup.MarginLayoutParams listViewLayoutParams = (ViewGroup.MarginLayoutParams) listView.getLayoutParams();
        listViewLayoutParams.setMargins(0, 0, 0, DensityUtil.dip2px(getContext(), -16));
        listView.setLayoutParams(listViewLayoutParams);

        bottomLayout.addView(this.stateView);

        this.panelLayout = bottomLayout;

        // Loading shows at once, but the request waits for DelayedLoadRunnable, which is posted
        // and so runs after this method returns.
        loadIfNotLoading();
        handler.post(new DelayedLoadRunnable(this));
    }

    @Override
    protected final void onActionClick() {
        super.onActionClick();
        // No share dialog opens before the order has loaded.
        if (order == null) {
            return;
        }
        ShareHelper.showAccountDialog(getFragmentManager(), "tag").callback = new ShareSelectionHandler(this);
    }

    @Override
    protected final void onFailedViewRetry() {
        super.onFailedViewRetry();
        // Retry reloads as a non-first load, so the borrow-order pool is updated too.
        loadOrder(false);
    }

    final void loadOrder(boolean isFirstLoad) {
        ApiExecutor.newInstance(getActivity())
            .setApi(new QzgOrderApi(orderId))
            .enableWaitingView()
            .registerCallbacks(new OrderCallbacks(this, isFirstLoad))
            .execute();
    }

    /**
     * Every QzgOrder event on the bus reloads the order as a non-first load.
     */
    public final void onEvent() {
        loadOrder(false);
    }
}
