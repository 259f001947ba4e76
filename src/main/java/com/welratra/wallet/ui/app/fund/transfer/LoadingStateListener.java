/*
 * Ties the order list's loading dialog, fragment.loadingDialog3, to one request. It shows the
 * dialog when sending starts. On finish, failure or cancelling it detaches itself, hides the
 * dialog and clears the field. loadOrders adds it only while loadPending is set, so pull refreshes
 * run without it.
 */
package com.welratra.wallet.ui.app.fund.transfer;

import com.welratra.wallet.common.BaseActivity;
import com.o.android.nnet.NetworkRequest;
import com.o.android.nnet.ResponseListener;

final class LoadingStateListener implements ResponseListener {
    final  OrderListFragment fragment;
    LoadingStateListener( OrderListFragment paramOrderListFragment){
        fragment = paramOrderListFragment;
    }
    @Override
    public final void onEvent(Object paramObject) {
        NetworkRequest request = (NetworkRequest)paramObject;
        switch ( request.getState()) {
            default:
                return;
            case SENDING:
                if ( fragment.getActivity() != null)
                    ((BaseActivity)  fragment.getActivity()).getLoadingManager().show( fragment.loadingDialog3);
                return;
            case FINISHED:
            case FAILED:
            case CANCELING:
                request.StateChanged.removeListener(this);
                if ( fragment.getActivity() != null) {
                    ((BaseActivity)  fragment.getActivity()).getLoadingManager().hide( fragment.loadingDialog3);
                     // Clearing the field leaves onDestroyView, which dismisses a non-null dialog,
                     // nothing to dismiss again.
                     fragment.clearLoadingDialog();
                }
        }
    }
}
