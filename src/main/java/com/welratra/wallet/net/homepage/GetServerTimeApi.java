/*
 * Fetches the server_time value as a Long and passes it to a ResultCallback. The constructor sets
 * no parameter and builds a MaoAPIRequest holding only this API, with this object as both its
 * response listener and its state-change listener. execute stores the callback and sends the
 * request. onResponse delivers the success Long, or the failure code and message. onEvent shows a
 * delayed loading view while sending and dismisses it once the request finishes, fails or starts
 * canceling.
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

/**
 * <p>
 * 获取服务器时间
 */
public class GetServerTimeApi extends MaoAPI<Void, Long, MaoAPIBeans.CommonError> implements ResponseCallback<MaoAPIResponse>, ResponseListener {

    public GetServerTimeApi(Context context) {
        request = new MaoAPIRequest();
        request.addAPI(this);
        request.setResponseListener(this);
        request.StateChanged.addListener(this);

        waitingViewConf = new LoadingRequest(context, true);
        mContext = context;
    }
    public static final String apiTag = "server_time";
    private MaoAPIRequest request;
    private ResultCallback uiSuccessListener;
    private LoadingRequest waitingViewConf;
    private Context mContext;

    /**
     * Each call replaces the stored callback and calls send on the single request built in the
     * constructor.
     */
    public void execute(ResultCallback callback) {
        uiSuccessListener = callback;
        request.send();
    }

    @Override
    public String getName() {
        return apiTag;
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
        // On an end state the listener is detached, so later state changes of this request no
        // longer reach this object.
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
}
