/*
 * Switches paying without a password on or off, sending the payment password over SSL. The
 * constructor builds a private MaoAPIRequest for this API only and registers this object as its
 * response listener and state listener. It also prepares a LoadingRequest. execute stores the
 * ResultCallback and sends. onEvent drives the loading view from the request state. onResponse
 * reports success to the callback and shows failures as a toast. Network exceptions are not
 * reported here.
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

public class PennyPaymentWithoutPasswordApi extends MaoAPI<PennyPaymentWithoutPasswordApi.RequestParameter, PennyPaymentWithoutPasswordApi.SuccessResult, CommonError>
        implements ResponseCallback<MaoAPIResponse>, ResponseListener {

    public static class RequestParameter {
        public boolean on;
        public String payment_password;

        public RequestParameter(boolean on, String payment_password) {
            this.on = on;
            this.payment_password = payment_password;
        }
    }

    public static class SuccessResult {
    }

    private MaoAPIRequest request;
    private LoadingRequest waitingViewConf;
    private final String apiTag = "toggle_pay_without_password";
    private Context mContext;

    /**
     * Unlike AutoPayPasswordApi, the flag comes before the password. The order matches
     * RequestParameter's constructor.
     */
    public PennyPaymentWithoutPasswordApi(Context context, boolean on, String payment_password) {
        setParameter(new RequestParameter(on, payment_password));
        this.request = new MaoAPIRequest();
        this.request.addAPI(this);
        this.request.setResponseListener(this);
        this.request.StateChanged.addListener(this);
        this.waitingViewConf = new LoadingRequest(context, true);
        this.mContext = context;
    }

    /**
     * The callback must be stored before sending, since onResponse calls it on success without
     * checking for null.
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
            // Unlike the other toggles in this package, this passes the raw MaoAPIResponse instead
            // of getSuccessResult, so callbacks receive a different type here.
            uiSuccessListener.onSuccess(response);
        } else {
            // The failure message goes to a short toast; the callback hears nothing on this
            // branch.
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
        // The cast expects the sender to be a NetworkRequest; another type would throw.
        NetworkRequest subject = (NetworkRequest) sender;
        switch (subject.getState()) {
            case SENDING:
                waitingViewConf.showDelayed();
                break;
            case FAILED:
            case FINISHED:
            // FAILED, FINISHED and CANCELING all end the loading view and detach this listener, so
            // it is dismissed only once.
            case CANCELING:
                subject.StateChanged.removeListener(this);
                waitingViewConf.dismiss();
                break;
        }
    }

    private ResultCallback uiSuccessListener;
}
