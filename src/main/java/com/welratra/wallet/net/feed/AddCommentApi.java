/*
 * Sends a request to add a comment to a feed item and hands the decoded feed back to a UI
 * callback. The constructor stores the feed id, comment id and text as the request parameter. It
 * then builds a MaoAPIRequest that carries this API and registers this object as both its response
 * listener and its state listener. execute must run before the request completes, because it
 * stores the callback that the response and exception paths call. onEvent shows a loading view
 * while sending and hides it once the request ends.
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

public class AddCommentApi extends MaoAPI<AddCommentApi.RequestParameter, MaoAPIBeans.Feed, MaoAPIBeans.CommonError>
        implements ResponseCallback<MaoAPIResponse>, ResponseListener {
    /**
     * getName returns this value, and decodeSuccessResult uses it as the JSON key to read the
     * result.
     */
    public static final String apiTag = "post_comment";

    @Override
    public String getName() {
        return apiTag;
    }

    public static class RequestParameter {

        public RequestParameter(long id, long comment_id, String message) {
            this.feed_id = id;
            this.comment_id = comment_id;
            this.message = message;
        }

        public long feed_id;
        public long comment_id;
        public String message;
    }

    private MaoAPIRequest request;
    /**
     * Null until execute assigns it, so onResponse and onException depend on execute having stored
     * a callback before send.
     */
    private ResultCallback uiSuccessListener;
    private LoadingRequest waitingViewConf;
    private Context mContext;

    public AddCommentApi(Context context, long feedId, long commentId, String message) {
        this.setParameter(new RequestParameter(feedId, commentId, message));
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
            uiSuccessListener.onSuccess(this.getSuccessResult());
        } else {
            // getFailureResult is called once for the code and once for the message, so it must
            // return the same error both times.
            uiSuccessListener.onError(this.getFailureResult().code, this.getFailureResult().message);
        }
    }

    @Override
    public void onException(Exception e) {
        // The exception itself is dropped; the UI gets code 0 and the localized generic error
        // text.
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
                // Removing the listener at the first terminal state stops later state changes from
                // reaching the loading view. dismiss then hides the view that SENDING scheduled.
                networkRequest.StateChanged.removeListener(this);
                waitingViewConf.dismiss();
                break;
        }
    }

    @Override
    public void decodeSuccessResult(JSONObject jsonObject) throws MaoAPIBeans.Feed.UnknownTypeException {
        // The feed is nested under the "post_comment" key; Feed.valueOf converts that inner object
        // and may throw UnknownTypeException to the caller.
        mSuccessResult = MaoAPIBeans.Feed.valueOf(jsonObject.getJSONObject(getName()));
    }
}
