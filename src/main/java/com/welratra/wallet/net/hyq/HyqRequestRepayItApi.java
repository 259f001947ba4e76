/*
 * Wraps one "hyq_request_repay_it" call that sends a loan id and a type and returns a list of
 * RepayBill entries. The constructor sets the parameter, creates its own MaoAPIRequest, adds
 * itself to it and registers itself as the response listener, so a caller only needs
 * registerCallbacks and then send. Results reach the caller through onResponse or onException,
 * which forward to the registered Callbacks. cancel sets a flag and drops the callbacks, and any
 * response that arrives after that is ignored.
 */
package com.welratra.wallet.net.hyq;

import android.content.Context;

import com.welratra.wallet.device.CommonUtils;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.hyq.reqparam.RepayBill;
import com.welratra.wallet.net.model.FailureResult;
import com.o.android.nnet.ResponseCallback;

import java.util.ArrayList;

public class HyqRequestRepayItApi extends MaoAPI<HyqRequestRepayItApi.RequestParameter, HyqRequestRepayItApi.SuccessResult, FailureResult> implements ResponseCallback<MaoAPIResponse> {
    /**
     * Returned by getName and also used in onResponse as the key that picks this API's result out
     * of the response.
     */
    public static final String apiTag = "hyq_request_repay_it";
    private MaoAPIRequest request;
    private Callbacks mCallbacks;
    /**
     * Set only by cancel and never cleared, so after one cancel this instance ignores every later
     * response.
     */
    private boolean isCanced;

    /**
     * Receives either the decoded bill list or a failure message. It is held in a single field, so
     * registering again replaces the previous receiver.
     */
    public interface Callbacks {
        void onSuccess(SuccessResult result);

        void onFail(String error);
    }

    public HyqRequestRepayItApi(long loanId, int type) {
        setParameter(new RequestParameter(loanId, type));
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
     * The flag makes onResponse return early, and nulling the callbacks also silences onException.
     * The null check never fails after construction, because the constructor always assigns
     * request.
     */
    public void cancel() {
        if (request != null) {
            isCanced = true;
            request.cancelSync();
            mCallbacks = null;
        }
    }

    /**
     * Attaches the loading listener to the request's state-change events, so the waiting view
     * follows this request.
     */
    public void setDefaultWaitingView(Context context) {
        request.StateChanged.addListener(CommonUtils.newLoadingRequest(context, true));
    }

    @Override
    public String getName() {
        return apiTag;
    }

    @Override
    public void onException(Exception exception) {
        exception.printStackTrace();
        if (mCallbacks != null) {
            mCallbacks.onFail("请求发送异常，请稍后重试！");
        }
    }

    @Override
    public void onCancelled() {

    }

    @Override
    public void onResponse(MaoAPIResponse response) {
        if (isCanced) {
            return;
        }
        // The API is looked up by apiTag, the same tag getName returns, so both must stay in step.
        MaoAPI api = response.getAPI(HyqRequestRepayItApi.apiTag);
        if (response.isSuccess()) {
            HyqRequestRepayItApi.SuccessResult ret = (HyqRequestRepayItApi.SuccessResult) api.getSuccessResult();
            if (mCallbacks != null) {
                mCallbacks.onSuccess(ret);
            }
        } else {
            // On failure only the message field of the FailureResult reaches the caller.
            FailureResult error = (FailureResult) api.getFailureResult();
            if (mCallbacks != null) {
                mCallbacks.onFail(error.message);
            }
        }
    }

    public static class RequestParameter {
        public long loan_id;
        public int type;

        public RequestParameter(long loanId, int type) {
            this.loan_id = loanId;
            this.type = type;
        }
    }

    /**
     * A named subclass of ArrayList gives the generic success type a concrete class for RepayBill
     * lists.
     */
    public static class SuccessResult extends ArrayList<RepayBill> {
    }
}
