/*
 * Describes an API call named "order" that takes an order id and yields an Integer on success or a
 * CommonError on failure.
 */
package com.welratra.wallet.net.qzg;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

public class AcceptOrderApi extends MaoAPI<AcceptOrderApi.Parameter, Integer, MaoAPIBeans.CommonError> {
    public static class Parameter{
        /** 订单id */
        public long id;
    }

    @Override
    public String getName() {
        return "order";
    }

}
