/*
 * Ties the deposit request's loading dialog to the state of the request. It shows the given
 * LoadingRequest through the host BaseActivity's loading manager when sending starts. It hides the
 * dialog once the request finishes, fails or is being cancelled.
 */
package com.welratra.wallet.ui.app.fund.transfer;

import com.welratra.wallet.common.BaseActivity;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.o.android.nnet.NetworkRequest;
import com.o.android.nnet.ResponseListener;

final class DepositRequestStateListener implements ResponseListener {
    final  DepositFragment fragment;
    final LoadingRequest loadingDialog;
    DepositRequestStateListener( DepositFragment paramDepositFragment,LoadingRequest loadingRequest){
        fragment = paramDepositFragment;
        loadingDialog =loadingRequest;
    }
    @Override
    public final void onEvent(Object paramObject) {
        NetworkRequest request = (NetworkRequest)paramObject;
        switch ( request.getState()) {
            default:
                return;
            case SENDING:
                // The attached check skips the dialog while the fragment has no activity; the cast
                // expects the host to be a BaseActivity.
                if ( fragment.getActivity() != null)
                    ((BaseActivity)  fragment.getActivity()).getLoadingManager().show(loadingDialog);
                return;
            case FINISHED:
            case FAILED:
            case CANCELING:
                // The listener detaches itself before the attached check, so no later state change
                // of this request can reach it, even when the fragment is detached.
                request.StateChanged.removeListener(this);
                if ( fragment.getActivity() != null) {
                    ((BaseActivity)  fragment.getActivity()).getLoadingManager().hide(loadingDialog);
                }
        }
    }
}
