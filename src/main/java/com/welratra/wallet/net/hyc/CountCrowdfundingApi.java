/*
 * Requests the counts for the user's own crowdfunding projects and passes them to a registered
 * Callbacks. The constructor sets an empty RequestParameter. It also binds this object to its own
 * MaoAPIRequest as both the API and the response listener. Callers register callbacks and then
 * call send. cancel stops delivery by setting a flag and dropping the callbacks.
 */
package com.welratra.wallet.net.hyc;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.o.android.nnet.ResponseCallback;

public class CountCrowdfundingApi extends MaoAPI<CountCrowdfundingApi.RequestParameter, CountCrowdfundingApi.SuccessResult, com.welratra.wallet.net.model.FailureResult> implements ResponseCallback<MaoAPIResponse> {

    public final static String apiTag = "cf_my_project_counts";

    /**
     * Set only by cancel; once it is true, onResponse delivers nothing.
     */
    private boolean isCanced;
    private MaoAPIRequest request;
    public static final int IO_IN = 1;
    public static final int IO_OUT = 0;
    private CountCrowdfundingApi.Callbacks mCallbacks;

    public CountCrowdfundingApi() {
        super();
        this.setParameter(new CountCrowdfundingApi.RequestParameter());
        request = new MaoAPIRequest();
        request.addAPI(this);
        request.setResponseListener(this);
    }

    public void send() {
        request.send();
    }

    /**
     * isCanced is set before cancelSync, so any response handled after this point returns early;
     * clearing mCallbacks also silences onException.
     */
    public void cancel() {//注意！调用此方法后，本次请求是成功还是失败、数据不确定，需要尝试重新拉取！
        if (request != null) {
            isCanced = true;
            request.cancelSync();
            mCallbacks = null;
        }
    }

    @Override
    public String getName() {
        return "cf_my_project_counts";
    }

    @Override
    public void onResponse(MaoAPIResponse response) {

        if (isCanced) {
            return;
        }
        // The success or failure object is taken from the API entry that the response holds under
        // this name.
        MaoAPI api = response.getAPI(getName());
        if (response.isSuccess()) {
            CountCrowdfundingApi.SuccessResult result = (CountCrowdfundingApi.SuccessResult) api.getSuccessResult();
            if (mCallbacks != null) {
                mCallbacks.onSuccess(result);
            }
        } else {
            // Only the failure message reaches the callback; any other FailureResult fields are
            // dropped.
            com.welratra.wallet.net.model.FailureResult failureResult = (com.welratra.wallet.net.model.FailureResult) api.getFailureResult();
            if (mCallbacks != null) {
                mCallbacks.onFail(failureResult.message);
            }
        }
    }

    @Override
    public void onException(Exception e) {
        e.printStackTrace();
        if (mCallbacks != null) {
            // Every send exception is reported to the callback as the same fixed message, not the
            // exception text.
            mCallbacks.onFail("付款请求发送异常，请稍后重试！");
        }
    }

    @Override
    public void onCancelled() {

    }


    public static class RequestParameter {

    }

    /**
     * Must be called before the response arrives; with no callbacks registered, the result is
     * discarded without notice.
     */
    public void registerCallbacks(CountCrowdfundingApi.Callbacks callbacks) {
        this.mCallbacks = callbacks;
    }


    public interface Callbacks {
        void onSuccess(CountCrowdfundingApi.SuccessResult result);

        void onFail(String message);
    }

    /**
     * {
     * "total_amount":60,//总额
     * "total_deal_amount":45//收益
     * "open_project_count":5
     * }
     */
    public static class SuccessResult {
        public double total_amount;
        public double total_deal_amount;
        public int open_project_count;
    }

}
