/*
 * Shows one loan order, chosen by the id that newInstance puts in its arguments, on a scrolling
 * detail page. onViewCreated looks up the child views and calls loadOrder, which runs QzgOrderApi
 * through an ApiExecutor. OrderRefreshCallback converts the response and calls back into
 * showOrder, which fills the state, counterpart user, loan info and proof list views. Between
 * onCreate and onDestroy the fragment is registered on the event bus for QzgOrder, and each event
 * reloads the order while leaving the title as it is. The state view receives an OrderLoadCallback
 * that either redraws with an order it passes in or starts another load.
 */
package com.welratra.wallet.ui.my.loan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.eventbus.EventBusHolder;
import com.welratra.wallet.common.eventbus.Subscriber;
import com.welratra.wallet.ndata.model.qzg.QzgOrder;
import com.welratra.wallet.net.ApiExecutor;
import com.welratra.wallet.net.qzg.QzgOrderApi;
import com.welratra.wallet.ui.common.BaseFragment;
import com.welratra.wallet.ui.my.loan.view.BorrowRequestStateView;
import com.welratra.wallet.ui.my.loan.view.BorrowRequestUserInfoView;
import com.welratra.wallet.ui.my.loan.view.LoanInfosInOrder;
import com.welratra.wallet.ui.my.loan.view.OrderLoanBody;
import com.welratra.wallet.ui.my.loan.view.ProofListView;

public final class BorrowRequestDetailFragment extends BaseFragment
        implements Subscriber {

    /**
     * Read from the "id" argument in onCreateView. It stays 0 when the fragment has no arguments,
     * and every loadOrder request uses it.
     */
    private long orderId;
    private BorrowRequestStateView stateView;
    private ProofListView proofListView;
    private LoanInfosInOrder loanInfosView;
    private BorrowRequestUserInfoView userInfoView;
    private View lenderContainer;
    /**
     * Package-private so OrderRefreshCallback can scroll it back to the top after the first load.
     */
    ScrollView scrollView;

    public static BorrowRequestDetailFragment newInstance(long orderId) {
        Bundle bundle = new Bundle();
        bundle.putLong("id", orderId);
        BorrowRequestDetailFragment fragment = new BorrowRequestDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy. While registered, each QzgOrder event reaches
        // onEvent.
        EventBusHolder.getBus().register(QzgOrder.class, this);
    }

    @Override
    public void onDestroy() {
        EventBusHolder.getBus().unregister(QzgOrder.class, this);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            orderId = args.getLong("id");
        }

        return inflater.inflate(R.layout.fragment_borrow_request_detail2, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        userInfoView = (BorrowRequestUserInfoView) view.findViewById(R.id.view_borrow_request_user_info);
        loanInfosView = (LoanInfosInOrder) view.findViewById(R.id.view_order_loan_infos);
        proofListView = (ProofListView) view.findViewById(R.id.view_credit_proof_list);
        stateView = (BorrowRequestStateView) view.findViewById(R.id.view_borrow_request_state);
        lenderContainer = view.findViewById(R.id.view_order_lender_container);
        scrollView = (ScrollView) view.findViewById(R.id.scrollview);

        // Passing true makes OrderRefreshCallback also set the title and scroll to the top.
        loadOrder(true);
    }

    void showOrder(QzgOrder order) {
        // 状态
        stateView.bind(getActivity(), order, new OrderLoadCallback(this));

        // 对方用户信息
        // 出借人时显示按钮，否则隐藏
        userInfoView.setUserInfo(order.getOtherUser());
        boolean isLender = order.isLender();
        // Shown only when order.isLender() is true, and GONE otherwise so it takes no layout
        // space.
        userInfoView.messageButton.setVisibility(isLender ? View.VISIBLE : View.GONE);
        userInfoView.requestFocus();
        userInfoView.setCreditReportView(order.getCreditReport());

        // 借款信息
        loanInfosView.setPrimeryLoanInfo(OrderLoanBody.fromOrder(order));

        // 凭据列表
        proofListView.bindOrder(order, ProofListView.resolveRole(order));
    }

    @Override
    public void onEvent() {
        // 刷新
        loadOrder(false);
    }

    /**
     * showWaitingView does not control the waiting view, which is enabled on every call. It is
     * passed on as OrderRefreshCallback's showDetail flag. Each call builds its own executor and
     * request.
     */
    void loadOrder(boolean showWaitingView) {
        ApiExecutor executor = new ApiExecutor(getActivity());
        executor.setApi(new QzgOrderApi(orderId));
        executor.enableWaitingView();
        executor.registerCallbacks(new OrderRefreshCallback(this, showWaitingView));
        executor.execute();
    }
}
