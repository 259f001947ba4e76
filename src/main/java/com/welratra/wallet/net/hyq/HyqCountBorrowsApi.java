/*
 * Asks the server how many borrows match a from value and a status, and passes the count to a
 * registered Callbacks. The constructor puts the parameters on a new MaoAPIRequest with this
 * object as response listener. send starts the request, and registerCallbacks should run before it
 * so the result is delivered. cancel raises a flag that makes onResponse ignore replies, stops the
 * request and clears the callbacks.
 */
package com.welratra.wallet.net.hyq;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.model.FailureResult;
import com.o.android.nnet.ResponseCallback;

/**
 * <pre>
 * 功能：统计借款的条数
 * 参数列表：
 * - from int
 * - status int
 * 返回数据列表：
 * 出参：
 * - count int
 *
 * </pre>
 */
public class HyqCountBorrowsApi extends MaoAPI<HyqCountBorrowsApi.RequestParameter,
        HyqCountBorrowsApi.SuccessResult, FailureResult> implements ResponseCallback<MaoAPIResponse> {

    public static final String apiTag = "hyq_count_borrows";
    public final static int IO_IN = 1;//借入
    public final static int IO_OUT = 0;//借出
    private MaoAPIRequest request;

    private Callbacks mCallbacks;
    /**
     * Set only in cancel; checked first in onResponse.
     */
    private boolean isCanced;

    public HyqCountBorrowsApi(int from, int status) {
        setParameter(new RequestParameter(from, status));
        request = new MaoAPIRequest();
        request.addAPI(this);
        request.setResponseListener(this);
    }

    public void send() {
        request.send();
    }

    public void cancel() {
        if (request != null) {
            // Marking the call cancelled before cancelSync means a reply handled afterwards is
            // skipped.
            isCanced = true;
            request.cancelSync();
            mCallbacks = null;
        }
    }


    public void registerCallbacks(Callbacks callbacks) {
        mCallbacks = callbacks;
    }

    @Override
    public String getName() {
        return apiTag;
    }

    @Override
    public void onResponse(MaoAPIResponse response) {
        if (!isCanced) {
            // Fetches this API from the response by tag; its results are cast to SuccessResult on
            // success or FailureResult on failure.
            MaoAPI api = response.getAPI(HyqCountBorrowsApi.apiTag);
            if (response.isSuccess()) {
                HyqCountBorrowsApi.SuccessResult result = (HyqCountBorrowsApi.SuccessResult) api.getSuccessResult();
                if (mCallbacks != null) {
                    mCallbacks.onSuccess(result);
                }

            } else {
                FailureResult result = (FailureResult) api.getFailureResult();
                if (mCallbacks != null) {
                    // A server failure reaches the caller as onFail with the server's message.
                    mCallbacks.onFail(result.message);
                }
            }
        }

    }

    @Override
    public void onException(Exception e) {
        // Exceptions are printed and reported through onFail with a fixed message if callbacks are
        // registered.
        e.printStackTrace();
        if (mCallbacks != null) {
            mCallbacks.onFail("付款请求发送异常，请稍后重试！");
        }
    }

    @Override
    public void onCancelled() {

    }

    public static class SuccessResult {
        public int count;
    }

    public static class RequestParameter {
        public int from;
        public int status;

        /**
         * With this constructor status stays 0.
         */
        public RequestParameter(int from) {
            this.from = from;
        }

        public RequestParameter(int from, int status) {
            this.from = from;
            this.status = status;
        }
    }

    public interface Callbacks {
        void onSuccess(HyqCountBorrowsApi.SuccessResult result);

        void onFail(String errorMsg);
    }
}
