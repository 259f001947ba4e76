package com.welratra.wallet.net.hyq;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.model.FailureResult;

/**
 * 查看延期还款合同：returns the url of the contract image of one defer-repayment request.
 */
public class HyqContractForDeferredRepaymentApi extends MaoAPI<HyqContractForDeferredRepaymentApi.RequestParameter, HyqContractForDeferredRepaymentApi.SuccessResult, FailureResult> {

    public static final String apiTag = "hyq_contract_for_deferred_repayment";

    public HyqContractForDeferredRepaymentApi(long requestId) {
        setParameter(new RequestParameter(requestId));
    }

    @Override
    public String getName() {
        return apiTag;
    }

    public static class RequestParameter {
        public long request_id;

        public RequestParameter(long requestId) {
            this.request_id = requestId;
        }
    }

    public static class SuccessResult {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
