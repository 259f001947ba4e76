package com.welratra.wallet.net.hyq;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.model.FailureResult;

/**
 * 查看借款合同：returns the url of the contract image of one loan.
 */
public class HyqLookupContractApi extends MaoAPI<HyqLookupContractApi.RequestParameter, HyqLookupContractApi.SuccessResult, FailureResult> {

    public static final String apiTag = "hyq_lookup_contract";

    public HyqLookupContractApi(long loanId) {
        setParameter(new RequestParameter(loanId));
    }

    @Override
    public String getName() {
        return apiTag;
    }

    public static class RequestParameter {
        public long loan_id;

        public RequestParameter(long loanId) {
            this.loan_id = loanId;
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
