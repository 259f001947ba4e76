/*
 * Sends an accept request for a deferred repayment request id. It reports either a Status-based
 * result or an error message through registered Callbacks. The constructor makes this object the
 * request's only API and its response listener, so callers register callbacks and then call send.
 * cancel marks the instance as cancelled, cancels the request synchronously and drops the
 * callbacks, so a response that still arrives is ignored.
 */
package com.welratra.wallet.net.hyq;

import com.welratra.wallet.common.callback.Cancelable;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.hyq.reqparam.Status;
import com.welratra.wallet.net.model.FailureResult;
import com.o.android.nnet.ResponseCallback;

public class HyqAcceptDeferRepaymentRequestApi extends MaoAPI<HyqAcceptDeferRepaymentRequestApi.RequestParameter, HyqAcceptDeferRepaymentRequestApi.SuccessResult, FailureResult> implements Cancelable, ResponseCallback<MaoAPIResponse> {

    /**
     * Used both as the API name and as the key for finding this API inside the response.
     */
    public static final String apiTag = "hyq_accept_defer_repayment_request";
    private MaoAPIRequest request;
    private Callbacks mCallbacks;
    private boolean isCanced;


    public void send() {
        request.send();
    }

    public HyqAcceptDeferRepaymentRequestApi(long requst_id) {
        setParameter(new RequestParameter(requst_id));
        request = new MaoAPIRequest();
        request.addAPI(this);
        request.setResponseListener(this);
    }

    @Override
    public void cancel() {
        if (request != null) {
            isCanced = true;
            request.cancelSync();
            mCallbacks = null;
        }
    }

    public void registerCallbacks(Callbacks callbacks) {
        this.mCallbacks = callbacks;
    }

    @Override
    public String getName() {
        return apiTag;
    }

    @Override
    public void onResponse(MaoAPIResponse response) {
        if (isCanced) return;
        MaoAPI<RequestParameter, SuccessResult, FailureResult> api = response.getAPI(apiTag);
        if (response.isSuccess()) {
            SuccessResult successResult = api.getSuccessResult();
            if (mCallbacks != null) mCallbacks.onSuccess(successResult);
        } else {
            FailureResult failureResult = api.getFailureResult();
            if (mCallbacks != null) mCallbacks.onFail(failureResult.message);
        }
    }

    @Override
    public void onException(Exception ex) {
        // An exception is printed and turned into a fixed retry message. This path does not check
        // the cancel flag; it relies on cancel having cleared the callbacks.
        ex.printStackTrace();
        if (mCallbacks != null) mCallbacks.onFail("付款请求发送异常，请稍后重试！");
    }

    @Override
    public void onCancelled() {

    }


    public interface Callbacks {

        void onSuccess(SuccessResult successResult);

        void onFail(String message);
    }

    public static class RequestParameter {
        public long request_id;

        public RequestParameter(long requst_id) {
            request_id = requst_id;
        }
    }

    /**
     * The success result adds nothing to Status.
     */
    public static class SuccessResult extends Status {

    }
}
