/*
 * Shows a paged list of fund orders, filtered by type through a dropdown of all, income and
 * outcome. onViewCreated wires the views and listeners and loads the first page. loadOrders asks
 * XjbOrdersApi for 20 orders of a type, either the newest or those before the last loaded id, and
 * OrdersResponseListener merges the reply into the orders list that OrderAdapter displays.
 * toggleDropdown builds the menu lazily, and a choice in it goes through TypeSelectListener, which
 * switches orderType and reloads. The listeners in this package read and write the package-private
 * fields directly, so these fields are the screen's shared state.
 */
package com.welratra.wallet.ui.app.fund.transfer;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.fund.XjbOrdersApi;
import com.welratra.wallet.net.fund.model.XjbOrdersReq;
import com.welratra.wallet.net.model.Order;
import com.welratra.wallet.ui.app.fund.order.OrderAdapter;
import com.welratra.wallet.ui.common.BaseFragment;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.widget.DropdownItem;
import com.welratra.wallet.widget.DropdownMenu;
import com.welratra.wallet.widget.FailedView;
import com.welratra.wallet.widget.ResultDialogFragment;
import com.o.android.ui.pulltorefresh.library.PullToRefreshListView;
import com.o.android.ui.pulltorefresh.library.Mode;

import java.util.ArrayList;
import java.util.List;

public final class OrderListFragment extends BaseFragment {
    TextView filterText;
    View headerView;
    RelativeLayout dropdownContainer;
    PullToRefreshListView listView;
    FailedView emptyView;
    OrderAdapter orderAdapter;
    Drawable arrowUp;
    Drawable arrowDown;
    /**
     * Set from outside this class; when true, the back button finishes the activity instead of
     * popping this fragment.
     */
    public boolean finishOnBack = false;
    /**
     * The dialog of the current tracked load: loadOrders creates it, LoadingStateListener hides
     * and clears it, and onDestroyView dismisses it if it is still set.
     */
    LoadingRequest loadingDialog3 = null;

    /**
     * Stays null until the first toggleDropdown call. dropdownItems then holds the three filter
     * entries, whose indexes double as orderType values.
     */
    DropdownMenu dropdownMenu = null;
    ArrayList<DropdownItem> dropdownItems = new ArrayList(2);
    boolean dropdownShown = false;

    /**
     * True only until toggleDropdown has built the menu once.
     */
    boolean firstLoad = true;
    /**
     * Decides whether the next loadOrders shows a loading dialog. It starts true for the first
     * load, and TypeSelectListener sets it again on each filter choice.
     */
    boolean loadPending = true;

    /**
     * OrderAdapter shares this list, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    List<Order> orders = new ArrayList();
    /**
     * 0 is all, 1 income and 2 outcome, in the order the dropdown entries and the empty-view texts
     * use.
     */
    int orderType = 0;
    /**
     * Differs from orderType only between a type change and the next loadOrders, which then clears
     * the list.
     */
    int previousOrderType = orderType;


    /**
     * Builds the menu on the first call and then flips its visibility; the arrow points down while
     * the menu is open and up while it is closed.
     */
    void toggleDropdown() {
        if (firstLoad) {
            dropdownMenu = new DropdownMenu(getActivity());
            RelativeLayout.LayoutParams localLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            // The top margin is the header's height at first build, so the menu sits below the
            // header. It is not measured again later.
            localLayoutParams.setMargins(0, headerView.getHeight(), 0, 0);
            dropdownContainer.addView(dropdownMenu, localLayoutParams);
            dropdownMenu.setSelectListener(new TypeSelectListener(this));

            DropdownItem localDropdownItem2 = new DropdownItem();
            DropdownItem localDropdownItem3 = new DropdownItem();
            DropdownItem localDropdownItem1 = new DropdownItem();

            localDropdownItem2.text = getString(R.string.magicbox_filter_all);
            localDropdownItem3.text = getString(R.string.magicbox_filter_income);
            localDropdownItem1.text = getString(R.string.magicbox_filter_outcome);
            dropdownItems.add(localDropdownItem2);
            dropdownItems.add(localDropdownItem3);
            dropdownItems.add(localDropdownItem1);
            dropdownMenu.setContent(dropdownItems);
            // Preselects the entry for the current orderType; any other value leaves the menu's
            // own default index.
            if (orderType == 0) {
                dropdownMenu.setCurrentIndex(0);
            } else if (orderType == 1) {
                dropdownMenu.setCurrentIndex(1);
            } else if (orderType == 2) {
                dropdownMenu.setCurrentIndex(2);
            }
            firstLoad = false;
        }


        if (!dropdownShown) {
            dropdownMenu.setVisibility(View.VISIBLE);
            dropdownShown = true;
            filterText.setCompoundDrawables(null, null, arrowDown, null);
        } else {
            dropdownMenu.setVisibility(View.GONE);
            dropdownShown = false;
            filterText.setCompoundDrawables(null, null, arrowUp, null);
        }
    }

