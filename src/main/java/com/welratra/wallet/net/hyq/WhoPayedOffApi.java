/*
 * Declares the "who_payed_off" call for a lend id, returning a list of UserLoanMini entries. It
 * has the same structure as the other who-* APIs, and the non-final static tag is read by getName
 * each time it is called.
 */
package com.welratra.wallet.net.hyq;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

import java.util.ArrayList;

public class WhoPayedOffApi extends MaoAPI<WhoPayedOffApi.Parameter, WhoPayedOffApi.SuccessResult, MaoAPIBeans.CommonError> {

    public static String apiTag = "who_payed_off";

    @Override
    public String getName() {
        return apiTag;
    }

    public WhoPayedOffApi(long id) {
        setParameter(new Parameter(id));
    }

    public static class Parameter {
        public long lend_id;

        public Parameter(long lend_id) {
            this.lend_id = lend_id;
        }
    }

    /**
     * A concrete list subclass, so the success result has a named class.
     */
    public static class SuccessResult extends ArrayList<MaoAPIBeans.UserLoanMini> {
    }
}
