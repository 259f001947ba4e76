/*
 * Describes the cf_contributions call: the name used as its key, and a project_id, after and limit
 * parameter. Its success result is a plain list of CFContributionMini entries. The class has no
 * sending or decoding logic of its own, so both are left to the MaoAPI machinery.
 */
package com.welratra.wallet.net.homepage;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

import java.util.ArrayList;

public class RefreshCFContributionApi extends MaoAPI<RefreshCFContributionApi.Parameter, RefreshCFContributionApi.SuccessResult, MaoAPIBeans.CommonError> {

    public static final String NAME = "cf_contributions";

    @Override
    public String getName() {
        return NAME;
    }


    public static class Parameter {
        public String project_id;
        public long after;
        public long limit;

        public Parameter(String project_id, long after, long limit) {
            this.project_id = project_id;
            this.after = after;
            this.limit = limit;
        }
    }

    public static class SuccessResult extends ArrayList<MaoAPIBeans.CFContributionMini> {

    }

}
