/*
 * Describes the toggle_can_see_it1 call, which sends a boolean flag for one user id; a success
 * carries no value.
 */
package com.welratra.wallet.net.friend;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

public class ToggleCanSeeItApi extends MaoAPI<ToggleCanSeeItApi.Parameter, Void, MaoAPIBeans.CommonError> {

    public static class Parameter {
        public long user_id;
        public boolean on;

        public Parameter(long user_id, boolean on) {
            this.user_id = user_id;
            this.on = on;
        }
    }

    @Override
    public String getName() {
        return "toggle_can_see_it1";
    }

    /**
     * Builds the parameter only, passing on through as given; it is not set on this API.
     */
    public Parameter generatePara(long user_id, boolean on) {
        return new Parameter(user_id, on);
    }
}
