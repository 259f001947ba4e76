/*
 * Sends the logout call with an empty parameter and reports success to a ResultCallback. The
 * constructor builds a private MaoAPIRequest for this API alone and listens to both its response
 * and its state changes. It also prepares a LoadingRequest. execute stores the callback and sends.
 * onEvent shows the loading view while sending and removes it at FAILED, FINISHED or CANCELING.
 * Unlike the payment toggles in this package, it does not override needSSL.
 */
package com.welratra.wallet.net.setting;

import android.content.Context;
import android.widget.Toast;

import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans.CommonError;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.widget.ToastManager;
import com.o.android.nnet.NetworkRequest;
import com.o.android.nnet.ResponseCallback;
import com.o.android.nnet.ResponseListener;

public class LogoutApi extends MaoAPI<LogoutApi.RequestParameter, LogoutApi.SuccessResult, CommonError>
        implements ResponseCallback<MaoAPIResponse>, ResponseListener {
    public static class RequestParameter {

    }

    public static class SuccessResult {
        public String success;
    }

    private MaoAPIRequest request;
    private LoadingRequest waitingViewConf;
    private final String apiTag = "logout";
    private Context mContext;

    public LogoutApi(Context context) {
        this.mContext = context;
        setParameter(new RequestParameter());
        this.request = new MaoAPIRequest();
        this.request.addAPI(this);
        this.request.setResponseListener(this);
        this.request.StateChanged.addListener(this);
        this.waitingViewConf = new LoadingRequest(context, true);
    }

    /**
     * Set the callback here before sending, because onResponse calls it on success with no null
     * check.
     */
    public void execute(ResultCallback callback) {
        this.uiSuccessListener = callback;
        this.request.send();
    }

    @Override
    public String getName() {
        return apiTag;
    }

    @Override
    public void onResponse(MaoAPIResponse response) {
        if (response.isSuccess()) {
            // The callback receives the SuccessResult parsed by the base, whose success field may
            // be null if the response lacks it.
            uiSuccessListener.onSuccess(this.getSuccessResult());
        } else {
            // A failure shows the server message as a short toast, and the callback is never
            // called. Callers therefore hear only of success.
            ToastManager.makeToast(mContext, getFailureResult().message, Toast.LENGTH_SHORT).showNext();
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
        // Only a NetworkRequest is expected as the sender; anything else fails the cast.
        NetworkRequest subject = (NetworkRequest) sender;
        switch (subject.getState()) {
            case SENDING:
                waitingViewConf.showDelayed();
                break;
            case FAILED:
            case FINISHED:
            // Every terminal or cancelling state unhooks the listener before dismissing. This
            // keeps the loading view from reappearing on later state changes.
            case CANCELING:
                subject.StateChanged.removeListener(this);
                waitingViewConf.dismiss();
                break;
        }
    }

    private ResultCallback uiSuccessListener;
}
