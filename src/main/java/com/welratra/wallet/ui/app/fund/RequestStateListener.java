/*
 * Follows a network request's state, showing the activity's loading indicator while it sends and
 * hiding it once the request finishes, fails or starts cancelling.
 */
package com.welratra.wallet.ui.app.fund;

import com.welratra.wallet.common.loading.LoadingRequest;
import com.o.android.nnet.NetworkRequest;
import com.o.android.nnet.ResponseListener;

/**
 * 根据请求状态显示或隐藏加载提示
 */
final class RequestStateListener implements ResponseListener {
    final FundActivity    activity;
    final LoadingRequest loadingIndicator;
    LoadingRequest localLoader;

    RequestStateListener(FundActivity activityContext, LoadingRequest indicator) {
        activity = activityContext;
        loadingIndicator = indicator;
        localLoader = new LoadingRequest(activity.self, true);
    }

    @Override
    public final void onEvent(Object arg) {
        NetworkRequest request = (NetworkRequest) arg;
        switch (request.getState()) {
            case FINISHED:
            case FAILED:
            case CANCELING:
                // The listener removes itself on the first end state, so later state changes of
                // the same request no longer reach it.
                request.StateChanged.removeListener(this);
                activity.getLoadingManager().hide(loadingIndicator);
                break;
            case SENDING:
                activity.getLoadingManager().show(loadingIndicator);
                break;
            default:
                break;
        }
    }
}
