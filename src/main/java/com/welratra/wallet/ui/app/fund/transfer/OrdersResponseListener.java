/*
 * Merges one page from an XjbOrdersApi reply into OrderListFragment.orders and updates the list
 * and the empty view. With append true, from a load of the newest page, the page goes in front of
 * the list. With append false, from a load of older orders, it goes at the end. Every outcome
 * first ends the pull-to-refresh animation, and an API failure shows the server message in a
 * result dialog.
 */
package com.welratra.wallet.ui.app.fund.transfer;

import android.view.View;

import com.welratra.wallet.R;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.fund.XjbOrdersApi;
import com.welratra.wallet.net.model.FailureResult;
import com.welratra.wallet.net.model.Order;
import com.o.android.nnet.ResponseCallback;

import java.util.ArrayList;

final class OrdersResponseListener implements ResponseCallback {
    final  OrderListFragment fragment;
    final boolean append;
    final XjbOrdersApi api;
    OrdersResponseListener( OrderListFragment paramOrderListFragment, XjbOrdersApi paramXjbOrdersApi, boolean append){
        this.fragment = paramOrderListFragment;
        this.api =paramXjbOrdersApi;
        this.append =append;
    }
    @Override
    public final void onCancelled() {
         fragment.listView.onRefreshComplete();
    }

    @Override
    public final void onException(Exception paramException) {
         fragment.listView.onRefreshComplete();
    }

    @Override
    public final void onResponse(Object paramObject) {
        MaoAPIResponse localMaoAPIResponse = (MaoAPIResponse)paramObject;
         // onRefreshComplete() runs before the result is examined, just as onCancelled and onException
         // also call it.
         fragment.listView.onRefreshComplete();
        if (localMaoAPIResponse.isSuccess()) {
            paramObject = localMaoAPIResponse.getAPI( api.getName()).getSuccessResult();
            // A success whose result is not an ArrayList changes nothing beyond ending the
            // refresh.
            if ((paramObject != null) && ((paramObject instanceof ArrayList))) {
                ArrayList localArrayList = (ArrayList)paramObject;
                if ( append) {
                    // Into an empty list the newest page is simply inserted and then goes on to
                    // the empty-view check and notify below.
                    if ( fragment.orders == null || fragment.orders.size() <= 0) {
                         fragment.orders.addAll(0, localArrayList);
                    } else {
                        // The page is prepended only when its last id is above the list's current
                        // last id. For example, with the list ending at 500, a page ending at 620
                        // is added and one ending at 500 or below is dropped.
                        if (((Order) localArrayList.get(localArrayList.size() - 1)).id > fragment.orders.get(fragment.orders.size() - 1).id) {
                             fragment.orders.addAll(0, localArrayList);
                            if ( fragment.orderAdapter != null)
                                 fragment.orderAdapter.notifyDataSetChanged();
                        }
                        // This return skips the empty-view update below, which is not needed
                        // because the list already held orders.
                        return;
                    }
                } else {
                     // An older page is added at the end in reply order.
                     fragment.orders.addAll(localArrayList);
                }


                // If the list is still empty after the merge, the empty view shows the text for
                // the current orderType and the list is hidden.
                if (( fragment.orders == null) || ( fragment.orders.size() <= 0)) {
                     fragment.emptyView.setVisibility(View.VISIBLE);
                    if ( fragment.orderType == 0) {
                         fragment.emptyView.setContent(
                                        fragment. getString(R.string.magicbox_filter_all_empty));
                    } else if ( fragment.orderType == 1) {
                         fragment.emptyView.setContent(
                                        fragment. getString(R.string.magicbox_filter_income_empty));
                    } else if ( fragment.orderType == 2) {
                         fragment.emptyView.setContent(
                                        fragment.  getString(R.string.magicbox_filter_outcome_empty));
                    }
                     fragment.listView.setVisibility(View.GONE);
                } else {
                     fragment.emptyView.setVisibility(View.GONE);
                     fragment.listView.setVisibility(View.VISIBLE);
                }
                if ( fragment.orderAdapter != null)
                     fragment.orderAdapter.notifyDataSetChanged();
            }
        } else {
            // On an API failure the loaded orders stay as they were.
            paramObject = localMaoAPIResponse.getAPI( api.getName()).getFailureResult();
            if ((paramObject != null) && ((paramObject instanceof FailureResult))) {
                paramObject = (FailureResult)paramObject;
                 fragment.showResultDialog(((FailureResult)paramObject).message);
            }
        }
    }
}
