/*
 * Sends one accept request for a borrow request id and shows a loading view while it runs. The
 * constructor wires this object in as the request's API, response callback and state listener.
 * execute stores the ResultCallback and then sends. A success passes the decoded Long result to
 * that callback. Server failures and exceptions are shown only as short toasts and never reach the
 * callback. State events drive the loading view, and cancel stops the request and dismisses the
 * view.
 */
package com.welratra.wallet.net.hyq;

import android.content.Context;
import android.widget.Toast;

import com.welratra.wallet.R;
import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.common.callback.Cancelable;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.widget.ToastManager;
import com.o.android.nnet.NetworkRequest;
import com.o.android.nnet.ResponseCallback;
import com.o.android.nnet.ResponseListener;

public class HyqAcceptBorrowRequestApi extends MaoAPI<HyqAcceptBorrowRequestApi.RequestParameter, Long, MaoAPIBeans.CommonError> implements Cancelable, ResponseCallback<MaoAPIResponse>, ResponseListener {

    private final String apiTag = "hyq_accept_borrow_request";
    private MaoAPIRequest request;
    private ResultCallback uiSuccessListener;
    private final LoadingRequest waitingViewConf;

    private Context mContext;

    public HyqAcceptBorrowRequestApi(Context context, long requst_id) {
        setParameter(new RequestParameter(requst_id));
        request = new MaoAPIRequest();
        request.addAPI(this);
        request.setResponseListener(this);
        request.StateChanged.addListener(this);
        // The loading view is bound to the caller's context, which is also kept for the toasts.
        waitingViewConf = new LoadingRequest(context, true);
        this.mContext = context;
    }
    @Override
    public String getName() {
        return apiTag;
    }


    public void execute(ResultCallback listener) {
        this.uiSuccessListener = listener;
        request.send();
    }

    @Override
    public void onResponse(MaoAPIResponse response) {
        if (response.isSuccess()) {
            // execute must have set the listener before a successful response arrives.
            uiSuccessListener.onSuccess(getSuccessResult());
        } else {
            //接单失败
            ToastManager.makeToast(mContext, getFailureResult().message, Toast.LENGTH_SHORT).showNext();
        }

    }

    @Override
    public void onException(Exception ex) {
        ToastManager.makeToast(mContext, mContext.getString(R.string.network_error), Toast.LENGTH_SHORT).showNext();
    }

    @Override
    public void onCancelled() {

    }

    @Override
    public void onEvent(Object sender) {
        // The sender is the request whose state changed, so its state decides what happens to the
        // loading view.
        NetworkRequest request = (NetworkRequest) sender;
        switch (request.getState()) {
            case SENDING:
                waitingViewConf.showDelayed();
                break;
            case CANCELING:
            case FAILED:
            case FINISHED:
                // Any end state (cancelling, failed or finished) removes this listener, so no
                // later state events reach this object.
                request.StateChanged.removeListener(this);
                waitingViewConf.dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void cancel() {
        if(request!=null)
            request.cancelSync();
        uiSuccessListener=null;
        if(waitingViewConf!=null)
            waitingViewConf.dismiss();
    }


    public static class RequestParameter {
        public long request_id;

        public RequestParameter(long requst_id) {
            request_id = requst_id;
        }
    }
}
