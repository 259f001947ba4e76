/*
 * Describes the delete_friend call for one user id; a success carries no value (Void), and a
 * failure decodes as a CommonError.
 */
package com.welratra.wallet.net.friend;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

public class DelFriendApi extends MaoAPI<DelFriendApi.Parameter,Void,MaoAPIBeans.CommonError> {

    public static class Parameter {
        public long user_id;

        public Parameter(long user_id) {
            this.user_id = user_id;
        }
    }

    /**
     * Only builds the parameter; it is not set on this API.
     */
    public Parameter generatePara(long user_id) {
        return new Parameter(user_id);
    }

    @Override
    public String getName() {
        return "delete_friend";
    }
}
