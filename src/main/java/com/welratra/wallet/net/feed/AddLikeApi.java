/*
 * Sends a like for one feed item and passes the decoded feed to a UI callback. The constructor
 * puts the feed id into the request parameter and builds a MaoAPIRequest around this API. It
 * registers this object to receive both the response and state changes. Calling execute stores the
 * callback and then sends, so results always find a callback to report to. onEvent shows a loading
 * view while sending and hides it on finish, failure or cancelling.
 */
package com.welratra.wallet.net.feed;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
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

public class AddLikeApi extends MaoAPI<AddLikeApi.RequestParameter, MaoAPIBeans.Feed, MaoAPIBeans.CommonError>
        implements ResponseCallback<MaoAPIResponse>, ResponseListener {
    /**
     * Serves as both the API name and the JSON key that decodeSuccessResult reads.
     */
    public static final String apiTag="add_like";

    @Override
    public String getName() {
        return apiTag;
    }

    public static class RequestParameter {

        public RequestParameter(long id) {
            this.feed_id = id;
        }

        public long feed_id;
    }

    private MaoAPIRequest request;
    /**
     * Assigned in execute just before send; every result path calls it.
     */
    private ResultCallback uiSuccessListener;
    private LoadingRequest waitingViewConf;
    private Context mContext;

    public AddLikeApi(Context context, long feedId) {
        setParameter(new RequestParameter(feedId));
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
            // The success value is the feed set by decodeSuccessResult.
            uiSuccessListener.onSuccess(getSuccessResult());
        } else {
            uiSuccessListener.onError(this.getFailureResult().code, this.getFailureResult().message);
        }
    }

    @Override
    public void onException(Exception e) {
        // No server code is available here, so 0 is passed with the localized unknown-error text.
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
                // Detaching on the first terminal state means a later state change no longer shows
                // or hides the loading view.
                networkRequest.StateChanged.removeListener(this);
                waitingViewConf.dismiss();
                break;
        }
    }

    @Override
    public void decodeSuccessResult(JSONObject jsonObject) throws MaoAPIBeans.Feed.UnknownTypeException {
        // Reads the object stored under "add_like" and converts it with Feed.valueOf, which can
        // throw UnknownTypeException.
        mSuccessResult = MaoAPIBeans.Feed.valueOf(jsonObject.getJSONObject(getName()));
    }
}
