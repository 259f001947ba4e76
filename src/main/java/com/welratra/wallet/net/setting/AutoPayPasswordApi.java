/*
 * Switches automatic repayment on or off using the payment password, over SSL, and reports the
 * outcome to a ResultCallback. The constructor builds a private MaoAPIRequest holding only this
 * API. It registers this object both as the response listener and as a listener on StateChanged,
 * and prepares a LoadingRequest. execute stores the callback and then sends. onEvent shows the
 * loading view while the request is sending and hides it once the request fails, finishes or
 * cancels. onResponse and onException forward the result or error to the stored callback.
 */
package com.welratra.wallet.net.setting;

import android.content.Context;

import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans.CommonError;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.o.android.nnet.NetworkRequest;
import com.o.android.nnet.ResponseCallback;
import com.o.android.nnet.ResponseListener;

public class AutoPayPasswordApi extends MaoAPI<AutoPayPasswordApi.RequestParameter, AutoPayPasswordApi.SuccessResult, CommonError>
        implements ResponseCallback<MaoAPIResponse>, ResponseListener {

    public static class RequestParameter {
        public String payment_password;
        public boolean on;

        public RequestParameter(String payment_password, boolean on) {
            this.on = on;
            this.payment_password = payment_password;
        }
    }

    public static class SuccessResult {
    }

    private MaoAPIRequest request;
    private LoadingRequest waitingViewConf;
    private final String apiTag = "hyq_toggle_auto_repayment";
    private Context mContext;

    /**
     * setParameter runs before the request is built, so the parameter is in place before any send.
     * The context goes to the LoadingRequest and is also kept in mContext.
     */
    public AutoPayPasswordApi(Context context, String paymentPassword, boolean on) {
        setParameter(new RequestParameter(paymentPassword, on));
        this.request = new MaoAPIRequest();
        this.request.addAPI(this);
        this.request.setResponseListener(this);
        this.request.StateChanged.addListener(this);
        this.waitingViewConf = new LoadingRequest(context, true);
        this.mContext = context;
    }

    /**
     * The callback must be stored before send, because onResponse calls it with no null check.
     * Calling execute again replaces the callback used by this same request.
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
    public boolean needSSL() {
        return true;
    }

    @Override
    public void onResponse(MaoAPIResponse response) {
        if (response.isSuccess()) {
            // On success the callback gets the parsed SuccessResult, which is an empty class here.
            uiSuccessListener.onSuccess(this.getSuccessResult());
        } else {
            // Forwards the server's code and message from the CommonError held by the base.
            uiSuccessListener.onError(getFailureResult().code, this.getFailureResult().message);
        }
    }

    @Override
    public void onException(Exception e) {
        // Unlike onResponse, this checks for a missing callback first. A network exception is then
        // reported as code -1 with an empty message.
        if (null != uiSuccessListener) {
            //单独处理网络异常.
            uiSuccessListener.onError(-1, "");
        }
    }

    @Override
    public void onCancelled() {

    }

    @Override
    public void onEvent(Object sender) {
        // The cast assumes only a NetworkRequest fires StateChanged; any other sender throws
        // ClassCastException.
        NetworkRequest subject = (NetworkRequest) sender;
        switch (subject.getState()) {
            case SENDING:
                waitingViewConf.showDelayed();
                break;
            case FAILED:
            // FAILED, FINISHED and CANCELING all detach this listener and dismiss the loading
            // view. Later state changes therefore cannot show it again.
            case FINISHED:
            case CANCELING:
                subject.StateChanged.removeListener(this);
                waitingViewConf.dismiss();
                break;
        }
    }

    private ResultCallback uiSuccessListener;
}
