/*
 * Describes the qzg_deal_order call, which sends a single order id and expects no success body
 * (Void). This class has no start method, so the caller must add it to a request.
 */
package com.welratra.wallet.net.qzg;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans.CommonError;

public class QzgDealOrderApi extends MaoAPI<QzgDealOrderApi.Parameter, Void, CommonError> {


    public QzgDealOrderApi(long order_id) {
        setParameter(new Parameter(order_id));
    }

    @Override
    public String getName() {
        return "qzg_deal_order";
    }

    public static class Parameter {
        public long order_id;

        public Parameter(long order_id) {
            this.order_id = order_id;
        }
    }

}
