/*
 * Describes the "qzg_accept_order" call, which accepts an order on given loan terms. It yields an
 * object id on success or a CommonError on failure. The parameter must be supplied at
 * construction.
 */
package com.welratra.wallet.net.qzg;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

public class QzgAcceptOrderApi extends MaoAPI<QzgAcceptOrderApi.Parameter, QzgAcceptOrderApi.SuccessResult, MaoAPIBeans.CommonError> {

    public static String API_NAME = "qzg_accept_order";

    public QzgAcceptOrderApi(Parameter parameter) {
        setParameter(parameter);
    }

    @Override
    public String getName() {
        return API_NAME;
    }

    public static class Parameter {
        public long _id;
        public double interest_rate;
        public int months;
        public double amount;
        public int repayment_type;

        /**
         * Arguments come in the order id, amount, months, interest_rate, repayment_type, which is
         * not the order the fields are declared in, so callers must pass amount second.
         */
        public Parameter(long id, double amount, int months, double interest_rate, int repayment_type) {
            _id = id;
            this.amount = amount;
            this.months = months;
            this.interest_rate = interest_rate;
            this.repayment_type = repayment_type;
        }
    }

    /**
     * Success payload whose object_id is reached only through its getter and setter.
     */
    public static class SuccessResult{

        private long object_id;

        public long getObject_id() {
            return object_id;
        }

        public void setObject_id(long object_id) {
            this.object_id = object_id;
        }
    }
}
