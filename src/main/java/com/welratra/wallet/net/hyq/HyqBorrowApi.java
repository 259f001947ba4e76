/*
 * Declares the borrow detail query, which takes an id and a version and decodes into a Borrow bean
 * or a common error. The constructor only sets the parameter and builds no request, so the query
 * is sent only by a request that it is added to elsewhere.
 */
package com.welratra.wallet.net.hyq;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIRequest;

public class HyqBorrowApi extends MaoAPI<HyqBorrowApi.RequestParameter, MaoAPIBeans.Borrow, MaoAPIBeans.CommonError> {

    public final static String apiTag = "hyq_borrow";
    private MaoAPIRequest request;

    public HyqBorrowApi(long id, int version) {
        setParameter(new RequestParameter(id, version));
    }

    @Override
    public String getName() {
        return apiTag;
    }

    public static class RequestParameter {
        public long id;
        public int version;

        public RequestParameter(long id, int version) {
            this.id = id;
            this.version = version;
        }
    }
}
