/*
 * Declares the cf_project_updates call. Parameter carries a project id, a before value and a
 * limit, and success yields a list of MaoAPIBeans.CFProjectUpdate.
 */
package com.welratra.wallet.net.homepage;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

import java.util.ArrayList;

public class LoadCFUpdateApi extends MaoAPI<LoadCFUpdateApi.Parameter, LoadCFUpdateApi.SuccessResult, MaoAPIBeans.CommonError> {

    public static final String NAME = "cf_project_updates";

    @Override
    public String getName() {
        return NAME;
    }

    /**
     * Same field layout as LoadCFContributionApi.Parameter; only the API name and the result
     * element type differ.
     */
    public static class Parameter{
        public Parameter(String project_id, long before, long limit) {
            this.project_id = project_id;
            this.before = before;
            this.limit = limit;
        }
        public String project_id;
        public long before;
        public long limit;
    }

    public static class SuccessResult extends ArrayList<MaoAPIBeans.CFProjectUpdate> {}
}
