/*
 * Sends a request to delete a comment by id and passes the resulting feed to a UI callback. The
 * constructor puts the comment id into the request parameter and builds a MaoAPIRequest around
 * this API. It registers this object as both the response listener and the state listener. execute
 * stores the callback and then sends; onResponse reports success or the server's error code and
 * message. onEvent shows a loading view during sending and dismisses it when the request ends.
 */
package com.welratra.wallet.net.feed;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.o.android.nnet.NetworkRequest;
import com.o.android.nnet.ResponseCallback;
import com.o.android.nnet.ResponseListener;

public class DeleteCommentApi extends MaoAPI<DeleteCommentApi.RequestParameter, MaoAPIBeans.Feed, MaoAPIBeans.CommonError>
        implements ResponseCallback<MaoAPIResponse>, ResponseListener {
    /**
     * Also the JSON key under which decodeSuccessResult expects the feed.
     */
    public static final String apiTag="delete_comment";

    @Override
    public String getName() {
        return apiTag;
    }

    public static class RequestParameter {

        public RequestParameter(long comment_id) {
            this.comment_id = comment_id;
        }

        public long comment_id;
    }

    private MaoAPIRequest request;
    /**
     * Stored only by execute, so execute must be called for onResponse to have a target.
     */
    private ResultCallback uiSuccessListener;
    private LoadingRequest waitingViewConf;
    private Context mContext;

    public DeleteCommentApi(Context context, long commentId) {
        this.setParameter(new DeleteCommentApi.RequestParameter(commentId));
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
            // The value passed on is the feed built by decodeSuccessResult from the response.
            uiSuccessListener.onSuccess(this.getSuccessResult());
        } else {
            // Both the code and the message come from the failure result, so it must return the
            // same error each time.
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
                // The state listener is removed once the request finishes, fails or starts
                // cancelling, so the loading view is not shown again afterwards.
                networkRequest.StateChanged.removeListener(this);
                waitingViewConf.dismiss();
                break;
        }
    }

    @Override
    public void decodeSuccessResult(JSONObject jsonObject) throws MaoAPIBeans.Feed.UnknownTypeException {
        // Takes the object under "delete_comment" and converts it with Feed.valueOf; an unknown
        // feed type raises UnknownTypeException to the caller.
        mSuccessResult = MaoAPIBeans.Feed.valueOf(jsonObject.getJSONObject(getName()));
    }
}
