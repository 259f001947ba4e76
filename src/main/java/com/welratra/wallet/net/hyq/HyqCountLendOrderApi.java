/*
 * Describes the count-lend-order call: its parameter carries from, status and type, and the
 * constructor attaches the API to a new MaoAPIRequest with itself as response listener. Failure
 * results are typed as Integer, and getName supplies the tag that identifies the call.
 */
package com.welratra.wallet.net.hyq;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.o.android.nnet.ResponseCallback;

/**
 * <pre>
 * 功能：统计出借单的条数
 * 参数列表：
 * - status int
 * - type int
 * - from int
 *
 * </pre>
 */

public class HyqCountLendOrderApi extends MaoAPI<HyqCountLendOrderApi.RequestParameter,
        HyqCountLendOrderApi.SuccessResult, Integer> implements ResponseCallback<MaoAPIResponse> {

    private final String apiTag = "hyq_count_lendorder";
    private MaoAPIRequest request;

    /**
     * Arguments are taken as from, status, type and copied field by field into the parameter.
     */
    public HyqCountLendOrderApi(int from, int status, int type) {
        setParameter(new RequestParameter(from, status, type));
        request = new MaoAPIRequest();
        request.addAPI(this);
        request.setResponseListener(this);
    }

    @Override
    public String getName() {
        return apiTag;
    }

    @Override
    public void onResponse(MaoAPIResponse response) {

    }

    @Override
    public void onException(Exception e) {

    }

    @Override
    public void onCancelled() {

    }

    public static class SuccessResult {
        public String success;
    }

    public static class RequestParameter {
        public int from;
        public int status;
        public int type;

        /**
         * The fields are assigned in a different order, but each takes the argument of the same
         * name, so callers pass from first.
         */
        public RequestParameter(int from, int status, int type) {
            this.status = status;
            this.type = type;
            this.from = from;
        }

    }
}
