/*
 * Fragment page listing the crowdfunding projects the user has funded. onCreate builds the list
 * with a hidden text header and wires pull-to-refresh, last-item and item-click listeners. It also
 * creates the data loader, loading spinner and empty-state hints. Each onShow marks a refresh and
 * requests a page, and CfFundedDataListener then clears and refills the static fundedOrders list
 * that the adapter renders. The helper listener classes reach back into this fragment's
 * package-private fields.
 */
package com.welratra.wallet.ui.my.crowdfunding;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ui.common.hint.HintViews;
import com.welratra.wallet.ui.my.crowdfunding.model.CfMyFundedOrder;
import com.welratra.wallet.ui.my.loan.b.LoanCountHelper;
import com.welratra.wallet.widget.ListViewRefreshWrap;
import com.o.android.ui.OFragment;

import java.util.ArrayList;
import java.util.List;

public class CfMyFundedFragment extends OFragment {

    /**
     * Static, so loaded orders are shared by every instance and outlive a single fragment; the
     * adapter renders this exact list.
     */
    public static final List<CfMyFundedOrder> fundedOrders = new ArrayList<CfMyFundedOrder>();
    /**
     * Static list passed to the loader on refresh loads (onShow and pull-down); the hint's refresh
     * button passes fundedOrders instead.
     */
    public static final List<CfMyFundedOrder> pendingFundedOrders = new ArrayList<CfMyFundedOrder>();
    CfMyFundedAdapter adapter;
    ListViewRefreshWrap refreshList;
    MyFundedDataLoader presenter;
    protected LoadingRequest loadingHelper;
    /**
     * Set before a refresh load so the next successful result replaces the list instead of
     * appending; CfFundedDataListener resets it.
     */
    boolean refreshing = false;
    private RelativeLayout hintContainer;
    HintViews hintView;

    /**
     * These listeners are built at construction and keep this fragment, so they only read fields
     * such as presenter after onCreate has assigned them.
     */
    CfAdapterCallback adapterCallback = new CfNoopAdapterCallback(this);
    LoadCallback dataCallback = new CfFundedDataListener(this);
    com.o.android.ui.pulltorefresh.library.OnRefreshListener2 refreshListener = new CfPullRefreshListener(this);

    android.widget.AdapterView.OnItemClickListener itemClickListener = new MyFundedItemClickListener(this);
    com.o.android.ui.pulltorefresh.library.OnLastItemVisibleListener lastItemListener = new MyFundedRefreshListener(this);

    public CfMyFundedFragment(Context context) {
        super(context);
    }

    public CfMyFundedFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CfMyFundedFragment(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        setContentView(R.layout.fragment_refresh_list);
        // The adapter must exist before setAdapter, and it is bound to the static list.
        adapter = new CfMyFundedAdapter(context, adapterCallback, fundedOrders);
        refreshList = (ListViewRefreshWrap) findView(R.id.listView);
        refreshList.setAdapter(adapter);
        // Text header above the list, hidden until orders have been loaded
        refreshList.headerText = new TextView(refreshList.context);
        refreshList.headerText.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        refreshList.headerText.setPadding(40, 0, 0, 0);
        refreshList.headerText.setGravity(Gravity.CENTER_VERTICAL);
        refreshList.headerText.setHeight(100);
        refreshList.headerText.setBackgroundColor(refreshList.context.getResources().getColor(R.color.list_header_bg));
        refreshList.headerText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0F);
        refreshList.getRefreshableView().addHeaderView(refreshList.headerText, null, false);
        // The header stays hidden until CfFundedDataListener finds at least one order.
        refreshList.getHeaderView().setVisibility(View.GONE);
        refreshList.setOnRefreshListener(refreshListener);
        refreshList.setOnLastItemVisibleListener(lastItemListener);
        refreshList.setOnItemClickListener(itemClickListener);

        presenter = new MyFundedDataLoader(context);
        loadingHelper = new LoadingRequest(context, true);
        hintContainer = (RelativeLayout) findView(R.id.hint_container);
        hintView = new HintViews();
        // The empty hint's action opens the share dialog. A second hint created in the same
        // container reloads a page when clicked.
        hintView.addSingleAction(context, hintContainer, context.getString(R.string.hint_no_crowdfunding), context.getString(R.string.hint_refresh), new CfManagerClickListener(this));
        HintViews.createHint(context, (ViewGroup) findView(R.id.hint_container), new CfFundedRefreshClickListener(this));
    }

    @Override
    public final void onResume() {
        super.onResume();

    }

    @Override
    public final void onShow() {
        super.onShow();
        // Set before loadPage so the response discards stale orders.
        refreshing = true;
        LoanCountHelper.updateLoanCount(refreshList.getHeaderView());
        if (AccountSet.getInstance().getCurrentAccount() != null) {
            // The page loads only when a current account exists. The spinner appears after a delay
            // and is dismissed by CfFundedDataListener on success or failure.
            presenter.loadPage(dataCallback, pendingFundedOrders);
            loadingHelper.showDelayed();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancels the shared count request, if one was ever made, when the page is destroyed.
        if (LoanCountHelper.countApi != null) {
            LoanCountHelper.countApi.cancel();
        }
    }
}
