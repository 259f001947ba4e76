/*
 * Sends a request to close a feed entry by id and reports the outcome to a UI callback. Its
 * success type is Void, so callers learn only that the request succeeded. The constructor wraps
 * the id in the request parameter and builds a MaoAPIRequest holding this API. It registers this
 * object for both responses and state changes. execute stores the callback and then sends, and
 * onEvent ties a loading view to the request's progress.
 */
package com.welratra.wallet.net.feed;

import android.content.Context;

import com.welratra.wallet.R;
import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.o.android.nnet.NetworkRequest;
import com.o.android.nnet.ResponseCallback;
import com.o.android.nnet.ResponseListener;

/**
 * No decodeSuccessResult override appears here, unlike the feed-returning calls.
 */
public class CloseMaoFeedApi extends MaoAPI<CloseMaoFeedApi.RequestParameter, Void, MaoAPIBeans.CommonError> implements ResponseCallback<MaoAPIResponse>, ResponseListener {
    /**
     * Returned by getName as this API's name.
     */
    public static final String apiTag = "close_mao_feed";

    @Override
    public String getName() {
        return apiTag;
    }

    public static class RequestParameter {

        public RequestParameter(long id) {
            this.id = id;
        }

        public long id;
    }

    private MaoAPIRequest request;
    /**
     * Must be set by execute before a response or exception arrives, since both paths call it
     * without a check.
     */
    private ResultCallback uiSuccessListener;
    private LoadingRequest waitingViewConf;
    private Context mContext;

    public CloseMaoFeedApi(Context context, long id) {
        setParameter(new RequestParameter(id));
        request = new MaoAPIRequest();
        request.addAPI(this);
        request.setResponseListener(this);
        request.StateChanged.addListener(this);
        waitingViewConf = new LoadingRequest(context, true);
        mContext = context;
    }

    public void execute(ResultCallback callback) {
        uiSuccessListener = callback;
        request.send();
    }

    @Override
    public void onResponse(MaoAPIResponse networkResponse) {
        if (networkResponse.isSuccess()) {
            // With a Void result the value passed to onSuccess carries no data.
            uiSuccessListener.onSuccess(getSuccessResult());
        } else {
            uiSuccessListener.onError(this.getFailureResult().code, this.getFailureResult().message);
        }
    }

    @Override
    public void onException(Exception e) {
        // The error reaches the UI with code 0 and the localized unknown-error text.
        uiSuccessListener.onError(0, mContext.getString(R.string.error_unknown));
    }

    @Override
    public void onCancelled() {

    }

    @Override
    public void onEvent(Object sender) {
        NetworkRequest networkRequest = (NetworkRequest) sender;
        switch (networkRequest.getState()) {
            case SENDING:
                waitingViewConf.showDelayed();
                break;
            case FINISHED:
            case FAILED:
            case CANCELING:
                // The listener is detached at the first terminal state so the loading view is
                // dismissed only once.
                networkRequest.StateChanged.removeListener(this);
                waitingViewConf.dismiss();
                break;
        }
    }
}
