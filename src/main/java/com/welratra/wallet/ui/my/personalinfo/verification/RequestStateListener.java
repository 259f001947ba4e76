/*
 * Shows and hides loading for MyInfoListFragment as its request changes state, and unregisters
 * itself once the request ends.
 */
package com.welratra.wallet.ui.my.personalinfo.verification;

import com.welratra.wallet.widget.LoadingProgressView;
import com.o.android.nnet.NetworkRequest;
import com.o.android.nnet.ResponseListener;

final class RequestStateListener implements ResponseListener {

    final MyInfoListFragment owner;

    RequestStateListener(MyInfoListFragment fragment) {
        owner = fragment;
    }

    @Override
    public final void onEvent(Object o) {
        NetworkRequest request = (NetworkRequest) o;
        switch (request.getState()) {
            case SENDING:
                // The first load, with no rows yet, uses the full loader; later reloads keep the
                // list visible but disabled under a smaller progress indicator.
                if (owner.displayItems == null) {
                    owner.loader.showDelayed();
                } else {
                    LoadingProgressView.sendVisibility(owner.getContext(), true, true);
                    owner.listView.setEnabled(false);
                }
                break;

            case FINISHED:
            case CANCELING:
            case FAILED:
                // Removed on any end state, since each load registers a fresh listener; all
                // indicators are reset, whichever one was shown.
                request.StateChanged.removeListener(this);
                LoadingProgressView.show(owner.getContext(), false);
                owner.loader.dismiss();
                owner.listView.setEnabled(true);
                break;
        }
    }

}
