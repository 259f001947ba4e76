/*
 * Describes an API call named "order" with the same id parameter and result types as
 * AcceptOrderApi and OrderApi.
 */
package com.welratra.wallet.net.qzg;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

public class CreateOrderApi extends MaoAPI<CreateOrderApi.Parameter, Integer, MaoAPIBeans.CommonError> {
    public static class Parameter{
        /** 订单id */
        public long id;
    }

    @Override
    public String getName() {
        return "order";
    }

}