    /**
     * paramBoolean true asks for the newest page (before = 0), while false asks for the orders
     * before the last loaded one. For example, with the list ending at id 812 and false, before
     * becomes 812; with an empty list it stays 0.
     */
    void loadOrders(int paramInt, boolean paramBoolean) {
        XjbOrdersApi localXjbOrdersApi = new XjbOrdersApi();
        XjbOrdersReq localXjbOrdersReq = new XjbOrdersReq();
        long l = 0L;
        localXjbOrdersReq.limit = 20;
        localXjbOrdersReq.type = paramInt;
        if ((!paramBoolean) && (this.orders != null) && (this.orders.size() > 0)) {
            l = this.orders.get(this.orders.size() - 1).id;
        }
        localXjbOrdersReq.before = l;
        // A type change drops the old orders before the request is sent, so orders of the old type
        // are not shown while the new ones load.
        if (this.previousOrderType != this.orderType) {
            if (this.orders != null) {
                this.orders.clear();
                if (this.orderAdapter != null) {
                    this.orderAdapter.notifyDataSetChanged();
                }
            }
            this.previousOrderType = this.orderType;
        }
        localXjbOrdersApi.setParameter(localXjbOrdersReq);
        MaoAPIRequest localMaoAPIRequest = new MaoAPIRequest();
        localMaoAPIRequest.addAPI(localXjbOrdersApi);
        // The flag is cleared on every call, so only the first load and loads after a filter
        // choice get the dialog and LoadingStateListener.
        if (loadPending) {
            loadingDialog3 = new LoadingRequest(getActivity(), true);
            localMaoAPIRequest.StateChanged.addListener(new LoadingStateListener(this));
        }
        loadPending = false;
        // The empty view is hidden during the load; OrdersResponseListener shows it again if the
        // list stays empty.
        this.emptyView.setVisibility(View.GONE);
        localMaoAPIRequest.setResponseListener(new OrdersResponseListener(this, localXjbOrdersApi, paramBoolean));
        localMaoAPIRequest.send();
        addSyncTask(localMaoAPIRequest);
        // Pulling in both directions becomes possible once a request is out; onViewCreated and
        // TypeSelectListener set DISABLED before their loads.
        listView.setMode(Mode.BOTH);
    }

    /**
     * Shows the server's message in a failure-style result dialog, and does nothing while the
     * fragment is detached.
     */
    void showResultDialog(String paramString) {
        if (getActivity() != null) {
            ResultDialogFragment localResultDialogFragment = new ResultDialogFragment();
            localResultDialogFragment.setMessage(paramString);
            localResultDialogFragment.success = false;
            localResultDialogFragment.show(getFragmentManager(), null);
        }
    }

    /**
     * These three setters return the value just stored (false, true, null), and the callers ignore
     * it.
     */
    boolean clearDropdownShown() {
        this.dropdownShown = false;
        return this.dropdownShown;
    }

    boolean markLoadPending() {
        this.loadPending = true;
        return this.loadPending;
    }

    LoadingRequest clearLoadingDialog() {
        this.loadingDialog3 = null;
        return this.loadingDialog3;
    }

    @Override
    public final View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {
        return paramLayoutInflater.inflate(R.layout.fragment_order_list, paramViewGroup, false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dismisses a loading dialog still held when the view goes away, for example while a
        // tracked request is still running.
        if (loadingDialog3 != null)
            loadingDialog3.dismiss();
    }

    @Override
    public final void onViewCreated(View paramView, Bundle paramBundle) {
        super.onViewCreated(paramView, paramBundle);
        paramView.setOnTouchListener(FragmentHelper.getInstance().createTouchListener());
        emptyView = ((FailedView) paramView.findViewById(R.id.empty));

        this.headerView = paramView.findViewById(R.id.header);
        this.dropdownContainer = (RelativeLayout) paramView.findViewById(R.id.ll_dropdown_container);
        this.filterText = ((TextView) paramView.findViewById(R.id.tv_filter_text));
        this.filterText.setOnClickListener(new DropdownClickListener(this));
        this.filterText.setText(getString(R.string.magicbox_filter_all));

        paramView.findViewById(R.id.btn_back).setOnClickListener(new OrderListBackClickListener(this));

        this.listView = ((PullToRefreshListView) paramView.findViewById(R.id.order_list_view));
        this.orderAdapter = new OrderAdapter(getActivity(), this.orders);
        this.listView.setAdapter(this.orderAdapter);
        this.listView.setOnItemClickListener(new OrderItemClickListener(this));
        // Pulling stays off until loadOrders sends the first request.
        this.listView.setMode(Mode.DISABLED);
        this.listView.setOnRefreshListener(new RefreshListener(this));

        this.arrowUp = getActivity().getResources().getDrawable(R.drawable.arrow_up);
        this.arrowDown = getActivity().getResources().getDrawable(R.drawable.arrow_down);
        // Bounds are required because setCompoundDrawables draws a drawable only at the bounds
        // already set on it.
        if (this.arrowDown != null) {
            this.arrowDown.setBounds(0, 0, this.arrowDown.getMinimumWidth(), this.arrowDown.getMinimumHeight());
        }
        if (this.arrowUp != null) {
            this.arrowUp.setBounds(0, 0, this.arrowUp.getMinimumWidth(), this.arrowUp.getMinimumHeight());
        }
        this.filterText.setCompoundDrawablePadding(10);
        this.filterText.setCompoundDrawables(null, null, this.arrowUp, null);
        // Loads the newest page of the current type; loadPending is still true here, so this first
        // load shows the dialog.
        loadOrders(this.orderType, true);
    }
}
