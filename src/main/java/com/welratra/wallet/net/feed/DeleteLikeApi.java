/*
 * Removes a like from a feed through one MaoAPIRequest that this object builds and listens to. The
 * constructor wires the request and a loading view. execute stores the caller's callback and sends
 * the request. onEvent shows or hides the loading view as the request changes state, and
 * onResponse or onException hands the outcome to the callback. Only execute calls send, so the
 * callback is always set before a response arrives.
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
import com.o.android.nnet.ResponseCallback;
import com.o.android.nnet.ResponseListener;
import com.o.android.nnet.NetworkRequest;

/*
* 取消喜欢操作
        * */
public class DeleteLikeApi extends MaoAPI<DeleteLikeApi.RequestParameter, MaoAPIBeans.Feed, MaoAPIBeans.CommonError> implements ResponseCallback<MaoAPIResponse>, ResponseListener {

    public DeleteLikeApi(Context context, long feedId) {
        setParameter(new RequestParameter(feedId));

        // This object is the only API in the request and is also its response listener and state
        // listener, so every callback of the request arrives here.
        request = new MaoAPIRequest();
        request.addAPI(this);
        request.setResponseListener(this);
        request.StateChanged.addListener(this);

        waitingViewConf = new LoadingRequest(context, true);
        mContext = context;
    }
    private ResultCallback uiSuccessListener;
    private MaoAPIRequest request;
    private LoadingRequest waitingViewConf;
    private Context mContext;

    public static final String apiTag = "delete_like";

    public static class RequestParameter {
        public long feed_id;

        public RequestParameter(long feedId) {
            feed_id = feedId;
        }
    }

    @Override
    public void decodeSuccessResult(JSONObject jsonObject) throws MaoAPIBeans.Feed.UnknownTypeException {
        // The result sits under the key returned by getName, "delete_like", and is parsed into a
        // Feed. An unknown feed type propagates as UnknownTypeException.
        mSuccessResult = MaoAPIBeans.Feed.valueOf(jsonObject.getJSONObject(getName()));
    }

    @Override
    public String getName() {
        return apiTag;
    }


    public void execute(ResultCallback listener) {

        // Stored before send because onResponse and onException both call it.
        this.uiSuccessListener = listener;

        request.send();
    }



    @Override
    public void onResponse(MaoAPIResponse response) {
        if (response.isSuccess()) {
           uiSuccessListener.onSuccess(getSuccessResult());

        } else {
            // Code and message come from the decoded failure result.
            uiSuccessListener.onError(getFailureResult().code, getFailureResult().message);


        }
    }

    @Override
    public void onException(Exception e) {
        // The exception itself is not passed on: callers receive code 0 and the localized
        // unknown-error text.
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
                // Any of these end states unsubscribes this object, so later state changes of the
                // same request are ignored. It then closes the loading view shown at SENDING.
                networkRequest.StateChanged.removeListener(this);
                waitingViewConf.dismiss();
                break;
            default:
                break;
        }
    }
}
