/*
 * Asks the server how many borrow applications exist in one direction, chosen by io (IO_IN 1 for
 * borrowed in, IO_OUT 0 for lent out), and passes the count to a registered Callbacks. The
 * constructor attaches this API to a fresh MaoAPIRequest with itself as response listener.
 * registerCallbacks must come before send for the result to be delivered. cancel sets a flag,
 * stops the request and clears the callbacks; after that, replies are ignored.
 */
package com.welratra.wallet.net.hyq;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.model.FailureResult;
import com.o.android.nnet.ResponseCallback;

/**
 * <pre>
 * 功能：统计借款申请的条数
 * 参数列表：
 * - io int，1：借入，0：借出
 * 返回数据列表：
 * 出参：
 * - count int
 *
 * </pre>
 */
public class HyqCountBorrowRequestsApi extends MaoAPI<HyqCountBorrowRequestsApi.RequestParameter,
        HyqCountBorrowRequestsApi.SuccessResult, FailureResult> implements ResponseCallback<MaoAPIResponse> {

    public static final String apiTag = "hyq_count_borrow_requests";
    public final static int IO_IN = 1;//借入
    public final static int IO_OUT = 0;//借出
    private MaoAPIRequest request;

    private HyqCountBorrowRequestsApi.Callbacks mCallbacks;
    /**
     * Set only by cancel; once true, onResponse discards any reply.
     */
    private boolean isCanced;

    public HyqCountBorrowRequestsApi(int io) {
        setParameter(new RequestParameter(io));
        request = new MaoAPIRequest();
        request.addAPI(this);
        request.setResponseListener(this);
    }

    public void send() {
        request.send();
    }

    public void cancel() {
        if (request != null) {
            // The flag is raised before cancelSync so a response handled after this point is
            // skipped.
            isCanced = true;
            request.cancelSync();
            mCallbacks = null;
        }
    }


    public void registerCallbacks(HyqCountBorrowRequestsApi.Callbacks callbacks) {
        mCallbacks = callbacks;
    }

    @Override
    public String getName() {
        return apiTag;
    }

    @Override
    public void onResponse(MaoAPIResponse response) {
        if (!isCanced) {
            // Looks up this API in the response by its tag, then casts its success or failure
            // result to this class's types.
            MaoAPI api = response.getAPI(HyqCountBorrowRequestsApi.apiTag);
            if (response.isSuccess()) {
                HyqCountBorrowRequestsApi.SuccessResult result = (HyqCountBorrowRequestsApi.SuccessResult) api
                        .getSuccessResult();
                if (mCallbacks != null) {
                    mCallbacks.onSuccess(result);
                }

            } else {
                FailureResult result = (FailureResult) api.getFailureResult();
                if (mCallbacks != null) {
                    mCallbacks.onFail(result.message);
                }
            }
        }

    }

    @Override
    public void onException(Exception e) {
        // Prints the trace and reports a fixed message through onFail when callbacks are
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
        public int io;//int , 1:借入的条数，0：借出的条数
        /**
         * Not set by the constructor, so it stays 0.
         */
        public long lend_id;

        public RequestParameter(int io) {
            this.io = io;
        }
    }

    public interface Callbacks {
        void onSuccess(HyqCountBorrowRequestsApi.SuccessResult result);

        void onFail(String errorMsg);
    }
}
