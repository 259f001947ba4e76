/*
 * Asks the filter_group call for the filters of a named group. The constructor turns the group
 * name into the request parameter. A success result is a list of FilterItem entries, and failures
 * are CommonError.
 */
package com.welratra.wallet.net.setting;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans.CommonError;
import com.welratra.wallet.net.common.MaoAPIBeans.FilterItem;

import java.util.ArrayList;

public class FilterGroupApi extends MaoAPI<FilterGroupApi.RequestParameter, FilterGroupApi.SuccessResult, CommonError> {

    /**
     * A named subclass of ArrayList<FilterItem> keeps the element type in its generic superclass
     * at runtime, which a bare ArrayList type argument would not.
     */
    public static class SuccessResult extends ArrayList<FilterItem> {

    }

    public static class RequestParameter {
        public String name;

        public RequestParameter(String groupName) {
            this.name = groupName;
        }
    }

    public FilterGroupApi(String groupName) {
        this.setParameter(new RequestParameter(groupName));
    }

    @Override
    public String getName() {
        return apiTag;
    }

    /**
     * Public and final, so other code can read the call name without building an instance.
     */
    public static final String apiTag = "filter_group";

}
