/*
 * Sends a cancel-borrow call for one borrow id and reports the outcome to the UI. The constructor
 * creates a MaoAPIRequest that carries only this API, routes its response back to this object and
 * subscribes to its state changes, which drive a loading indicator. execute stores the caller's
 * callback and sends the request. On success the borrow pool is refreshed and the callback
 * notified; on a server error the message is shown as a toast. cancel stops the request
 * synchronously and drops the callback.
 */
package com.welratra.wallet.net.hyq;

import android.content.Context;
import android.widget.Toast;

import com.welratra.wallet.R;
import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.ndata.model.MDataPool;
import com.welratra.wallet.ndata.model.MyBorrowPool;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.widget.ToastManager;
import com.o.android.nnet.ResponseCallback;
import com.o.android.nnet.ResponseListener;
import com.o.android.nnet.NetworkRequest;

/**
 * <pre>
 * 功能：取消借款
 * 参数列表：
 * - id long，借款单
 *
 * </pre>
 */
public class HyqCancelBorrowApi extends MaoAPI<HyqCancelBorrowApi.RequestParameter, Void, MaoAPIBeans.CommonError>
        implements ResponseCallback<MaoAPIResponse>, ResponseListener {
    /**
     * Loading indicator tied to the request's life: shown on SENDING and dismissed at FINISHED,
     * FAILED, CANCELING or on cancel.
     */
    private final LoadingRequest waitingViewConf;
    private final String apiTag = "hyq_cancel_borrow";
    private MaoAPIRequest request;
    private ResultCallback uiSuccessListener;
    private Context mContext;

    public HyqCancelBorrowApi(Context context, long id) {
        setParameter(new RequestParameter(id));
        request = new MaoAPIRequest();
        request.addAPI(this);
        request.setResponseListener(this);
        request.StateChanged.addListener(this);
        waitingViewConf = new LoadingRequest(context, true);
        mContext = context;
    }


    public void execute(ResultCallback successListener) {
        // The callback must be stored before sending because onResponse and onException call it
        // directly.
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
            // Asks MDataPool to update MyBorrowPool before the callback is told of success.
            MDataPool.updateViaTask(MyBorrowPool.getInstance());
            uiSuccessListener.onSuccess(getSuccessResult());
        } else {
            // A server-side failure only shows a short toast with the failure message; the
            // callback gets neither onSuccess nor onError.
            ToastManager.makeToast(mContext, getFailureResult().message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onException(Exception e) {
        // Transport failures reach the callback as onError with code 0 and the network_error
        // string.
        uiSuccessListener.onError(0, mContext.getString(R.string.network_error));
    }

    @Override
    public void onCancelled() {

    }

    @Override
    public void onEvent(Object sender) {
        NetworkRequest source = (NetworkRequest) sender;
        switch (source.getState()) {
            case SENDING:
                waitingViewConf.showDelayed();
                break;
            case FINISHED:
            case FAILED:
            case CANCELING:
                // Terminal states unsubscribe this listener so later state changes no longer touch
                // the indicator; the fall-through into default only breaks.
                source.StateChanged.removeListener(this);
                waitingViewConf.dismiss();
            default:
                break;
        }
    }

    public void cancel() {
        if (request != null) {
            request.cancelSync();
        }

        // Clearing the callback after cancelSync detaches the caller from this request.
        uiSuccessListener = null;
        if (waitingViewConf != null) {
            waitingViewConf.dismiss();
        }
    }

    public static class RequestParameter {
        public long id;

        public RequestParameter(long id) {
            this.id = id;
        }
    }


}
