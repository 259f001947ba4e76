/*
 * Sends a request to delete a feed entry, given its id and a type value, and reports a Boolean
 * result to a UI callback. The constructor stores both values as the request parameter and builds
 * a MaoAPIRequest that carries this API. It registers this object for responses and for state
 * changes. execute stores the callback before sending, so results always find a target. onEvent
 * shows a loading view while sending and removes it at the first terminal state.
 */
package com.welratra.wallet.net.feed;

import android.content.Context;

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
public class DeleteFeedApi extends MaoAPI<DeleteFeedApi.RequestParameter, Boolean, MaoAPIBeans.CommonError>
        implements ResponseCallback<MaoAPIResponse>, ResponseListener {
    /**
     * Returned by getName to name this API.
     */
    public static final String apiTag = "delete_feed";

    @Override
    public String getName() {
        return apiTag;
    }

    public static class RequestParameter {

        public RequestParameter(long feed_id, long type) {
            this.feed_id = feed_id;
            this.type = type;
        }

        public long feed_id;
        /**
         * Passed to the server unchanged next to feed_id; the constructor does not check either
         * value.
         */
        public long type;
    }

    private MaoAPIRequest request;
    /**
     * execute sets this before send, and onResponse calls it without a check.
     */
    private ResultCallback uiSuccessListener;
    private LoadingRequest waitingViewConf;
    private Context mContext;

    public DeleteFeedApi(Context context, long feedId, long type) {
        setParameter(new RequestParameter(feedId, type));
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
            uiSuccessListener.onSuccess(getSuccessResult());
        } else {
            // A server-side failure is reported with the error's own code and message.
            uiSuccessListener.onError(this.getFailureResult().code, this.getFailureResult().message);
        }
    }

    @Override
    public void onException(Exception e) {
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
                // Detaching on the first terminal state stops later state events from changing the
                // loading view.
                networkRequest.StateChanged.removeListener(this);
                waitingViewConf.dismiss();
                break;
        }
    }
}
