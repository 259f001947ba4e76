/*
 * Declares the cf_projects_funded_by_me call. It takes a Parameter holding a page size (limit) and
 * a before value, and its success result is a list of MaoAPIBeans.CFMyFundedProject. The
 * two-argument constructor builds the Parameter and passes it to setParameter, while the
 * no-argument constructor leaves it unset.
 */
package com.welratra.wallet.net.my;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

import java.util.ArrayList;

public class CFMyFundedApi extends MaoAPI<CFMyFundedApi.Parameter, CFMyFundedApi.SuccessResult, MaoAPIBeans.CommonError> {

    @Override
    public String getName() {
        return "cf_projects_funded_by_me";
    }

    public static class SuccessResult extends ArrayList<MaoAPIBeans.CFMyFundedProject> {

    }

    public static class Parameter {

        public int limit;
        public long before;

        public Parameter(int limit, long before) {
            this.limit = limit;
            this.before = before;
        }
    }

    public Parameter generatePara(int limit, long before) {
        return new Parameter(limit, before);
    }

    public CFMyFundedApi() {

    }

    public CFMyFundedApi(int limit, long before) {
        setParameter(generatePara(limit, before));
    }
}
