/*
 * Sends the cf_contribute call for one project and amount, and reports the outcome to a
 * ResultCallback. The constructor stores the parameter and builds a MaoAPIRequest that carries
 * only this API, with this object registered as both its response listener and its state-change
 * listener. execute stores the callback and sends the request. onResponse then hands the Long
 * success result, or the failure code and message, to that callback. Meanwhile onEvent shows and
 * dismisses a loading view as the request state changes.
 */
package com.welratra.wallet.net.homepage;

import android.content.Context;

import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.o.android.nnet.NetworkRequest;
import com.o.android.nnet.ResponseCallback;
import com.o.android.nnet.ResponseListener;

public class CFContributeApi extends MaoAPI<CFContributeApi.RequestParameter,
        Long, MaoAPIBeans.CommonError> implements ResponseCallback<MaoAPIResponse>, ResponseListener {

    public static final String apiTag = "cf_contribute";
    private ResultCallback uiSuccessListener;

    @Override
    public String getName() {
        return apiTag;
    }

    private MaoAPIRequest request;
    private LoadingRequest waitingViewConf;
    private Context mContext;

    public CFContributeApi(Context context, String projectId, double amount) {
        setParameter(new RequestParameter(projectId, amount));
        request = new MaoAPIRequest();
        request.addAPI(this);
        request.setResponseListener(this);
        // Listening to state changes lets onEvent drive the loading view; the listener is detached
        // again once the request reaches an end state.
        request.StateChanged.addListener(this);

        waitingViewConf = new LoadingRequest(context, true);
        mContext = context;
    }

    /**
     * The callback is stored before send, so it is already set when onResponse runs; each call
     * replaces it and resends the same request.
     */
    public void execute(ResultCallback callback) {
        uiSuccessListener = callback;
        request.send();
    }

    @Override
    public void onResponse(MaoAPIResponse response) {
        if (response.isSuccess())
            uiSuccessListener.onSuccess(getSuccessResult());
        else
            uiSuccessListener.onError(getFailureResult().code, getFailureResult().message);
    }

    @Override
    public void onException(Exception ex) {
    }

    @Override
    public void onCancelled() {
    }

    @Override
    public void onEvent(Object sender) {
        NetworkRequest req = (NetworkRequest) sender;
        // FINISHED, FAILED and CANCELING detach this listener and dismiss the loading view,
        // SENDING shows it after a delay, and any other state is ignored.
        switch (req.getState()) {
            case FINISHED:
            case FAILED:
            case CANCELING:
                req.StateChanged.removeListener(this);
                waitingViewConf.dismiss();
                break;
            case SENDING:

                waitingViewConf.showDelayed();
                break;
        }
    }

    public static class RequestParameter{
        public RequestParameter(String project_id, double amount) {
            this.project_id = project_id;
            this.amount = amount;
        }
        public String project_id;
        public double amount;
    }

}
