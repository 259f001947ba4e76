/*
 * Verifies the user's login password over SSL as a one-API request that shows a waiting view while
 * it runs. The constructor wraps the password in RequestParameter and builds a MaoAPIRequest
 * holding this API. It registers this same object both as the response listener and as a
 * state-change listener. execute stores the caller's ResultCallback and sends. onResponse passes
 * either the success result or the failure code and message to that callback, while onEvent drives
 * the waiting view from the request state.
 */
package com.welratra.wallet.net.account;

import android.content.Context;

import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans.CommonError;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.o.android.nnet.NetworkRequest;
import com.o.android.nnet.ResponseListener;
import com.o.android.nnet.ResponseCallback;

public class VerifyLoginPasswordApi extends MaoAPI<VerifyLoginPasswordApi.RequestParameter, Void, CommonError> implements ResponseCallback<MaoAPIResponse>, ResponseListener {
    public static final String apiTag = "verify_login_password";

    public static class RequestParameter {
        public String password;
        public RequestParameter(String password) {
            this.password = password;
        }
    }

    private MaoAPIRequest request;
    private LoadingRequest waitingViewConf;
    private Context mContext;
    private ResultCallback uiSuccessListener;

    public VerifyLoginPasswordApi(Context context, String password) {
        setParameter(new RequestParameter(password));
        request = new MaoAPIRequest();
        request.addAPI(this);
        request.setResponseListener(this);
        request.StateChanged.addListener(this);
        waitingViewConf = new LoadingRequest(context, true);
        mContext = context;
    }

    @Override
    public boolean needSSL() {
        return true;
    }

    /**
     * The callback has to be stored before send(), because onResponse reads it when the reply
     * arrives.
     */
    public void execute(ResultCallback successListener) {
        this.uiSuccessListener = successListener;
        request.send();
    }

    @Override
    public String getName() {
        return apiTag;
    }

    @Override
    public void onResponse(MaoAPIResponse response) {
        if (response.isSuccess()) {
            uiSuccessListener.onSuccess(getSuccessResult());
        } else {
            // On failure the callback gets the code and message of the decoded CommonError instead
            // of a result.
            uiSuccessListener.onError(getFailureResult().code, getFailureResult().message);
        }
    }

    @Override
    public void onException(Exception exception) {

    }

    @Override
    public void onCancelled() {
    }

    /**
     * When sending starts, the waiting view is shown after its delay. On FINISHED, FAILED or
     * CANCELING this object first unregisters itself, so later state changes no longer reach it,
     * and then dismisses the view.
     */
    @Override
    public void onEvent(Object sender) {
        // This local request is the event sender, and it shadows the field of the same name.
        NetworkRequest request = (NetworkRequest) sender;
        switch (request.getState()) {
            case SENDING:
                waitingViewConf.showDelayed();
                break;
            case FINISHED:
            case FAILED:
            case CANCELING:
                request.StateChanged.removeListener(this);
                waitingViewConf.dismiss();
                break;
        }
    }
}
