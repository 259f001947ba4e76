/*
 * Posts a reply to a comment and reports the result to the UI. The constructor builds the
 * parameter and a request that carries only this API, with this object listening for both the
 * response and state changes. execute stores the UI callback and sends. onEvent drives a loading
 * view from the request state, and onResponse hands the decoded Feed to the callback or toasts the
 * error message.
 */
package com.welratra.wallet.net.feed;

import android.content.Context;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.widget.ToastManager;
import com.o.android.nnet.NetworkRequest;
import com.o.android.nnet.ResponseCallback;
import com.o.android.nnet.ResponseListener;

public class ReplyCommentApi extends MaoAPI<ReplyCommentApi.RequestParameter, MaoAPIBeans.Feed, MaoAPIBeans.CommonError> implements ResponseCallback<MaoAPIResponse>, ResponseListener {
    private ResultCallback uiSuccessListener;
    private MaoAPIRequest request;
    private Context mContext;
    private LoadingRequest waitingViewConf;
    /**
     * Holds the same string that getName returns as a literal.
     */
    public static final String apiTag = "post_comment";
    public static class RequestParameter {
        public long comment_id;
        public String message;

        public RequestParameter(long commentId, String message) {
            this.comment_id = commentId;
            this.message = message;
        }
    }

    public ReplyCommentApi(Context context, long commentId, String message) {
        setParameter(new RequestParameter(commentId, message));
        request = new MaoAPIRequest();
        request.addAPI(this);
        request.setResponseListener(this);
        // Registering here lets onEvent see the SENDING state of the first send; onEvent removes
        // this listener once the request ends.
        request.StateChanged.addListener(this);
        waitingViewConf = new LoadingRequest(context, true);
        mContext = context;
    }

    @Override
    public void decodeSuccessResult(JSONObject resultJson) throws MaoAPIBeans.Feed.UnknownTypeException {
        // The Feed is read from the sub-object keyed by the API name, so a reply shaped like
        // {"post_comment": {...}} yields one Feed.
        mSuccessResult = MaoAPIBeans.Feed.valueOf(resultJson.getJSONObject(getName()));
    }

    @Override
    public String getName() {
        return "post_comment";
    }

    public void execute(ResultCallback listener ) {
        // This must be set before send, since onResponse calls this callback on success.
        uiSuccessListener = listener;
        request.send();
    }

    @Override
    public void onResponse(MaoAPIResponse response) {
        if (response.isSuccess()) {
            uiSuccessListener.onSuccess(getSuccessResult());
        } else {
            MaoAPIBeans.CommonError error = getFailureResult();
            // Failures reach the user only as a short toast; the UI callback is not called.
            ToastManager.makeToast(mContext, error.message, Toast.LENGTH_SHORT).showNext();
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
            case CANCELING:
            case FAILED:
            case FINISHED:
                // Any of these three states ends the request, so the listener is detached and the
                // loading view is dismissed.
                networkRequest.StateChanged.removeListener(this);
                waitingViewConf.dismiss();
                break;
        }
    }
}
