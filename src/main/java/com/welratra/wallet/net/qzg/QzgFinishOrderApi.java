/*
 * Describes the qzg_finish_order call, which sends one order id and expects a Loan back on
 * success. Failures are typed as CommonError. There is no start method, so the caller must add it
 * to a request.
 */
package com.welratra.wallet.net.qzg;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans.CommonError;
import com.welratra.wallet.net.common.MaoAPIBeans.Loan;

public class QzgFinishOrderApi extends MaoAPI<QzgFinishOrderApi.Parameter, Loan, CommonError> {


    public QzgFinishOrderApi(long order_id) {
        setParameter(new Parameter(order_id));
    }

    @Override
    public String getName() {
        return "qzg_finish_order";
    }

    public static class Parameter {
        public long order_id;

        public Parameter(long order_id) {
            this.order_id = order_id;
        }
    }

}
