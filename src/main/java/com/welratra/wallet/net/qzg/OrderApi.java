/*
 * Describes the "order" API call, taking an order id and yielding an Integer on success or a
 * CommonError on failure.
 */
package com.welratra.wallet.net.qzg;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

public class OrderApi extends MaoAPI<OrderApi.Parameter, Integer, MaoAPIBeans.CommonError> {
    public static class Parameter{
        /** 订单id */
        public long id;
    }

    @Override
    public String getName() {
        return "order";
    }

}
