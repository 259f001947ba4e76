/*
 * Wraps one "hyq_send_defer_repayment_request" call that asks to defer repayment of a loan by a
 * number of months, with a Status-derived success result. As in the repay-it API, the constructor
 * creates and wires its own MaoAPIRequest, registerCallbacks sets the receiver, send starts the
 * call and cancel drops the callbacks. Unlike that API, onResponse does not check the cancel flag;
 * it relies on the nulled callbacks to stay silent. It also tolerates a missing API entry in the
 * response.
 */
package com.welratra.wallet.net.hyq;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.hyq.reqparam.Status;
import com.welratra.wallet.net.model.FailureResult;
import com.o.android.nnet.ResponseCallback;

public class HyqSendDeferRepaymentRequestApi extends MaoAPI<HyqSendDeferRepaymentRequestApi.RequestParameter, HyqSendDeferRepaymentRequestApi.SuccessResult, FailureResult> implements ResponseCallback<MaoAPIResponse> {
    public static final String apiTag = "hyq_send_defer_repayment_request";
    private MaoAPIRequest request;
    private Callbacks mCallbacks;
    private boolean isCanced;

    public interface Callbacks {
        void onSuccess(SuccessResult result);

        void onFail(String error);
    }

    /**
     * Builds the loan_id and months parameter, then adds this API to a private request that
     * reports back to this instance.
     */
    public HyqSendDeferRepaymentRequestApi(long loanId, int months) {
        setParameter(new RequestParameter(loanId, months));
        request = new MaoAPIRequest();
        request.addAPI(this);
        request.setResponseListener(this);
    }

    public void registerCallbacks(Callbacks callbacks) {
        this.mCallbacks = callbacks;
    }

    public void send() {
        request.send();
    }

    /**
     * Sets the flag, cancels synchronously and clears the callbacks. In this class only the
     * cleared callbacks stop later responses from reaching the caller.
     */
    public void cancel() {
        if (request != null) {
            isCanced = true;
            request.cancelSync();
            mCallbacks = null;
        }
    }

    @Override
    public String getName() {
        return apiTag;
    }

    @Override
    public void onException(Exception exception) {
        exception.printStackTrace();
        if (mCallbacks != null) {
            mCallbacks.onFail("付款请求发送异常，请稍后重试！");
        }
    }

    @Override
    public void onCancelled() {

    }

    @Override
    public void onResponse(MaoAPIResponse response) {
        // The lookup may return null, and both branches below handle that case.
        MaoAPI api = response.getAPI(HyqSendDeferRepaymentRequestApi.apiTag);
        if (response.isSuccess()) {
            // If the response has no entry for this tag, success is still reported, with a null
            // result.
            HyqSendDeferRepaymentRequestApi.SuccessResult ret = api == null ? null : (HyqSendDeferRepaymentRequestApi.SuccessResult) api.getSuccessResult();
            if (mCallbacks != null) {
                mCallbacks.onSuccess(ret);
            }
        } else {
            // If the entry is missing, the failure is reported with a null message instead of
            // throwing.
            String msg = api == null ? null : ((FailureResult) api.getFailureResult()).message;
            if (mCallbacks != null) {
                mCallbacks.onFail(msg);
            }
        }
    }

    public static class RequestParameter {
        public long loan_id;
        public int months;

        public RequestParameter(long loanId, int months) {
            this.loan_id = loanId;
            this.months = months;
        }
    }

    /**
     * Reuses the Status shape as the success type under a name of this API's own.
     */
    public static class SuccessResult extends Status {
    }
}
