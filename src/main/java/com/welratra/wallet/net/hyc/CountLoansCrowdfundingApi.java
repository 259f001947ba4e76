/*
 * Requests the totals for the user's own contributions, both the number and the amount, and hands
 * them to a registered Callbacks. The class owns a MaoAPIRequest built in the constructor with an
 * empty RequestParameter, with itself as the API and the response listener. The expected order is
 * registerCallbacks, then send; cancel may follow at any time.
 */
package com.welratra.wallet.net.hyc;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.o.android.nnet.ResponseCallback;

public class CountLoansCrowdfundingApi extends MaoAPI<CountLoansCrowdfundingApi.RequestParameter, CountLoansCrowdfundingApi.SuccessResult, com.welratra.wallet.net.model.FailureResult> implements ResponseCallback<MaoAPIResponse> {

    public final static String apiTag = "cf_my_contribution_counts";

    /**
     * Once cancel sets this flag, onResponse returns before reading any result.
     */
    private boolean isCanced;
    private MaoAPIRequest request;
    private CountLoansCrowdfundingApi.Callbacks mCallbacks;

    public CountLoansCrowdfundingApi() {
        super();
        this.setParameter(new CountLoansCrowdfundingApi.RequestParameter());
        request = new MaoAPIRequest();
        request.addAPI(this);
        request.setResponseListener(this);
    }

    public void send() {
        request.send();
    }

    /**
     * The flag is set first and mCallbacks is cleared last, so neither a late response nor a late
     * exception reaches the old callbacks.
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
        return "cf_my_contribution_counts";
    }

    @Override
    public void onResponse(MaoAPIResponse response) {

        if (isCanced) {
            return;
        }
        // The API entry stored under this name carries the decoded success or failure object.
        MaoAPI api = response.getAPI(getName());
        if (response.isSuccess()) {
            CountLoansCrowdfundingApi.SuccessResult result = (CountLoansCrowdfundingApi.SuccessResult) api.getSuccessResult();
            if (mCallbacks != null) {
                mCallbacks.onSuccess(result);
            }
        } else {
            // The failure is cast to FailureResult, the third type argument, and only its message
            // is forwarded.
            com.welratra.wallet.net.model.FailureResult failureResult = (com.welratra.wallet.net.model.FailureResult) api.getFailureResult();
            if (mCallbacks != null) {
                mCallbacks.onFail(failureResult.message);
            }
        }
    }

    @Override
    public void onException(Exception e) {
        e.printStackTrace();
        // Exceptions are printed and then reported with a fixed message rather than the exception
        // text.
        if (mCallbacks != null) {
            mCallbacks.onFail("付款请求发送异常，请稍后重试！");
        }
    }

    @Override
    public void onCancelled() {

    }


    public static class RequestParameter {
    }

    public void registerCallbacks(CountLoansCrowdfundingApi.Callbacks callbacks) {
        this.mCallbacks = callbacks;
    }


    public interface Callbacks {
        void onSuccess(CountLoansCrowdfundingApi.SuccessResult result);

        void onFail(String message);
    }

    /**
     * {
     * "total_number":60,//总借款次数
     * "total_amount":44//总额
     * }
     */
    public static class SuccessResult {
        public int total_number;
        public double total_amount;
    }

}
