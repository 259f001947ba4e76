/*
 * Builds one MaoAPIRequest, sends it, and passes the outcome on to a Callbacks listener, with an
 * optional delayed loading view. Callers chain setApi (once or more), registerCallbacks and
 * optionally enableWaitingView, then call execute. The request reports back through onResponse or
 * onException. Each of these calls onFinish first, then onSuccess or onFail, then dismisses the
 * loading view. cancel stops the request and clears the callbacks and context, so any later
 * response reaches no listener.
 */
package com.welratra.wallet.net;

import android.content.Context;

import com.welratra.wallet.R;
import com.welratra.wallet.common.BaseActivity;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.o.android.nnet.RequestState;
import com.o.android.nnet.ResponseCallback;

public class ApiExecutor implements ResponseCallback<MaoAPIResponse> {
    private Context mContext;
    private MaoAPIRequest mAPIRequest;
    private LoadingRequest waitingViewConf;
    private Callbacks mCallbacks;
    /**
     * Set only by cancel. onResponse checks it to skip delivering a result.
     */
    private boolean isCanced;

    public ApiExecutor(Context context) {
        mContext = context;
        mAPIRequest = new MaoAPIRequest();
        // When the context is a BaseActivity, the first request is handed to that activity's
        // pending request list.
        if(context instanceof BaseActivity) {
            ((BaseActivity) context).addPendingRequest(mAPIRequest);
        }
    }

    public static ApiExecutor newInstance(Context context) {
        return new ApiExecutor(context);
    }

    public ApiExecutor setApi(MaoAPI api) {
        // A request that has already left the CREATED state is cancelled and replaced, so the new
        // API goes out on a fresh request. While it is still CREATED, repeated calls add several
        // APIs to the same request.
        if(mAPIRequest.getState() != RequestState.CREATED) {
            mAPIRequest.cancelSync();
            // clear all previous request info
            mAPIRequest = new MaoAPIRequest();
        }
        // Only the first API's result reaches onSuccess (see getFirstAPI in onResponse), even when
        // several are added.
        mAPIRequest.addAPI(api);
        return this;
    }

    public ApiExecutor registerCallbacks(Callbacks callbacks) {
        mCallbacks = callbacks;
        return this;
    }

    public ApiExecutor enableWaitingView() {
        waitingViewConf = new LoadingRequest(mContext, true);
        return this;
    }

    public void execute (){
        // The listener is attached right before send, so the response comes back to this executor.
        mAPIRequest.setResponseListener(this);
        mAPIRequest.send();
        if (waitingViewConf != null) {
            // Shown only after the request is sent, and only if enableWaitingView was called.
            waitingViewConf.showDelayed();
        }
    }

    public void cancel() {
        // onFinish fires here before mCallbacks is cleared, so the listener still sees a finish
        // when it cancels.
        if(mCallbacks != null) {
            mCallbacks.onFinish();
        }
        isCanced = true;
        mAPIRequest.cancelSync();
        mCallbacks = null;
        // Safe for onException, which reads mContext only while callbacks remain, and cancel
        // clears both together.
        mContext = null;
        if(waitingViewConf != null) {
            waitingViewConf.dismiss();
        }

    }

    @Override
    public void onResponse(MaoAPIResponse response) {
        // onFinish always runs before onSuccess or onFail, and runs even for a cancelled executor
        // if it still had a listener.
        if(mCallbacks != null) {
            mCallbacks.onFinish();
        }
        // The waiting view is not dismissed on this path because cancel has already dismissed it.
        if(isCanced) {
            return;
        }
        if (response.isSuccess()) {
            if(mCallbacks != null) {
                MaoAPI maoAPI = response.getFirstAPI();
                // Passes the first API's decoded success result, or null when the response holds
                // no API.
                mCallbacks.onSuccess(maoAPI != null ? maoAPI.getSuccessResult() : null);
            }
        } else {
            if(mCallbacks != null) {
                MaoAPIBeans.CommonError ce = response.getFailResult();
                // A failure with no error body reaches onFail as an empty message with code 0.
                String message = ce != null ? ce.message : "";
                int code = ce != null ? ce.code : 0;
                mCallbacks.onFail(message, code);
            }
        }
        if (waitingViewConf != null) {
            waitingViewConf.dismiss();
        }
    }

    @Override
    public void onCancelled() {

    }

    @Override
    public void onException(Exception e) {
        e.printStackTrace();
        if(mCallbacks != null) {
            mCallbacks.onFinish();
        }

        if(mCallbacks != null) {
            // Network exceptions reach onFail as the localized network_error string with code 0.
            // Code 0 is the same value used for a failure with no error body.
            mCallbacks.onFail(mContext.getString(R.string.network_error), 0);
        }
        if (waitingViewConf != null) {
            waitingViewConf.dismiss();
        }
    }

    /**
     * Listener for one request. onFinish precedes the outcome, and a response delivers exactly one
     * of onSuccess or onFail.
     */
    public interface Callbacks<T> {
        void onSuccess(T result);
        void onFail(String msg, int code);
        void onFinish();
    }
}
// endof ApiExecutor
