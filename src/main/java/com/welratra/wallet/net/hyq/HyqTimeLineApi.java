/*
 * Describes the "hyq_timeline" call, which takes a loan id and returns a list of TimeLine entries,
 * with FailureResult on error. It does not create or send a MaoAPIRequest, and its response,
 * exception and cancel methods are empty, so the code that adds it to a request must read the
 * result.
 */
package com.welratra.wallet.net.hyq;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.hyq.reqparam.TimeLine;
import com.welratra.wallet.net.model.FailureResult;
import com.o.android.nnet.ResponseCallback;

import java.util.ArrayList;

public class HyqTimeLineApi extends MaoAPI<HyqTimeLineApi.RequestParameter, HyqTimeLineApi.SuccessResult, FailureResult> implements ResponseCallback<MaoAPIResponse> {
    public static final String apiTag = "hyq_timeline";
    private MaoAPIRequest request;

    public HyqTimeLineApi(long loanId) {
        setParameter(new RequestParameter(loanId));
    }

    @Override
    public String getName() {
        return apiTag;
    }

    @Override
    public void onException(Exception exception) {

    }

    @Override
    public void onCancelled() {

    }

    @Override
    public void onResponse(MaoAPIResponse response) {

    }

    /**
     * Holds only loan_id, set once by the constructor.
     */
    public static class RequestParameter {
        public long loan_id;

        public RequestParameter(long loanId) {
            this.loan_id = loanId;
        }
    }

    /**
     * A concrete list type for the timeline entries, used as the generic success type.
     */
    public static class SuccessResult extends ArrayList<TimeLine> {
    }
}
