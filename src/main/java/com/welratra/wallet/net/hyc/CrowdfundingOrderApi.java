/*
 * Describes the cf_projects call, which lists crowdfunding projects as CFProject entries. The
 * constructor packs the paging and filter arguments into a RequestParameter. It then binds this
 * object to its own MaoAPIRequest as the API and the response listener. The response callbacks in
 * this class take no action.
 */
package com.welratra.wallet.net.hyc;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.o.android.nnet.ResponseCallback;

import java.util.ArrayList;

public class CrowdfundingOrderApi extends MaoAPI<CrowdfundingOrderApi.RequestParameter,
        CrowdfundingOrderApi.SuccessResult,
        MaoAPIBeans.CommonError> implements ResponseCallback<MaoAPIResponse> {

    private MaoAPIRequest request;
    public final static String apiTag = "cf_projects";


    /**
     * The ids and versions arrays are stored by reference as given.
     */
    public CrowdfundingOrderApi(long from, int limit, long le, long lt, long[] ids, long[] versions) {
        super();
        this.setParameter(new RequestParameter(from, limit, le, lt, ids, versions));

        request = new MaoAPIRequest();
        request.addAPI(this);
        request.setResponseListener(this);
    }

    @Override
    public String getName() {
        return apiTag;
    }

    public static class SuccessResult extends ArrayList<MaoAPIBeans.CFProject> {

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


    public class RequestParameter {

        public long from;
        public int limit;
        public long le;
        public long lt;
        public long[] ids;
        public long[] versions;

        /**
         * Only one bound is assigned and the other keeps its default of zero. For example, le 100
         * with lt 200 stores le 100 and lt 0. With le -1 and lt 50, it stores le 0 and lt 50.
         */
        public RequestParameter(long from, int limit, long le, long lt,
                                long[] ids, long[] versions) {
            this.from = from;
            this.limit = limit;
            // only one of the two time bounds is sent
            if (le >= 0) this.le = le;
            else this.lt = lt;
            this.ids = ids;
            this.versions = versions;
        }

    }

}
