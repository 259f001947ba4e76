/*
 * Describes the cf_project_updates call, using the same parameter shape as the contributions call:
 * project_id, after and limit. Its success result is a list of CFProjectUpdate entries. The class
 * contains no sending logic of its own.
 */
package com.welratra.wallet.net.homepage;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

import java.util.ArrayList;

public class RefreshCFUpdateApi extends MaoAPI<RefreshCFUpdateApi.Parameter, RefreshCFUpdateApi.SuccessResult, MaoAPIBeans.CommonError> {

    public static final String NAME = "cf_project_updates";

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

    public static class SuccessResult extends ArrayList<MaoAPIBeans.CFProjectUpdate> {

    }

}
