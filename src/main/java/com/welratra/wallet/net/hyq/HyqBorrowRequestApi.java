/*
 * Loads one borrow request by id and shows a loading view while the network request runs. The
 * context constructor wires this object in as the request's API, response callback and state
 * listener. execute stores a ResultCallback and then sends. A success hands the decoded
 * BorrowRequest to the callback. Server failures, exceptions and cancellation call onError on it,
 * and server failures also show the message as a toast.
 */
package com.welratra.wallet.net.hyq;

import android.content.Context;
import android.widget.Toast;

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

public class HyqBorrowRequestApi extends MaoAPI<HyqBorrowRequestApi.RequestParameter, MaoAPIBeans.BorrowRequest, MaoAPIBeans.CommonError> implements Cancelable, ResponseCallback<MaoAPIResponse> ,ResponseListener{


    public static final String apiTag = "hyq_borrow_request";
    private MaoAPIRequest request;
    private LoadingRequest waitingViewConf;
    private Context mContext;

    public HyqBorrowRequestApi(Context context, long requst_id) {
        setParameter(new RequestParameter(requst_id));
        request = new MaoAPIRequest();
        request.addAPI(this);
        request.setResponseListener(this);
        request.StateChanged.addListener(this);
        waitingViewConf = new LoadingRequest(context, true);
        this.mContext = context;
    }

    /**
     * Leaves the request, loading view and context unset, and only the parameter can be given
     * later through setReqParam. Sending and the callbacks need the context constructor.
     */
    public HyqBorrowRequestApi() {

    }

    /**
     * Replaces the whole parameter object with a new one that holds this id.
     */
    public void setReqParam(long requst_id) {
        setParameter(new RequestParameter(requst_id));
    }

    private ResultCallback uiSuccessListener;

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
            uiSuccessListener.onSuccess(getSuccessResult());
        } else {
            //请求失败
            uiSuccessListener.onError(-1, "");
            ToastManager.makeToast(mContext, getFailureResult().message, Toast.LENGTH_SHORT).showNext();
        }
    }

    @Override
    public void onException(Exception ex) {
        // The error code passed on is the exception's hash code, which differs per exception
        // object; the text is the exception message.
        uiSuccessListener.onError(ex.hashCode(), ex.getMessage());

    }

    @Override
    public void onCancelled() {
        uiSuccessListener.onError(-1, "");

    }


    @Override
    public void onEvent(Object sender) {
        NetworkRequest request = (NetworkRequest) sender;
        switch (request.getState()) {
            case SENDING:
                waitingViewConf.showDelayed();
                break;
            case CANCELING:
            case FAILED:
            case FINISHED:
                // End states remove this listener, so later state changes no longer touch the
                // loading view.
                request.StateChanged.removeListener(this);
                waitingViewConf.dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void cancel() {
        if (request != null)
            request.cancelSync();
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
